/*
 * Tests the full-screen viewers that open from a report. Each test stores a water report for a
 * fresh client, opens its report screen and waits for the Forehead position. page reads the shown
 * page of a Banner and firstImage searches a view tree for its first ImageView; together they find
 * the picture to wait on. One test follows the report picture into the banner viewer and on to the
 * 3-D view, comparing the file passed there with the stored picture. The other opens an AI result
 * image.
 */
package com.telnolix.water.reports;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.water.R;
import com.google.gson.Gson;
import com.telnolix.water.AppRun;
import com.telnolix.water.clients.ClientsTest;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.view.preview.BannerActivity;
import com.telnolix.water.mvvm.view.preview.GL3dActivity;
import com.telnolix.water.mvvm.view.preview.ImgActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The report's pictures full screen: the captured images (and the 3-D view of one), the AI images. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    /**
     * The client that each test's report belongs to, replaced before every test.
     */
    private ClientBean client;

    @Before
    public void signedInWithAClient() throws Exception {
        ClientsTest.signIn();
        client = ClientsTest.storedClient("Ann");
    }

    private Activity openedReport() throws Exception {
        // nanoTime keeps each portfolio uuid distinct, so record finds this test's record.
        String portfolio = "pf" + System.nanoTime();
        ReportsTest.storedWaterReport(client, portfolio, "Forehead", 40);
        Activity screen = ReportsTest.report(ReportsTest.record(client, portfolio));
        // Once tv_position reads Forehead, the report data has loaded, and only then do the tests
        // look for the banner or the AI list.
        AppRun.waitFor(() -> "Forehead".equals(ReportsTest.text(screen, R.id.tv_position)));
        return screen;
    }

    /** The shown page of a banner (its pages are the rows of the ViewPager2's RecyclerView). */
    private static View page(Banner<?, ?> banner) throws Exception {
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its child 0. The first
        // attached row of that list is taken as the shown page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The inner list gets its rows only after layout, so the page is read once at least one
        // row exists.
        AppRun.waitFor(() -> pages.getChildCount() > 0);
        return pages.getChildAt(0);
    }

    private static ImageView firstImage(View view) {
        // Depth-first and pre-order: a view is checked before its children, and children are
        // checked in index order, so the first ImageView in layout order wins. The result is null
        // if the tree has none.
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void reportPictureOpensFullScreen_andItsModeIconThe3dView() throws Exception {
        Activity screen = openedReport();
        // Tapping the report's banner page starts the banner viewer.
        page(screen.findViewById(R.id.item_banner)).performClick();
        Intent next = AppRun.nextStarted(screen);
        assertEquals(BannerActivity.class.getName(), next.getComponent().getClassName());

        Activity banner = Robolectric.buildActivity(BannerActivity.class, next).setup().get();
        ImageView picture = firstImage(page(banner.findViewById(R.id.banner)));
        // The mode icon is tapped only after the picture has loaded and the tap window has passed.
        AppRun.waitFor(() -> picture.getDrawable() != null);
        Thread.sleep(900);
        banner.findViewById(R.id.ic_mode).performClick();
        Intent gl = AppRun.nextStarted(banner);
        assertEquals(GL3dActivity.class.getName(), gl.getComponent().getClassName());
        // the picture is downloaded for the 3-D view
        String path = gl.getBundleExtra("intent_bundle").getString("IMG");
        // The banner intent's bundle carries the images as TakeImg parcelables under
        // ParcelableList; the 3-D intent's bundle carries a local file path under IMG.
        android.os.Bundle extras = next.getBundleExtra("intent_bundle");
        // The class loader must be set before the list is read, or the bundle cannot rebuild the
        // TakeImg items.
        extras.setClassLoader(TakeImg.class.getClassLoader());
        String url = extras.<TakeImg>getParcelableArrayList("ParcelableList").get(0).getImgUrl();
        // The first image's stored picture is fetched directly with OkHttp, and try-with-resources
        // closes the response. Its bytes must equal the file passed to the 3-D view, which shows
        // the picture was downloaded for it.
        try (okhttp3.Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(stored.body().bytes(), Files.readAllBytes(new File(path).toPath()));
        }
        Activity view3d = Robolectric.buildActivity(GL3dActivity.class, gl).setup().get();
        // Building the 3-D screen must leave the gesture hint as the latest toast.
        assertEquals(view3d.getString(R.string.pic_3d_gesture), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aiResultImageOpensFullScreen() throws Exception {
        Activity screen = openedReport();
        RecyclerView ai = screen.findViewById(R.id.ai_recycler);
        // Six rows are the six AI results of storedWaterReport, that is, every tag after the
        // moisture one.
        AppRun.waitFor(() -> ai.getChildCount() == 6);
        // Tapping the first result's image starts ImgActivity.
        ai.getChildAt(0).findViewById(R.id.iv_ai).performClick();
        Intent next = AppRun.nextStarted(screen);
        assertEquals(ImgActivity.class.getName(), next.getComponent().getClassName());
        Activity images = Robolectric.buildActivity(ImgActivity.class, next).setup().get();
        ImageView picture = firstImage(page(images.findViewById(R.id.banner)));
        // The viewer passes once its shown page has a loaded picture.
        AppRun.waitFor(() -> picture.getDrawable() != null);
    }
}
