/*
 * Drives the home screen under Robolectric for a freshly registered member. Before each test the
 * app's backend is started, AccountStore's start-pop flag is set, and a random phone number is
 * registered through AccountTest.register. openHome launches the app and builds whichever activity
 * it starts. After that, each screen is reached by taking the intent the previous activity just
 * started (AppRun.nextStarted) and building the next activity from it, so the steps in a test must
 * keep their order. withArea writes an area into the stored user first; without it, tapping the
 * client list asks for store info, which the second test walks through.
 */
package com.telnolix.water.account;

import static com.telnolix.water.account.AccountTest.register;
import static com.telnolix.water.account.AccountTest.tap;
import static com.telnolix.water.account.AccountTest.text;
import static com.telnolix.water.account.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.telnolix.water.AppRun;
import com.telnolix.water.http.RetrofitManager;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;
import com.telnolix.water.mvvm.view.MainOldActivity;
import com.telnolix.water.mvvm.view.client.ClientInfoActivity;
import com.telnolix.water.mvvm.view.client.ClientListActivity;
import com.telnolix.water.mvvm.view.client.details.ClientDetailsActivity;
import com.telnolix.water.mvvm.view.scan.QRCodeActivity;
import com.telnolix.water.mvvm.view.scan.ScanAccountActivity;
import com.telnolix.water.mvvm.view.user.UserSetActivity;
import com.telnolix.water.mvvm.view.user.UserStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import account.UserRepository;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The home jobs: the store on the home screen, its buttons, the store info it asks for, the scan of a client file. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * A random 11-digit number beginning with 137. nextInt gives 0 to 89999999, so the suffix runs
     * from 10000000 to 99999999 and always has eight digits; for example, 0 gives 13710000000.
     * This makes it unlikely that repeated runs register the same number.
     */
    private final String phone = "137" + (10000000 + new Random().nextInt(90000000));
    /**
     * The user returned by register; the home screen must show its account string.
     */
    private User member;

    @Before
    public void member() throws Exception {
        // Started before register and before the API calls the tests make, so those calls have a
        // server to answer them.
        AppRun.startBackend();
        AccountStore.setStartPop(true);
        member = register(phone, "secret1");
    }

    @Test
    public void homeShowsTheStore_andItsButtonsOpenClientsNewClientAndSettings() throws Exception {
        withArea();
        Activity home = openHome();
        // The store line on home carries the member's account, found among all the texts the
        // activity shows.
        assertTrue(AppRun.texts(home).contains(member.getAccount()));
        tap(home.findViewById(R.id.tv_file_list));
        // Each tap starts one activity and nextStarted takes it off the queue, so these three
        // checks read the starts in the order the taps made them.
        assertEquals(ClientListActivity.class.getName(), AppRun.nextStarted(home).getComponent().getClassName());
        tap(home.findViewById(R.id.layout_file_xj));
        assertEquals(ClientInfoActivity.class.getName(), AppRun.nextStarted(home).getComponent().getClassName());
        tap(home.findViewById(R.id.iv_set));
        assertEquals(UserSetActivity.class.getName(), AppRun.nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void storeWithoutAreaIsAskedForIt_savedStoreInfoReachesBackendAndHome() throws Exception {
        // There is no withArea here, so the stored user has no area and tapping the client list
        // opens a confirm popup instead of the list.
        Activity home = openHome();
        tap(home.findViewById(R.id.tv_file_list));
        ConfirmPopupView ask = AppRun.find(home, ConfirmPopupView.class);
        assertNotNull(ask);
        tap(ask.findViewById(R.id.tv_confirm));
        // Confirming starts the store info screen, which is built from that same intent so it
        // receives whatever extras home sent.
        Activity store = Robolectric.buildActivity(UserStoreActivity.class, AppRun.nextStarted(home)).setup().get();
        TextView ok = null;
        for (int i = 0; i < 5 && ok == null; i++) { // the area list loads in the background
            // Each try taps the area row and then searches the content view for a visible OK
            // button; after five tries the assert below fails if none has shown.
            tap(store.findViewById(R.id.region_rl));
            ok = shown(store.findViewById(android.R.id.content), app.getString(android.R.string.ok));
        }
        assertNotNull(ok);
        tap(ok);
        String area = text(store, R.id.region_tv).trim(); // the screen sends the area trimmed
        // The picked area must be non-empty, or the later comparison with the stored user would
        // prove nothing.
        assertTrue(area.length() > 0);
        type(store, R.id.region_et, "1 Main Street");
        type(store, R.id.shop_et, "Blue Spa");
        type(store, R.id.contacts_et, "Ann");
        tap(store.findViewById(R.id.save_button));
        // Saving finishes the store screen, and home shows the new shop name only after that, so
        // the two waits run in this order.
        AppRun.waitFor(store::isFinishing);
        AppRun.waitFor(() -> AppRun.texts(home).contains("Blue Spa"));
        // Signing in again reads the user back from the backend, which checks that each typed
        // field was actually sent and not only shown.
        User stored = new UserRepository().loginUser(phone, "secret1").blockingFirst().getData();
        assertEquals("Blue Spa", stored.getDmname());
        assertEquals(area, stored.getAreatxt());
        assertEquals("1 Main Street", stored.getAddress());
        assertEquals("Ann", stored.getLxname());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedAlbumImageOpensTheClientFile_andDetectOpensTheClient() throws Exception {
        withArea();
        String portfolioId = clientFile("Lily");
        Activity home = openHome();
        // The camera permission is granted before the scan tap, which is then expected to start
        // QRCodeActivity for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(home.findViewById(R.id.iv_scan));
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());

        Activity scanner = Robolectric.buildActivity(QRCodeActivity.class, scan.intent).setup().get();
        // iv_open makes the scanner request an album picker; the test answers that request with a
        // PNG it writes itself.
        tap(scanner.findViewById(R.id.iv_open));
        Intent picker = shadowOf(scanner).getNextStartedActivityForResult().intent;
        File png = new File(app.getCacheDir(), "code.png");
        // Builds a 400 by 400 QR bitmap with the scan kit's ScanUtil, encoding a link whose id
        // parameter is the client file's id; the scanner later decodes it from the picked image.
        Bitmap code = ScanUtil.buildBitmap("https://app.example/file?id=" + portfolioId, HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, null);
        try (FileOutputStream out = new FileOutputStream(png)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the PNG's file Uri as the picked image makes the scanner decode it, set
        // RESULT_OK and finish, as the next two asserts check.
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        while (shadowOf(home).getNextStartedActivity() != null) ; // the starts so far (scanner, album): one queue for all screens
        // The scanner's result intent goes back to home as the answer to its scan request; home
        // then starts ScanAccountActivity, which is the next start in the drained queue.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Activity found = Robolectric.buildActivity(ScanAccountActivity.class, AppRun.nextStarted(home)).setup().get();
        // The result screen loads the file in the background, so the test waits for the client's
        // name before checking that the file id is shown.
        AppRun.waitFor(() -> AppRun.texts(found).contains("Lily"));
        assertTrue(AppRun.texts(found).contains(portfolioId));
        tap(found.findViewById(R.id.btn_detect));
        // The detect button on a found file opens that client's details.
        assertEquals(ClientDetailsActivity.class.getName(), AppRun.nextStarted(found).getComponent().getClassName());
    }

    @Test
    public void unknownScannedCodeShowsTheFailure() throws Exception {
        android.os.Bundle extras = new android.os.Bundle(); // as ScanAccountActivity.start builds it
        // No file has this id, so the lookup fails and the screen shows its failure layout.
        extras.putString("scanCodeResult", "https://app.example/file?id=nothing");
        Intent intent = new Intent(app, ScanAccountActivity.class).putExtra("intent_bundle", extras);
        Activity found = Robolectric.buildActivity(ScanAccountActivity.class, intent).setup().get();
        // The failure layout is recognised by its tv_close_back view, and it has no detect button.
        AppRun.waitFor(() -> found.findViewById(R.id.tv_close_back) != null);
        assertEquals(null, found.findViewById(R.id.btn_detect));
        View close = found.findViewById(R.id.iv_close);
        // The failure text is taken as the second child of the close icon's parent, which ties the
        // test to that layout order.
        TextView word = (TextView) ((ViewGroup) close.getParent()).getChildAt(1);
        assertTrue(close.getTop() > 0 && word.getTop() == close.getTop()); // both below the status bar
    }

    /** A client with one file, saved through the app's API as the take screens do; returns the file's id. */
    private String clientFile(String name) {
        // Starts from the app's public request parameters and adds the client name;
        // saveOrUpdateClient answers with the new client, whose id is taken.
        ArrayMap<String, Object> client = ApiParams.getPublicParams();
        client.put("cname", name);
        String clientId = RetrofitManager.getInstance().getApiService().saveOrUpdateClient(client).blockingFirst().getData().getId();
        // The portfolio body holds only the client id; saveWaterPortfolio answers with the new
        // file's id as a string.
        RequestBody report = RequestBody.create("{\"clientid\":\"" + clientId + "\"}", MediaType.get("application/json"));
        return RetrofitManager.getInstance().getApiService().saveWaterPortfolio(report).blockingFirst().getData();
    }

    /**
     * Sets an area on the signed-in user so that home opens the client list directly instead of
     * asking for store info first.
     */
    private void withArea() {
        User user = AccountStore.getInstance().getUser();
        user.setAreatxt("China");
        AccountStore.getInstance().setUser(user);
    }

    /** The home screen as the app opens it for a signed-in member. */
    private Activity openHome() throws Exception {
        // Launching goes through the start screen, and its next started intent must be the home
        // activity, which is then built from that intent.
        Intent main = AppRun.nextStarted(AppRun.launch());
        assertEquals(MainOldActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainOldActivity.class, main).setup().get();
    }

    /**
     * Searches depth-first from view for a shown TextView whose text equals text, and returns the
     * first match in child order or null. contentEquals compares against any CharSequence, so
     * styled texts match as well.
     */
    private static TextView shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
