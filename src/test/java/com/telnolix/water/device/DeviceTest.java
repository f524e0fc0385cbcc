/*
 * Drives the app's device screens end to end under Robolectric, with one member signed in by
 * member() before every test. Tests seed devices through DeviceRepository, reach screens by clicks
 * from UserSetActivity or through MainNavigator.openDevice, and follow each screen the app starts
 * with open(), which builds the next activity from the app's own intent. Tests that need hardware
 * start a WifiCamera, WifiCamera2 or UsbAnalyser, wait with AppRun.waitFor on the fields it
 * records (light, calibrations, video), and feed it moisture values. Results are checked in the
 * backend through the repository, in the local report database through storedReport, and in the
 * photo files written. Every click goes through tap(), which sleeps and drains the main looper
 * first.
 */
package com.telnolix.water.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.sdk.wifivideo.DeviceTake2Activity;
import com.telnolix.water.AppRun;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.UsbPlug;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.view.device.DeviceGuideActivity;
import com.telnolix.water.mvvm.view.device.DeviceListActivity;
import com.telnolix.water.mvvm.view.device.DevicePreviewActivity;
import com.telnolix.water.mvvm.view.device.DeviceProblemActivity;
import com.telnolix.water.mvvm.view.device.DeviceTake1Activity;
import com.telnolix.water.mvvm.view.device.DeviceWifiActivity;
import com.telnolix.water.mvvm.view.device.UsbMirrorActivity;
import com.telnolix.water.mvvm.view.report.AiReportActivity;
import com.telnolix.water.mvvm.view.scan.QRCodeActivity;
import com.telnolix.water.mvvm.view.user.UserSetActivity;
import com.telnolix.water.popup.DeviceQrCodePop;
import com.telnolix.water.popup.EditDevicePop;
import com.telnolix.water.popup.EditTakePopup;
import com.telnolix.water.skin.DeviceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.device.DeviceConstants;
import data.repository.DeviceRepository;
import device.UsbAnalyser;
import device.WifiCamera;
import device.WifiCamera2;

/**
 * The device jobs: the member's device list (rename, delete, QR code), the guide that adds a device,
 * calibration, Take1 and the preview on the Wi-Fi camera stand-in (device.WifiCamera), the Wi-Fi page,
 * Take2 on its camera stand-in (device.WifiCamera2) and the native library's (stubs/native), the problem
 * page and the USB tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // a tall phone: every row of a short list is laid out
public class DeviceTest {
    /**
     * The application context is shared by grant, joinWifi and open; its shadow holds the intents
     * the app starts, which open() takes one at a time.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Runs before every test, so each test starts with the backend up and a fresh member signed
     * in; the account number is fixed while the id changes.
     */
    @Before
    public void member() throws Exception {
        AppRun.startBackend();
        AccountStore.setStartPop(true);
        // a member of its own per test: the backend stand-in outlives a test in this JVM
        AccountStore.getInstance().setUser(new Gson().fromJson("{\"id\":\"m-" + UUID.randomUUID() + "\",\"account\":\"10000001\"}", User.class));
    }

    /**
     * Two devices seeded in the backend must appear as two rows with name and code, then a rename
     * and a delete made on screen must show up in the backend's list first and on screen after.
     */
    @Test
    public void deviceListShowsTheMembersDevices_renameAndDeleteReachTheBackend() throws Exception {
        saveDevice("A1B2C3D4E5F6", "Front desk");
        saveDevice("0123456789AB", "Room 2");
        Activity settings = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_device_manage));
        Activity list = open();
        assertEquals(DeviceListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.recycler);
        // The list loads asynchronously; the tall screen config lets both rows be laid out, so the
        // child count equals the number of devices.
        AppRun.waitFor(() -> rows.getChildCount() == 2);
        assertTrue(AppRun.texts(list).containsAll(List.of("Front desk", "A1B2C3D4E5F6", "Room 2", "0123456789AB")));

        // Clicking the name, not the whole row, is what opens the rename popup.
        row(rows, "Front desk").findViewById(R.id.tv_device_name).performClick();
        EditDevicePop pop = AppRun.find(list, EditDevicePop.class);
        assertNotNull(pop);
        ((EditText) pop.findViewById(R.id.ed_search)).setText("Front desk 2");
        tap(pop.findViewById(R.id.tv_define));
        // The backend is checked before the screen because the popup's confirm sends the rename
        // and the list only then refreshes.
        AppRun.waitFor(() -> storedNames().contains("Front desk 2"));
        AppRun.waitFor(() -> AppRun.texts(list).contains("Front desk 2"));

        row(rows, "Room 2").findViewById(R.id.iv_device_delete).performClick();
        ConfirmPopupView confirm = AppRun.find(list, ConfirmPopupView.class);
        assertNotNull(confirm);
        tap(confirm.findViewById(R.id.tv_confirm));
        // Two waits: the backend count drops to one, then the adapter follows; the final assert
        // checks the kept device is the renamed one.
        AppRun.waitFor(() -> storedNames().size() == 1);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Front desk 2"), storedNames());

        // a search that is left shows the kept list again, without the deleted device
        tap(list.findViewById(R.id.layout_hint));
        ((EditText) list.findViewById(R.id.ed_search)).setText("Zzz");
        // "Zzz" matches neither name; cancelling the search must bring back the kept list of one,
        // not the two devices loaded at first.
        tap(list.findViewById(R.id.tv_cancel));
        Thread.sleep(500); // the search box's debounce
        // Idling after the sleep runs the debounced search callback before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * The QR popup must carry the device name and an image that, decoded with the scan library,
     * gives back the exact device code.
     */
    @Test
    public void qrCodePopupShowsTheDeviceNumberAsAQrCode() throws Exception {
        saveDevice("A1B2C3D4E5F6", "Front desk");
        Activity settings = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_device_manage));
        Activity list = open();
        RecyclerView rows = list.findViewById(R.id.recycler);
        AppRun.waitFor(() -> rows.getChildCount() == 1);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        row(rows, "Front desk").findViewById(R.id.iv_device_qrCode).performClick();
        DeviceQrCodePop pop = AppRun.find(list, DeviceQrCodePop.class);
        assertNotNull(pop);
        assertEquals("Front desk", ((TextView) pop.findViewById(R.id.tv_device_name)).getText().toString());
        // The image view is read as a BitmapDrawable; decodeWithBitmap returns an array of results
        // and the first one's original value is compared.
        Bitmap code = ((BitmapDrawable) ((ImageView) pop.findViewById(R.id.iv_device_code)).getDrawable()).getBitmap();
        assertEquals("A1B2C3D4E5F6", ScanUtil.decodeWithBitmap(list, code, null)[0].getOriginalValue()); // what a phone reads from it
    }

    /**
     * With no saved device the manage button opens the guide; a scanned code must make the app ask
     * the camera for its model and save the device.
     */
    @Test
    public void guideScansANewDeviceAsksItsModelAndSavesIt() throws Exception {
        WifiCamera camera = WifiCamera.start();
        try {
            Activity settings = Robolectric.buildActivity(UserSetActivity.class).setup().get();
            tap(settings.findViewById(R.id.tv_device_manage));
            Activity guide = open(); // the member has no device yet
            assertEquals(DeviceGuideActivity.class, guide.getClass());
            grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
            tap(guide.findViewById(R.id.layout_add_device));
            Intent scan = AppRun.nextStarted(guide);
            assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());
            // The scan returns the code in lower case, yet the saved code is upper case, and the
            // Wi-Fi name is built from its last four characters, "E5F6", giving "DAS01-1_E5F6".
            shadowOf(guide).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanResult", "a1b2c3d4e5f6"));
            assertEquals(DeviceListActivity.class.getName(), AppRun.nextStarted(guide).getComponent().getClassName());
            DeviceInfoBean saved = devices().get(0);
            assertEquals("A1B2C3D4E5F6", saved.getDeviceCode());
            assertEquals("DAS01-1_E5F6", saved.getWifiName());
            assertEquals(0, saved.getDeviceType()); // the device said it is the standard model
        } finally {
            camera.stop();
        }
    }

    /**
     * Tapping the water icon of a row opens calibration; one run must reach the camera exactly
     * once and leave a calibration time in the backend and on the row.
     */
    @Test
    public void calibrationRunsOnTheDeviceAndUpdatesTheCalibrationTime() throws Exception {
        saveDevice("A1B2C3D4E5F6", "Front desk");
        WifiCamera camera = WifiCamera.start();
        try {
            Activity settings = Robolectric.buildActivity(UserSetActivity.class).setup().get();
            tap(settings.findViewById(R.id.tv_device_manage));
            Activity list = open();
            RecyclerView rows = list.findViewById(R.id.recycler);
            AppRun.waitFor(() -> rows.getChildCount() == 1);
            grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            row(rows, "Front desk").findViewById(R.id.iv_device_water).performClick();
            Activity calibrate = open();
            View button = calibrate.findViewById(R.id.btn_calibration);
            AppRun.waitFor(button::isEnabled); // on the device's Wi-Fi and socket
            tap(button);
            // The screen finishes itself after calibrating; only then are the camera's count and
            // the stored time read.
            AppRun.waitFor(calibrate::isFinishing);
            assertEquals(1, camera.calibrations);
            assertTrue(devices().get(0).getCalibrationTime() > 0);
            // The row's time text fills in after the list refreshes, so it is waited for rather
            // than read at once.
            AppRun.waitFor(() -> ((TextView) row(rows, "Front desk").findViewById(R.id.tv_device_time)).length() > 0);
        } finally {
            camera.stop();
        }
    }

    /**
     * A full Take1 round: four photos under four lights, a moisture reading from the camera, a
     * body part named in the popup, then the report screen and a saved report.
     */
    @Test
    public void take1PhotographsUnderTheFourLightsMeasuresWaterAndSavesTheReport() throws Exception {
        saveDevice("A1B2C3D4E5F6", "Front desk");
        WifiCamera camera = WifiCamera.start();
        try {
            // A fresh client id lets storedReport pick out this test's report from any other in
            // the local database.
            RecordFile record = newRecord();
            Activity take = shootWithTake1(record, camera);
            AppRun.waitFor(() -> AppRun.find(take, EditTakePopup.class) != null); // after the water measurement
            complete(take, "Cheek");
            assertEquals(AiReportActivity.class.getName(), AppRun.nextStarted(take).getComponent().getClassName());

            ReportBean report = storedReport(record);
            assertEquals("Cheek", report.getIposition());
            // Moisture is stored as a string; parsing it back must give the camera's value
            // exactly, with zero tolerance.
            assertEquals(camera.moisture, Float.parseFloat(report.getMoisture()), 0);
            assertEquals(4, report.getImages().size());
            for (TakeImg photo : report.getImages()) assertTrue(new File(photo.getLocapath()).length() > 0);
            // Index 0 is moisture, so index 1 is the first of the six photo measures, which must
            // have a non-empty file.
            assertEquals(7, report.getMagnifierReports().size()); // moisture, then six measures of the photos
            assertTrue(new File(report.getMagnifierReports().get(1).getLocapath()).length() > 0);
        } finally {
            camera.stop();
        }
    }

    /**
     * A zero reading must show the retry button instead of the part popup, and a retry with a good
     * reading must finish the round normally.
     */
    @Test
    public void take1OffersARetryWhenTheWaterMeasurementFails() throws Exception {
        saveDevice("A1B2C3D4E5F6", "Front desk");
        WifiCamera camera = WifiCamera.start();
        try {
            camera.moisture = 0; // the probe did not touch the skin
            RecordFile record = newRecord();
            Activity take = shootWithTake1(record, camera);
            // The null check covers the moment before the button exists; isShown then waits until
            // it is actually visible.
            AppRun.waitFor(() -> take.findViewById(R.id.btn_reset) != null && take.findViewById(R.id.btn_reset).isShown());
            assertNull(AppRun.find(take, EditTakePopup.class));
            // The new value is set before the retry tap so the second reading returns 55, which
            // the saved report must carry.
            camera.moisture = 55;
            tap(take.findViewById(R.id.btn_reset));
            AppRun.waitFor(() -> AppRun.find(take, EditTakePopup.class) != null);
            complete(take, "Cheek");
            AppRun.nextStarted(take);
            assertEquals(55, Float.parseFloat(storedReport(record).getMoisture()), 0);
        } finally {
            camera.stop();
        }
    }

    /**
     * The alternate model skips the water step: after the shutter the part popup comes straight
     * away, and the report is a scalp report with three measures.
     */
    @Test
    public void previewWithTheAlternateModelPhotographsAndSavesAScalpReport() throws Exception {
        WifiCamera camera = WifiCamera.start();
        try {
            camera.model = 2; // the alternate model: no water sensor
            // The phone is put on the device's network first because the preview is launched
            // directly rather than through the Wi-Fi page.
            joinWifi("DAS01-1_E5F6");
            RecordFile record = newRecord();
            DevicePreviewActivity.launch(Robolectric.buildActivity(UserSetActivity.class).setup().get(), record, false);
            Activity preview = open();
            // Light 0 is the first light turned on once the preview has reached the camera; after
            // the shutter the camera is expected at light 2.
            AppRun.waitFor(() -> camera.light == 0);
            assertFalse(preview.findViewById(R.id.view_top).isShown()); // no frame on the alternate model
            tap(preview.findViewById(R.id.iv_action));
            AppRun.waitFor(() -> camera.light == 2);
            AppRun.waitFor(() -> AppRun.find(preview, EditTakePopup.class) != null); // no water step
            complete(preview, "Crown");
            assertEquals(AiReportActivity.class.getName(), AppRun.nextStarted(preview).getComponent().getClassName());
            ReportBean report = storedReport(record);
            assertEquals(DeviceType.ScalpMode.INSTANCE.getMode(), report.getChecktype());
            assertEquals(4, report.getImages().size());
            assertEquals(3, report.getMagnifierReports().size()); // grease, sensitivity, follicles
        } finally {
            camera.stop();
        }
    }

    /**
     * With no device saved the take button lands on the Wi-Fi page; scanning a code there must
     * lead straight to Take1.
     */
    @Test
    public void wifiPageScansTheDeviceCodeJoinsItsWifiAndOpensTake1() throws Exception {
        Activity wifi = openDevicePage(newRecord()); // the member has no device yet
        assertEquals(DeviceWifiActivity.class, wifi.getClass());
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        tap(wifi.findViewById(R.id.tv_scan));
        Intent scan = AppRun.nextStarted(wifi);
        assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(wifi).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanResult", "A1B2C3D4E5F6"));
        assertEquals(DeviceTake1Activity.class.getName(), AppRun.nextStarted(wifi).getComponent().getClassName());
    }

    /**
     * The help link on the Wi-Fi page opens the problem page with its first paragraph.
     */
    @Test
    public void problemPageOpensFromTheWifiPage() throws Exception {
        Activity wifi = openDevicePage(newRecord());
        tap(wifi.findViewById(R.id.tv_prompt));
        Activity problem = open();
        assertEquals(DeviceProblemActivity.class, problem.getClass());
        // The expected text goes through Html.fromHtml on the same string resource, so its markup
        // is stripped the same way as on screen.
        assertTrue(AppRun.texts(problem).contains(Html.fromHtml(problem.getString(R.string.text_problem_content_1)).toString()));
    }

    /**
     * Take2 numbers its lights from 1, so the four photos are taken under lights 1 to 4 and the
     * light goes back to 0 after the water reading.
     */
    @Test
    public void take2PhotographsUnderTheFourLightsReadsTheWaterAndSavesTheReport() throws Exception {
        WifiCamera2 camera = WifiCamera2.start();
        try {
            RecordFile record = newRecord();
            Activity take = joinAndOpenTake2(record).get();
            AppRun.waitFor(() -> camera.video && camera.light == 1); // started, then the first light on
            assertReadyToShoot(take);
            tap(take.findViewById(R.id.iv_action));
            // Each wait for light n means the photo under light n-1 has arrived; the last photo is
            // covered by the popup wait after the loop.
            for (int led = 2; led <= 4; led++) {
                int next = led;
                AppRun.waitFor(() -> camera.light == next); // the photo under the previous light is in
            }
            AppRun.waitFor(() -> AppRun.find(take, EditTakePopup.class) != null); // after the water reading
            assertEquals(0, camera.light);
            complete(take, "Cheek");
            assertEquals(AiReportActivity.class.getName(), AppRun.nextStarted(take).getComponent().getClassName());

            ReportBean report = storedReport(record);
            assertEquals("Cheek", report.getIposition());
            assertEquals(camera.water, Float.parseFloat(report.getMoisture()), 0);
            assertEquals(4, report.getImages().size());
            for (TakeImg photo : report.getImages()) assertTrue(new File(photo.getLocapath()).length() > 0);
        } finally {
            camera.stop();
        }
    }

    /**
     * Back on Take2 must turn the light off and finish the screen; driving the lifecycle to
     * destroy afterwards must not throw.
     */
    @Test
    public void take2BackTurnsTheLightOffAndLeaves() throws Exception {
        WifiCamera2 camera = WifiCamera2.start();
        try {
            ActivityController<? extends Activity> take = joinAndOpenTake2(newRecord());
            AppRun.waitFor(() -> camera.video && camera.light == 1);
            // The controller from joinAndOpenTake2 is what lets this test go on to pause, stop and
            // destroy the screen.
            take.get().onBackPressed();
            AppRun.waitFor(take.get()::isFinishing);
            assertEquals(0, camera.light);
            take.pause().stop().destroy(); // closes the camera a second time
        } finally {
            camera.stop();
        }
    }

    /**
     * The USB path numbers its lights from 0 and uses 4 for off; each photo file is named by its
     * index and each must show a different colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's frames carry real pixels
    public void usbTabTakesFourPhotosUnderTheLightsReadsTheWaterAndSavesTheReport() throws Exception {
        UsbAnalyser analyser = UsbAnalyser.of(UsbPlug.analyser());
        grant(Manifest.permission.CAMERA);
        RecordFile record = newRecord();
        Activity wifi = openDevicePage(record);
        // The USB switch goes before the manual button, which then opens the mirror screen rather
        // than the Wi-Fi flow.
        tap(wifi.findViewById(R.id.sb_usb));
        tap(wifi.findViewById(R.id.tv_manual));
        Activity mirror = open();
        assertEquals(UsbMirrorActivity.class, mirror.getClass());
        AppRun.waitFor(() -> analyser.light == 0); // connected, the first light is on
        assertNotNull(((TextureView) mirror.findViewById(R.id.textureView)).getBitmap()); // the camera's picture
        assertReadyToShoot(mirror);

        tap(mirror.findViewById(R.id.iv_action));
        for (int led = 1; led < 4; led++) {
            int next = led;
            AppRun.waitFor(() -> analyser.light == next); // the photo under the previous light is in
        }
        AppRun.waitFor(() -> AppRun.find(mirror, EditTakePopup.class) != null); // after the water reading
        complete(mirror, "Cheek");
        assertEquals(AiReportActivity.class.getName(), AppRun.nextStarted(mirror).getComponent().getClassName());
        assertEquals(4, analyser.light); // off

        ReportBean report = storedReport(record);
        assertEquals("Cheek", report.getIposition());
        assertEquals(analyser.moisture + 6, Float.parseFloat(report.getMoisture()), 0); // as USBControl.readWater scales it
        assertEquals(4, report.getImages().size());
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            String photo = report.getImages().get(i).getLocapath();
            assertTrue(photo.endsWith(File.separator + i + ".jpg"));
            // Pixel (2, 2) of each decoded photo is collected; four distinct values show the four
            // files were not taken under the same light.
            colours.add(BitmapFactory.decodeFile(photo).getPixel(2, 2));
        }
        assertEquals(4, colours.size()); // each under its own light
        assertEquals(7, report.getMagnifierReports().size()); // moisture, then six measures of the photos
    }

    /**
     * Back on the mirror screen must switch the light off before returning, so both checks run
     * right after the tap without any wait.
     */
    @Test
    public void usbMirrorBackTurnsTheLightOffAndLeaves() throws Exception {
        UsbAnalyser analyser = UsbAnalyser.of(UsbPlug.analyser());
        UsbMirrorActivity.Companion.start(Robolectric.buildActivity(UserSetActivity.class).setup().get(), newRecord(), false);
        Activity mirror = open();
        AppRun.waitFor(() -> analyser.light == 0);
        tap(mirror.findViewById(R.id.iv_back));
        assertEquals(4, analyser.light);
        assertTrue(mirror.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The Wi-Fi page with no device saved, where the user joins the DAS01-2 camera's network by hand, then Take2. */
    private ActivityController<? extends Activity> joinAndOpenTake2(RecordFile record) throws Exception {
        // Location is granted before the Wi-Fi page is built; the member's device list is empty
        // here, so openDevice starts that page.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity client = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        MainNavigator.getNavigator().openDevice(client, new DeviceRepository().queryDevicePage("", 1).blockingFirst().getData(), record, false, -1, false);
        // Built here instead of through open() so the controller is kept for the pause and resume
        // below.
        ActivityController<DeviceWifiActivity> wifi = Robolectric.buildActivity(DeviceWifiActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        tap(wifi.get().findViewById(R.id.tv_manual));
        // The manual button must send the user to the system Wi-Fi settings; the connection is
        // then set as if the user had joined there.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, AppRun.nextStarted(wifi.get()).getAction());
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("DAS01-2_E5F6");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.100.100")); // Take2 looks for an address
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        wifi.pause().resume(); // back from the system's Wi-Fi list
        Intent next = AppRun.nextStarted(wifi.get());
        assertEquals(DeviceTake2Activity.class.getName(), next.getComponent().getClassName());
        // Returns the controller rather than the activity so callers can drive the screen's
        // lifecycle themselves.
        return Robolectric.buildActivity(DeviceTake2Activity.class, next).setup();
    }


    /** From the client's take button to the four photos of a Take1 round, on the device's Wi-Fi. */
    private Activity shootWithTake1(RecordFile record, WifiCamera camera) throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity detect = openDevicePage(record);
        tap(detect.findViewById(R.id.btn_start_detect));
        Activity take = open();
        assertEquals(DeviceTake1Activity.class, take.getClass());
        // Take1 is expected to load the camera's stream URL from DeviceConstants into its web view
        // before anything else is checked.
        AppRun.waitFor(() -> DeviceConstants.streamUrl.equals(shadowOf((WebView) take.findViewById(R.id.web_view)).getLastLoadedUrl()));
        AppRun.waitFor(() -> camera.light == 0); // the app asked the model, then turned the first light on
        assertTrue(take.findViewById(R.id.view_top).isShown()); // the frame of the standard model
        tap(take.findViewById(R.id.iv_action));
        // Waits for lights 1 to 3; the fourth photo may still be in progress on return, so callers
        // wait for the popup or the retry button.
        for (int led = 1; led < 4; led++) {
            int next = led;
            AppRun.waitFor(() -> camera.light == next); // the photo under the previous light is in
        }
        return take;
    }

    /** Names the photographed part in the popup and ends the session. */
    private static void complete(Activity take, String part) throws InterruptedException {
        // The popup is looked up once, so callers must already have waited for it to appear.
        EditTakePopup popup = AppRun.find(take, EditTakePopup.class);
        ((EditText) popup.findViewById(R.id.ed_position_name)).setText(part);
        tap(popup.findViewById(R.id.btn_complete));
    }

    /** The report the app saved for the record's client in its local database. */
    private static ReportBean storedReport(RecordFile record) {
        // Reads every report on the io scheduler and blocks; the filter matches the record's
        // client id, and get() fails the test if none was saved for it.
        return Flowable.fromCallable(DbReportSource::quireAll).subscribeOn(Schedulers.io()).blockingFirst().stream()
                .filter(r -> record.getClientId().equals(r.getClientid())).findFirst().get();
    }

    /**
     * The random client id is what storedReport filters on.
     */
    private static RecordFile newRecord() {
        RecordFile record = new RecordFile();
        record.setClientId("c-" + UUID.randomUUID());
        return record;
    }

    /** A client's take button: the member's devices, then the device page the app picks. */
    private Activity openDevicePage(RecordFile record) throws Exception {
        // The device list passed to openDevice decides the screen: with no device the tests see
        // the Wi-Fi page, with one saved they see the page holding the detect button.
        Activity client = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        MainNavigator.getNavigator().openDevice(client, new DeviceRepository().queryDevicePage("", 1).blockingFirst().getData(), record, false, -1, false);
        return open();
    }

    /** What a person needs to shoot in photo mode: the shutter, the mode tabs, back and the lights. */
    private static void assertReadyToShoot(Activity take) {
        ImageView shutter = take.findViewById(R.id.iv_action);
        // The shutter must be visible and show an icon, not merely exist in the layout.
        assertTrue(shutter.isShown() && shutter.getDrawable() != null);
        // The labels are compared as English text, so this check follows the default string
        // resources.
        assertTrue(AppRun.texts(take).containsAll(List.of("Back", "Photo", "Video", "Lights")));
    }

    /** A person's tap, after a pause in which the app handles what came in (it ignores a second tap within 0.8 s). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(850);
        // Idling after the sleep runs posted work, such as results and callbacks, before the click
        // lands; the sleep must come first so the 0.8 s guard has passed.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private void grant(String... permissions) {
        // Permissions are granted on the application's shadow, so they hold for every activity
        // built afterwards.
        shadowOf(app).grantPermissions(permissions);
    }

    /** The phone is on the device's own Wi-Fi (screens that join it themselves go through WifiManager). */
    private void joinWifi(String ssid) {
        // Only the SSID is set; unlike joinAndOpenTake2, no address is given, which Take2 looks
        // for.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** Stores a device for the member through the app's repository, as the guide screen does. */
    private static void saveDevice(String code, String name) {
        DeviceInfoBean d = new DeviceInfoBean();
        d.setDeviceCode(code);
        d.setDeviceName(name);
        // The Wi-Fi name follows the guide's rule: for "A1B2C3D4E5F6", substring(8) is "E5F6", so
        // the name is "DAS01-1_E5F6".
        d.setWifiName("DAS01-1_" + code.substring(8));
        d.setWifiPassword(DeviceInfoBean.WIFI_PASSWORD);
        // Asserting code 200 stops the test here if the save is refused, rather than at a later
        // wait.
        assertEquals(200, new DeviceRepository().saveDeviceInfo(d).blockingFirst().getCode());
    }

    /** The names of the member's devices as the backend stores them, read through the app's repository. */
    private static List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (DeviceInfoBean d : devices()) names.add(d.getDeviceName());
        return names;
    }

    private static List<DeviceInfoBean> devices() {
        // A null device list is turned into an empty one, so storedNames gives an empty list and
        // devices().get(0) fails with an index error instead of a null pointer.
        List<DeviceInfoBean> l = new DeviceRepository().queryDevicePage("", 1).blockingFirst().getData().getDeviceList();
        return l == null ? new ArrayList<>() : l;
    }

    /** Opens the screen that the app started last, built from the app's own intent. */
    private Activity open() throws Exception {
        // A one-slot array lets the lambda keep the intent it took.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the same screen is never opened
        // twice.
        AppRun.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The class is loaded by the name in the intent's component; asSubclass fails if it is not
        // an activity.
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static View row(RecyclerView rows, String name) {
        // Only rows that are laid out are searched, which is why the tall screen config matters.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // contentEquals compares the shown text as a CharSequence, so styled text still
            // matches the plain name.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_device_name)).getText())) return row;
        }
        // A missing name fails the test with the name it looked for.
        throw new AssertionError("no row " + name);
    }
}
