/*
 * Tests exporting a client's media end to end against the backend. Photos or recordings are first
 * stored as if they came from another device: each is uploaded to the file store and registered
 * with the server, and the local photo files are deleted. The client's details screen is then
 * driven to the photo or video tab. comparedPair selects two items and confirms them, returning
 * the intent that this starts, and item scrolls a row into view before it is tapped. The export
 * screen is built from that intent, storage permissions are granted, and the result is checked
 * through the gallery insert or the media-scanner broadcast.
 */
package com.telnolix.water.export;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.google.gson.Gson;
import com.telnolix.water.AppRun;
import com.telnolix.water.clients.ClientDetailsTest;
import com.telnolix.water.clients.ClientsTest;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.model.repository.report.ReportUploadRepository;
import com.telnolix.water.mvvm.view.client.details.fragment.PhotoFragment;
import com.telnolix.water.mvvm.view.export.ExportImgActivity;
import com.telnolix.water.mvvm.view.export.ExportVideoActivity;
import com.telnolix.water.mvvm.view.client.details.fragment.VideoFragment;
import com.telnolix.water.http.RetrofitManager;
import com.telnolix.water.oss.OssFileTransfer;
import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.oss.OssConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.lanrerix.PhotoRepository;
import base.BaseRepository;
import app.ui.text.MiscTexts;

/** Exporting a client's photos and videos. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    private ClientBean client;

    /**
     * Runs before each test, so every test gets its own stored client named Ann.
     */
    @Before
    public void signedInWithAClient() throws Exception {
        ClientsTest.signIn();
        client = ClientsTest.storedClient("Ann");
    }

    /** Photos added on another device: on the server and in the file store, not on this one. */
    private void storedPhotos(int count) throws Exception {
        // One picked image per photo. The paths are collected first because the same list builds
        // the uploads and is then deleted.
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) paths.add(ClientsTest.pickedImage().getData().getPath());
        PhotoRepository photos = new PhotoRepository();
        // Builds one PhotoVideo per path under the client's picture URL, uploads the images and
        // blocks for the first result. Its data is the list of stored items that the next line
        // registers.
        List<PhotoVideo> added = photos.uploadClientImages(photos.buildPhotoVideos(client.getId(), OssConfig.getPictureUrl(client.getId()), paths)).blockingFirst().getData();
        // Registers the uploaded items with the server. Blocking keeps the test from opening the
        // details screen before the items exist there.
        new ReportUploadRepository().uploadPhotos(added).blockingFirst();
        // Each local file must exist and is deleted, so the app has to load the photos from the
        // server, as on another device.
        for (String path : paths) assertTrue(new File(path).delete());
    }

    /** The client's two items in that tab, chosen to compare and confirmed: the screen that the tab starts. */
    private Intent comparedPair(int feature, Class<? extends androidx.fragment.app.Fragment> tab) throws Exception {
        Activity details = ClientDetailsTest.details(client);
        // feature indexes MiscTexts.featureNames(): the tests pass 1 for the photo tab and 2 for
        // the video tab, and the tab is opened by tapping the text view that shows that label.
        ClientsTest.textView(details, MiscTexts.featureNames().get(feature)).performClick();
        RecyclerView list = ClientDetailsTest.list(details, tab);
        // Three rows are the two stored items plus the row at position 0, which is why the taps
        // below use positions 1 and 2. With any other number of items this wait never succeeds, so
        // exactly two items must be stored first.
        AppRun.waitFor(() -> ClientDetailsTest.rows(list).size() == 3);
        // The compare and confirm buttons belong to the tab fragment's view, so the fragment of
        // the given class is looked up among the support fragments. get() throws if no such
        // fragment is attached.
        android.view.View view = ((androidx.fragment.app.FragmentActivity) details).getSupportFragmentManager().getFragments().stream()
                .filter(tab::isInstance).findFirst().get().requireView();
        // Tapping text_contrast first makes the next two row taps a choice that text_define
        // confirms. Without it, a row tap opens that item directly, as the single-recording test
        // shows.
        view.findViewById(R.id.text_contrast).performClick();
        item(list, 1).performClick();
        item(list, 2).performClick();
        // The pause is longer than the 800 ms tap window noted in ReportsTest's setup, so the
        // confirm tap that follows two row taps is not swallowed.
        Thread.sleep(900);
        view.findViewById(R.id.text_define).performClick();
        // Returns the intent that the confirm tap started; callers check its target and build the
        // export screen from it.
        return AppRun.nextStarted(details);
    }

    /** The row at that position, scrolled into view as a person would. */
    static android.view.View item(RecyclerView list, int position) throws Exception {
        // A row outside the visible range has no view holder, so the list is scrolled first and
        // the test waits until the holder for that adapter position is bound. The final lookup
        // then cannot return null.
        list.scrollToPosition(position);
        AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void twoComparedPhotosAreExportedSideBySide() throws Exception {
        storedPhotos(2);
        Intent next = comparedPair(1, PhotoFragment.class);
        assertEquals(ExportImgActivity.class.getName(), next.getComponent().getClassName());

        // setup() takes the activity through create, start and resume with the started intent, so
        // it works on the chosen pair from its extras.
        Activity export = Robolectric.buildActivity(ExportImgActivity.class, next).setup().get();
        ImageView image = export.findViewById(R.id.iv_single);
        // The image loads asynchronously, so the width is read only once a drawable is set.
        AppRun.waitFor(() -> image.getDrawable() != null);
        // the two photos (8 x 8 each) scaled to half the screen's width, one after the other
        int width = ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
        // Worked example: on a 320 px wide screen each photo becomes 160 px and the joined image
        // 320 px. On a 321 px screen the integer division gives 160, so the expected width is 320,
        // not 321.
        assertEquals(2 * (export.getResources().getDisplayMetrics().widthPixels / 2), width);

        // Both storage permissions are granted to the application before the export tap, so the
        // export runs with storage access.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The pause clears the tap window before the export tap.
        Thread.sleep(900);
        export.findViewById(R.id.tv_export).performClick();
        // Success is detected by the latest toast matching text_export_success; the insert checks
        // below run only after that.
        AppRun.waitFor(() -> export.getString(R.string.text_export_success).equals(ShadowToast.getTextOfLatestToast()));
        // one JPEG in the gallery (MediaStore refuses other MIME types from Android 11)
        assertEquals(1, shadowOf(export.getContentResolver()).getInsertStatements().size());
        // The check reads the insert's mime_type column, not a file name.
        assertEquals("image/jpeg", shadowOf(export.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("mime_type"));
    }

    /** A recording made on another device: on the server and in the file store, not on this one. */
    private void storedRecording(byte[] clip) throws Exception {
        // nanoTime in the file name keeps recordings stored in one test (the two-recording test
        // stores two) from overwriting each other's cache file.
        File mp4 = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "clip" + System.nanoTime() + ".mp4");
        Files.write(mp4.toPath(), clip);
        PhotoVideo video = new PhotoVideo();
        // The uuid also names the recording's folder in the file store, so each call gets a fresh
        // one from nanoTime.
        video.setUuid("v" + System.nanoTime());
        video.setClientid(client.getId());
        video.setFileType("video");
        video.setIposition("Forehead");
        video.setCreatetime(System.currentTimeMillis());
        // The URL is the client's video folder for this uuid plus record.mp4. The same URL is both
        // the upload target and the value saved on the server, so the record points at the
        // uploaded file.
        video.setUrl(OssConfig.getVideoUrlWithUuid(client.getId(), video.getUuid()) + "record.mp4");
        // The file is uploaded before the record is added, so the app never lists a recording
        // whose file is missing.
        OssFileTransfer.uploadImageObservable(video.getUrl(), mp4.getPath()).blockingFirst();
        // Registers the recording by posting the PhotoVideo as JSON, blocking so that this
        // finishes before the details screen opens.
        RetrofitManager.getInstance().getApiService().addRecordingScreen(BaseRepository.createJsonBody(GsonUtils.toJson(video))).blockingFirst();
    }

    /** Once the clip in that view is downloaded and plays, exports: the file scanned into the album. */
    private static File exportedToAlbum(Activity export, int video) throws Exception {
        // Export is tapped only once the VideoView has a path, that is, after the clip was fetched
        // and handed to the player.
        AppRun.waitFor(() -> shadowOf((VideoView) export.findViewById(video)).getVideoPath() != null);
        // The pause clears the tap window before the export tap.
        Thread.sleep(900);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        export.findViewById(R.id.tv_export).performClick();
        // Saving is confirmed by the text_save_album toast, which appears before the scan
        // broadcast is looked up.
        AppRun.waitFor(() -> export.getString(R.string.text_save_album).equals(ShadowToast.getTextOfLatestToast()));
        // The exported path comes from the first media-scanner broadcast the application sent;
        // get() fails the test if none was sent.
        Intent scan = shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        // The returned File is the file the scan broadcast points at, so callers can read the
        // exported bytes.
        return new File(scan.getData().getPath());
    }

    @Test
    public void oneRecordingIsExportedToTheAppFolderAndScanned() throws Exception {
        // The clip's bytes are test data that the exported file must match byte for byte, so a
        // single-recording export has to copy them unchanged.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        storedRecording(clip);

        Activity details = ClientDetailsTest.details(client);
        ClientsTest.textView(details, MiscTexts.featureNames().get(2)).performClick();
        RecyclerView videos = ClientDetailsTest.list(details, VideoFragment.class);
        // One recording gives two rows, and the recording sits at position 1, which the tap below
        // uses.
        AppRun.waitFor(() -> ClientDetailsTest.rows(videos).size() == 2);
        Thread.sleep(900);
        item(videos, 1).performClick();
        // Without compare mode, the row tap starts the export screen directly.
        Intent next = AppRun.nextStarted(details);
        assertEquals(ExportVideoActivity.class.getName(), next.getComponent().getClassName());

        Activity export = Robolectric.buildActivity(ExportVideoActivity.class, next).setup().get();
        assertArrayEquals(clip, Files.readAllBytes(exportedToAlbum(export, R.id.single_video).toPath()));
    }

    @Test
    public void twoRecordingsAreJoinedSideBySideByFfmpegIntoTheAlbum() throws Exception {
        // Two solid-colour clips, each 32 x 24 and one second long, are generated so that the
        // joined output can be measured.
        for (String colour : new String[]{"red", "blue"}) {
            File mp4 = File.createTempFile("clip", ".mp4");
            // ffmpeg must be on the PATH and must exit with 0; inheritIO forwards its error output
            // to the test log.
            assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=32x24:d=1",
                    "-pix_fmt", "yuv420p", mp4.getPath()).inheritIO().start().waitFor());
            // Only the clip's bytes are passed on: each one is stored like a recording made
            // elsewhere.
            storedRecording(Files.readAllBytes(mp4.toPath()));
        }

        // Index 2 is the video tab, and the two recordings meet comparedPair's three-row wait.
        Intent next = comparedPair(2, VideoFragment.class);
        assertEquals(ExportVideoActivity.class.getName(), next.getComponent().getClassName());

        Activity export = Robolectric.buildActivity(ExportVideoActivity.class, next).setup().get();
        // one video twice as wide as a clip: the two side by side
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0",
                exportedToAlbum(export, R.id.splice_video2).getPath()).start();
        // With csv=p=0, ffprobe prints "width,height" for each stream. Two 32 x 24 clips side by
        // side give 64 x 24, so "64,24"; stacking them would give "32,48".
        assertEquals("64,24", new String(probe.getInputStream().readAllBytes()).trim());
    }
}
