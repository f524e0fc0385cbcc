/*
 * Calls the app's repositories directly, without screens, against the backend started before each
 * test, with a user written straight into AccountStore instead of signing in. Each test saves
 * something through one repository and reads it back through another: clients by name, an uploaded
 * photo and its file, a queued local video, a device, and a local water report that is grouped
 * after upload. Uploads that report through MutableLiveData are awaited with finished until they
 * leave LOADING. The last test checks that a refused sign-in code reaches the callback and that
 * the toast shows the code with its mapped string.
 */
package com.telnolix.water.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.dj.water.R;
import com.telnolix.water.AppRun;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbFileSource;
import com.telnolix.water.dp.source.DbPVSource;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.model.repository.report.ReportDataRepository;
import com.telnolix.water.mvvm.model.repository.report.ReportUploadRepository;
import com.telnolix.water.mvvm.model.repository.report.ReportUploadRepository2;
import com.telnolix.water.mvvm.viewmodel.user.UserViewModel;
import com.telnolix.water.oss.OssConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.lanrerix.ClientRepository;
import app.lanrerix.PhotoRepository;
import app.lanrerix.PhotoVideoListService;
import data.repository.DeviceRepository;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The app's repositories against the backend stand-in: what they save, they read back; a refused sign-in shows its text. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    private ClientBean client;

    @Before
    public void signedInWithAClient() throws Exception {
        AppRun.startBackend();
        // The user JSON holds only an id, made unique per run by nanoTime, and an account; clients
        // saved afterwards belong to this id, as the client test checks through getMid.
        AccountStore.getInstance().setUser(new Gson().fromJson("{\"id\":\"m" + System.nanoTime() + "\",\"account\":\"10000001\"}", User.class));
        client = ClientsTest.storedClient("Ann");
    }

    /** Waits for the upload that posts into the LiveData (as the screens observe it) and returns its outcome. */
    private static IntentType<Boolean> finished(MutableLiveData<IntentType<Boolean>> result) throws Exception {
        // Waits for any state other than LOADING, so a slow upload is never read while it is still
        // running; the caller then checks whether the state is SUCCESS.
        AppRun.waitFor(() -> result.getValue() != null && result.getValue().getState() != IntentType.LOADING);
        return result.getValue();
    }

    @Test
    public void client() {
        // Asks for page 1 with 10 per page, filtered by Ann: only the client from setup matches,
        // and it is owned by the stored user.
        List<ClientBean> clients = new ClientRepository().getClientPage(1, 10, "Ann").blockingFirst().getData();
        assertEquals(1, clients.size());
        assertEquals(client.getId(), clients.get(0).getId());
        assertEquals(AccountStore.getInstance().getUser().getId(), clients.get(0).getMid());
    }

    @Test
    public void photo() throws Exception {
        String path = ClientsTest.pickedImage().getData().getPath();
        PhotoRepository photos = new PhotoRepository();
        // The picked image's path becomes PhotoVideo rows under the client's picture URL; these
        // are uploaded as images, and uploadPhotos then saves the returned rows.
        List<PhotoVideo> added = photos.uploadClientImages(
                photos.buildPhotoVideos(client.getId(), OssConfig.getPictureUrl(client.getId()), List.of(path))).blockingFirst().getData();
        assertTrue(new ReportUploadRepository().uploadPhotos(added).blockingFirst().getData());

        PhotoVideo stored = photos.listByClient(client.getId()).blockingFirst().getData().get(0);
        assertEquals(added.get(0).getUuid(), stored.getUuid());
        // The file at the stored URL must have as many bytes as the local image, which shows the
        // whole file was sent.
        try (okhttp3.Response file = new OkHttpClient().newCall(new Request.Builder().url(stored.getUrl()).build()).execute()) {
            assertEquals(new File(path).length(), file.body().bytes().length);
        }
    }

    @Test
    public void videoRecord() throws Exception {
        File mp4 = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "record" + System.nanoTime() + ".mp4");
        Files.write(mp4.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        PhotoVideo video = new PhotoVideo();
        video.setLocal(true);
        video.setUuid("v" + System.nanoTime());
        video.setClientid(client.getId());
        video.setFileType("video");
        video.setCreatetime(System.currentTimeMillis());
        video.setLocalPath(mp4.getPath());
        video.setUrl(OssConfig.getVideoUrlWithUuid(client.getId(), video.getUuid()) + "record.mp4");
        ClientDetailsTest.offMain(() -> {
            DbPVSource.insertSingle(video);
            DbFileSource.videoSource(mp4.getPath(), video.getUrl());
        });

        MutableLiveData<IntentType<Boolean>> result = new MutableLiveData<>();
        // uploadAllVideos picks up the queued row and file entry, and reports its progress and
        // outcome through result.
        new ReportUploadRepository().uploadAllVideos(result);
        assertEquals(IntentType.SUCCESS, finished(result).getState());
        // Run through offMain, as the Room helpers are; the list holds only the uploaded video,
        // with the same uuid.
        List<PhotoVideo> videos = ClientDetailsTest.offMain(() -> new PhotoVideoListService().loadAllVideos(client.getId()).blockingFirst().getData());
        assertEquals(1, videos.size());
        assertEquals(video.getUuid(), videos.get(0).getUuid());
        // the server's copy: the local row is gone
        assertTrue(ClientDetailsTest.offMain(() -> DbPVSource.quireAllType("video")).stream().noneMatch(v -> video.getUuid().equals(v.getUuid())));
    }

    @Test
    public void device() {
        DeviceInfoBean device = new DeviceInfoBean();
        device.setDeviceCode("SN" + System.nanoTime());
        device.setDeviceName("Mirror");
        DeviceRepository devices = new DeviceRepository();
        devices.saveDeviceInfo(device).blockingFirst();
        // With an empty filter on page 1, only the device saved here is listed, with its code and
        // name.
        List<DeviceInfoBean> list = devices.queryDevicePage("", 1).blockingFirst().getData().getDeviceList();
        assertEquals(1, list.size());
        assertEquals(device.getDeviceCode(), list.get(0).getDeviceCode());
        assertEquals("Mirror", list.get(0).getDeviceName());
    }

    @Test
    public void report() throws Exception {
        String portfolio = "pf" + System.nanoTime();
        ReportBean local = ClientDetailsTest.localWaterReport(client, portfolio);
        MutableLiveData<IntentType<Boolean>> result = new MutableLiveData<>();
        // Uploads every local report, including the one just inserted, and reports its outcome
        // through result.
        new ReportUploadRepository().uploadAllReports(result, "Loading");
        assertEquals(IntentType.SUCCESS, finished(result).getState());

        RecordFile record = new ReportUploadRepository2().fetchFilePage(client.getId(), 1).blockingFirst().getData().get(0);
        assertEquals(portfolio, record.getUuid());
        ReportDataRepository reports = new ReportDataRepository();
        // loadGroupedReports reads the record from the repository's session, so the record is set
        // there first.
        reports.getSession().setRecordFile(record);
        Map<String, List<ReportBean>> groups = reports.loadGroupedReports().blockingFirst().getData();
        // Reports come back grouped by kind; the water group holds exactly the one local report.
        assertEquals(1, groups.get("water").size());
        assertEquals(local.getUuid(), groups.get("water").get(0).getUuid());
        assertEquals("Forehead", groups.get("water").get(0).getIposition());
        assertTrue(groups.get("water").get(0).getId() != null); // from the server, not the local row
    }

    @Test
    public void wrongPasswordShowsItsMappedText() throws Exception {
        // A one-slot array lets the anonymous callback hand the failure code back to the test
        // thread.
        String[] failure = new String[1];
        // observeForever needs no lifecycle owner; the handler passes a failure on to onFailure.
        new UserViewModel().loginUser("10000001", "wrong password").observeForever(type -> type.handler(new RepCallBack<User>() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onFailure(int code, String msg) {
                failure[0] = code + "";
                // The super call keeps the default failure handling, which is expected here to
                // show the toast checked below.
                super.onFailure(code, msg);
            }
        }));
        AppRun.waitFor(() -> failure[0] != null);
        assertEquals("40009", failure[0]);
        // The toast text is the code, a colon, and then the string resource mapped to that code.
        assertEquals("40009:" + ApplicationProvider.getApplicationContext().getString(R.string.failure_40009), ShadowToast.getTextOfLatestToast());
    }
}
