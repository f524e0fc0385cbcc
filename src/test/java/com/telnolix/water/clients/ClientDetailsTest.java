/*
 * Tests the client details screen opened for a stored client. The records tab uploads locally kept
 * water reports and lists the resulting portfolio, the photo tab adds a gallery image, and the
 * video tab uploads a locally kept recording; rows in each can be deleted. Each test signs in and
 * stores a client through ClientsTest, seeds local rows with the static helpers here, opens the
 * screen, then waits until the adapter data and the laid-out children agree. offMain runs Room
 * work on a worker thread, and list and rows reach each tab's RecyclerView and its adapter data.
 * RepositoriesTest reuses these helpers.
 */
package com.telnolix.water.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.google.gson.Gson;
import com.telnolix.water.AppRun;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.model.repository.report.ReportUploadRepository2;
import com.telnolix.water.mvvm.view.client.details.ClientDetailsActivity;
import com.telnolix.water.mvvm.view.client.details.fragment.RecordFragment;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.mvvm.view.client.details.fragment.PhotoFragment;
import com.telnolix.water.mvvm.view.client.details.fragment.VideoFragment;
import com.telnolix.water.dp.source.DbFileSource;
import com.telnolix.water.dp.source.DbPVSource;
import com.telnolix.water.oss.OssConfig;
import com.telnolix.water.popup.DeleteFilePop;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.view.device.DeviceDetectActivity;
import com.telnolix.water.mvvm.view.report.AiReportActivity;
import data.repository.DeviceRepository;
import com.lxj.xpopup.impl.ConfirmPopupView;

import app.lanrerix.PhotoRepository;
import app.lanrerix.PhotoVideoListService;
import app.ui.text.MiscTexts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** One client's details: its records (portfolios), photos and videos. */
@RunWith(RobolectricTestRunner.class)
public class ClientDetailsTest {

    /**
     * A new client named Ann for each test; the tests count this client's rows, so each test needs
     * its own.
     */
    private ClientBean client;

    @Before
    public void signedInWithAClient() throws Exception {
        ClientsTest.signIn();
        client = ClientsTest.storedClient("Ann");
    }

    /** A water report taken on this device and kept locally until uploaded, as TakeRepository stores it. */
    public static ReportBean localWaterReport(ClientBean client, String portfolioUuid) throws Exception {
        // The report starts from JSON holding check type 2 and one water reading of 40 at the
        // forehead; the setters below tie it to the portfolio and the client.
        ReportBean report = new Gson().fromJson("{\"checktype\":2,\"iposition\":\"Forehead\",\"moisture\":\"40\","
                + "\"magnifierReports\":[{\"tagFlag\":\"magn_water\",\"tagNum\":1,\"tagValue\":40}]}", ReportBean.class);
        // nanoTime keeps report uuids apart within one run.
        report.setUuid("r" + System.nanoTime());
        report.setUuidPortfolio(portfolioUuid);
        report.setClientid(client.getId());
        report.setClientName(client.getCname());
        report.setCreatetime(System.currentTimeMillis());
        // Inserted off the main thread; opening the details screen or calling the report upload
        // later picks it up from the local table.
        offMain(() -> DbReportSource.insertReport(report));
        return report;
    }

    /** Room refuses the main thread (the test's); the app reaches it from its io threads. */
    public static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor and blocks until the work is done; an
        // exception thrown by the work comes back wrapped in an ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
    }

    public static void offMain(Runnable work) throws Exception {
        // Wraps the Runnable as a Callable that returns null, so both forms share one path.
        offMain(() -> { work.run(); return null; });
    }

    public static Activity details(ClientBean client) {
        Bundle bundle = new Bundle();
        // The client travels as a Parcelable under parcelable_client inside the bundle handed to
        // ClientsTest.intent.
        bundle.putParcelable("parcelable_client", client);
        return Robolectric.buildActivity(ClientDetailsActivity.class, ClientsTest.intent(ClientDetailsActivity.class, bundle)).setup().get();
    }

    public static <T extends Fragment> RecyclerView list(Activity screen, Class<T> tab) {
        // Returns the recycler of the first attached fragment of the tab's class, and fails with
        // the class name if no such fragment is attached yet.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.recycler);
        }
        throw new AssertionError(tab.getSimpleName());
    }

    /** The rows the list holds (an empty list shows its empty view instead). */
    public static java.util.List<?> rows(RecyclerView list) {
        // Reads the data through BaseQuickAdapter, so this works only for lists that use that
        // adapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void openingUploadsLocalReports_listsTheRecord_andDeletesItsWaterGroup() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        localWaterReport(client, portfolio);
        Activity screen = details(client);
        RecyclerView records = list(screen, RecordFragment.class);
        // Waits for both one adapter row and one laid-out child, because the data can arrive
        // before the row is drawn and the clicks below need the view.
        AppRun.waitFor(() -> rows(records).size() == 1 && records.getChildCount() == 1);
        // Opening the screen uploaded the local report: no local row with this portfolio remains,
        // and the server's first page begins with this portfolio.
        assertTrue(offMain(DbReportSource::quireAll).stream().noneMatch(r -> portfolio.equals(r.getUuidPortfolio())));
        assertEquals(portfolio, new ReportUploadRepository2().fetchFilePage(client.getId(), 1).blockingFirst().getData().get(0).getUuid());

        // The delete icon on the only row opens DeleteFilePop; ticking box_water selects the water
        // group and tv_define confirms the deletion.
        records.getChildAt(0).findViewById(R.id.iv_file_delete).performClick();
        AppRun.waitFor(() -> AppRun.find(screen, DeleteFilePop.class) != null);
        DeleteFilePop pop = AppRun.find(screen, DeleteFilePop.class);
        ((CheckBox) pop.findViewById(R.id.box_water)).setChecked(true);
        pop.findViewById(R.id.tv_define).performClick();
        // The record row leaves the list once its water group is removed.
        AppRun.waitFor(() -> rows(records).isEmpty());
        // the portfolio is still there, without its water group
        assertEquals(0, new ReportUploadRepository2().fetchFilePage(client.getId(), 1).blockingFirst().getData().get(0).getSkincount());
    }

    @Test
    public void photosAreAddedFromTheGalleryAndDeleted() throws Exception {
        Activity screen = details(client);
        // Tapping the tab labelled with the second feature name shows the photo list.
        ClientsTest.textView(screen, MiscTexts.featureNames().get(1)).performClick();
        RecyclerView photos = list(screen, PhotoFragment.class);
        AppRun.waitFor(() -> rows(photos).size() == 1 && photos.getChildCount() == 1); // the "add" tile

        // Tapping the add tile starts a chooser for a result. The other start left in the queue is
        // removed, and then the chooser is answered with ClientsTest's picked image.
        photos.getChildAt(0).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, ClientsTest.pickedImage());
        // Two rows means the add tile plus the new photo; the server then holds one stored item of
        // type IMG.
        AppRun.waitFor(() -> rows(photos).size() == 2 && photos.getChildCount() == 2);
        List<PhotoVideo> stored = new PhotoRepository().listByClient(client.getId()).blockingFirst().getData();
        assertEquals(1, stored.size());
        assertEquals("IMG", stored.get(0).getFileType());

        deleteSecondRow(screen, photos);
        assertTrue(new PhotoRepository().listByClient(client.getId()).blockingFirst().getData().isEmpty());
    }

    @Test
    public void screenRecordingIsUploadedListedAndDeleted() throws Exception {
        // a screen recording kept locally as TakeRepository keeps it, its file queued for upload
        File mp4 = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "record" + System.nanoTime() + ".mp4");
        // Eight bytes are written, and the server copy is checked for the same length further
        // down.
        Files.write(mp4.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        PhotoVideo video = new PhotoVideo();
        video.setLocal(true);
        video.setDuration("12");
        video.setCreatetime(System.currentTimeMillis());
        video.setClientid(client.getId());
        video.setItemType(2);
        video.setFileType("video");
        video.setUuid("v" + System.nanoTime());
        video.setLocalPath(mp4.getPath());
        // The remote URL is the client's video folder for this uuid plus a file name; DbFileSource
        // queues the local path against that URL.
        video.setUrl(OssConfig.getVideoUrlWithUuid(client.getId(), video.getUuid()) + "record.mp4");
        // The video row and its upload entry are both inserted off the main thread.
        offMain(() -> {
            DbPVSource.insertSingle(video);
            DbFileSource.videoSource(mp4.getPath(), video.getUrl());
        });

        Activity screen = details(client);
        ClientsTest.textView(screen, MiscTexts.featureNames().get(2)).performClick();
        RecyclerView videos = list(screen, VideoFragment.class);
        // Opening the video tab uploads the recording: the server's first video has this uuid, no
        // local video row remains, and the file at the URL has the eight bytes.
        AppRun.waitFor(() -> rows(videos).size() == 2 && videos.getChildCount() == 2);
        List<PhotoVideo> stored = new PhotoVideoListService().fetchRemoteVideos(client.getId()).blockingFirst();
        assertEquals(video.getUuid(), stored.get(0).getUuid());
        assertTrue(offMain(() -> DbPVSource.quireAllType("video")).isEmpty());
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(video.getUrl()).build()).execute()) {
            assertEquals(8, file.body().bytes().length);
        }

        deleteSecondRow(screen, videos);
        assertTrue(new PhotoVideoListService().fetchRemoteVideos(client.getId()).blockingFirst().isEmpty());
    }

    /** Deletes the list's second row: a long press marks it, a tap on it asks, confirm deletes. */
    private static void deleteSecondRow(Activity screen, RecyclerView list) throws Exception {
        // A long press marks the row, and the 900 ms pause leaves the screen time to settle before
        // the tap, which then asks for confirmation.
        list.getChildAt(1).performLongClick();
        Thread.sleep(900);
        list.getChildAt(1).performClick();
        AppRun.waitFor(() -> AppRun.find(screen, ConfirmPopupView.class) != null);
        AppRun.find(screen, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();
        // One row is left once the deletion has gone through.
        AppRun.waitFor(() -> rows(list).size() == 1);
    }

    private static RecordFile startedRecord(Intent intent) {
        // The record arrives inside the intent_bundle extra. Its class loader must be set before
        // getParcelable, or unparceling RecordFile from this bundle can fail to find the class.
        Bundle extras = intent.getBundleExtra("intent_bundle");
        extras.setClassLoader(RecordFile.class.getClassLoader());
        return extras.getParcelable("parcelable_record");
    }

    @Test
    public void aRecordOpensItsReport_andTheTakeButtonTheDevicePage() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        localWaterReport(client, portfolio);
        DeviceInfoBean device = new DeviceInfoBean();
        device.setDeviceCode("SN" + System.nanoTime());
        // A device is saved before the screen opens; the take button is then expected to open the
        // device page for this client.
        new DeviceRepository().saveDeviceInfo(device).blockingFirst();
        Activity screen = details(client);
        RecyclerView records = list(screen, RecordFragment.class);
        AppRun.waitFor(() -> rows(records).size() == 1 && records.getChildCount() == 1);

        // Tapping the row's content opens AiReportActivity with the record whose uuid is the
        // portfolio and whose client id is this client.
        records.getChildAt(0).findViewById(R.id.content).performClick();
        Intent report = AppRun.nextStarted(screen);
        assertEquals(AiReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(portfolio, startedRecord(report).getUuid());
        assertEquals(client.getId(), startedRecord(report).getClientId());

        // The take button starts DeviceDetectActivity with a record that carries this client's id.
        screen.findViewById(R.id.iv_take).performClick();
        Intent take = AppRun.nextStarted(screen);
        assertEquals(DeviceDetectActivity.class.getName(), take.getComponent().getClassName());
        assertEquals(client.getId(), startedRecord(take).getClientId());
    }
}
