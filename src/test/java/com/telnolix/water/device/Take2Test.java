package com.telnolix.water.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.google.gson.Gson;
import com.sdk.wifivideo.DeviceTake2Activity;
import com.telnolix.water.AppRun;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.view.device.DeviceWifiActivity;
import com.telnolix.water.mvvm.view.report.AiReportActivity;
import com.telnolix.water.mvvm.view.user.UserSetActivity;
import com.telnolix.water.popup.EditTakePopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;

import data.repository.DeviceRepository;
import device.WifiCamera2;

/**
 * Take2: the Wi-Fi page, a manual join of the DAS01-2 camera's network, then DeviceTake2Activity on
 * the camera stand-in (device.WifiCamera2) and the native library's stand-in (stubs/native).
 */
@RunWith(RobolectricTestRunner.class)
public class Take2Test {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void member() throws Exception {
        AppRun.startBackend();
        AccountStore.setStartPop(true);
        AccountStore.getInstance().setUser(new Gson().fromJson("{\"id\":\"m-" + UUID.randomUUID() + "\",\"account\":\"10000001\"}", User.class));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void take2PhotographsUnderTheFourLightsReadsTheWaterAndSavesTheReport() throws Exception {
        WifiCamera2 camera = WifiCamera2.start();
        try {
            RecordFile record = new RecordFile();
            record.setClientId("c-" + UUID.randomUUID());
            Activity take = joinAndOpenTake2(record).get();
            AppRun.waitFor(() -> camera.video && camera.light == 1); // started, then the first light on
            tap(take.findViewById(R.id.iv_action));
            for (int led = 2; led <= 4; led++) {
                int next = led;
                AppRun.waitFor(() -> camera.light == next); // the photo under the previous light is in
            }
            AppRun.waitFor(() -> AppRun.find(take, EditTakePopup.class) != null); // after the water reading
            assertEquals(0, camera.light);
            EditTakePopup popup = AppRun.find(take, EditTakePopup.class);
            ((EditText) popup.findViewById(R.id.ed_position_name)).setText("Cheek");
            tap(popup.findViewById(R.id.btn_complete));
            assertEquals(AiReportActivity.class.getName(), AppRun.nextStarted(take).getComponent().getClassName());

            ReportBean report = Flowable.fromCallable(DbReportSource::quireAll).subscribeOn(Schedulers.io()).blockingFirst().stream()
                    .filter(r -> record.getClientId().equals(r.getClientid())).findFirst().get();
            assertEquals("Cheek", report.getIposition());
            assertEquals(camera.water, Float.parseFloat(report.getMoisture()), 0);
            assertEquals(4, report.getImages().size());
            for (TakeImg photo : report.getImages()) assertTrue(new File(photo.getLocapath()).length() > 0);
        } finally {
            camera.stop();
        }
    }

    @Test
    public void backTurnsTheLightOffAndLeavesTake2() throws Exception {
        WifiCamera2 camera = WifiCamera2.start();
        try {
            ActivityController<? extends Activity> take = joinAndOpenTake2(new RecordFile());
            AppRun.waitFor(() -> camera.video && camera.light == 1);
            take.get().onBackPressed();
            AppRun.waitFor(take.get()::isFinishing);
            assertEquals(0, camera.light);
            take.pause().stop().destroy(); // closes the camera a second time
        } finally {
            camera.stop();
        }
    }

    /** The client's take button with no device saved: the Wi-Fi page, where the user joins the camera's network by hand. */
    private ActivityController<? extends Activity> joinAndOpenTake2(RecordFile record) throws Exception {
        Activity client = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        MainNavigator.getNavigator().openDevice(client, new DeviceRepository().queryDevicePage("", 1).blockingFirst().getData(), record, false, -1, false);
        Intent page = shadowOf(app).getNextStartedActivity();
        ActivityController<DeviceWifiActivity> wifi = Robolectric.buildActivity(DeviceWifiActivity.class, page).setup();
        tap(wifi.get().findViewById(R.id.tv_manual));
        assertEquals(Settings.ACTION_WIFI_SETTINGS, AppRun.nextStarted(wifi.get()).getAction());
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("DAS01-2_E5F6");
        shadowOf(info).setInetAddress(java.net.InetAddress.getByName("192.168.100.100"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        wifi.pause().resume(); // back from the system's Wi-Fi list
        Intent next = AppRun.nextStarted(wifi.get());
        assertEquals(DeviceTake2Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceTake2Activity.class, next).setup();
    }

    /** A person's tap, after a pause in which the app handles what came in (it ignores a second tap within 0.8 s). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(850);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}
