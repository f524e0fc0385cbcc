/*
 * Checks the newer home screen for a signed-in store member who has granted the Bluetooth scan and
 * connect permissions. The screen must show the member's account, the store name and the meter's
 * connection state. The oil tile either opens the client screen with module type 2 or, once the
 * meter disconnects, only shows a toast. A second test follows the prototype home's tile into the
 * step screen.
 */
package com.telnolix.water.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.google.gson.Gson;
import com.oil.ble.OilBleConnect;
import com.telnolix.water.AppRun;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.view.MainActivity;
import com.telnolix.water.mvvm.view.client.ClientInfoActivity;
import com.telnolix.water.test.SkMainActivity;
import com.telnolix.water.test.TakeStepActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The newer home (check-type tiles) and the oil / pH meter's state on it. */
@RunWith(RobolectricTestRunner.class)
public class SkinHomeTest {

    @Before
    public void signedInStore() throws Exception {
        AppRun.startBackend();
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT); // the user allowed the meter
        AccountStore.getInstance().setUser(new Gson().fromJson(
                "{\"id\":\"m1\",\"account\":\"10000001\",\"dmname\":\"Rose Spa\",\"areatxt\":\"Guangzhou\"}", User.class));
    }

    /**
     * Pauses, clicks, then idles the main looper, so whatever the click posts has run before the
     * caller asserts.
     */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(850); // the app drops taps less than 800 ms apart
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheStoreAndMeter_andTheOilTileOpensAClientForTheOilCheck() throws Exception {
        OilBleConnect.INSTANCE.onConnectState(OilBleConnect.ConnectState.Connected.INSTANCE, "OilMeter-01");
        shadowOf(Looper.getMainLooper()).idle();
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The name shown is the one passed to onConnectState above.
        AppRun.waitFor(() -> AppRun.texts(home).contains("OilMeter-01"));
        assertTrue(AppRun.texts(home).containsAll(java.util.Arrays.asList("10000001", "Rose Spa")));

        tap(home.findViewById(R.id.cl_jk));
        // The check type travels in the bundle under intent_bundle; 2 is the same ModuleType that
        // OperateTest opens for the oil step.
        Intent next = AppRun.nextStarted(home);
        assertEquals(ClientInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getBundleExtra("intent_bundle").getInt("ModuleType"));

        OilBleConnect.INSTANCE.disconnect();
        // After the disconnect the label turns to 未连接 (not connected).
        AppRun.waitFor(() -> AppRun.texts(home).contains("未连接"));
        tap(home.findViewById(R.id.cl_jk));
        assertEquals("油脂pH检测仪蓝牙未连接", ShadowToast.getTextOfLatestToast());
        // With the meter gone, the tile only toasts and starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void prototypeHomeOpensTheStepScreen() throws Exception {
        Activity home = Robolectric.buildActivity(SkMainActivity.class).setup().get();
        home.findViewById(R.id.ll_file_xj).performClick();
        Intent next = AppRun.nextStarted(home);
        assertEquals(TakeStepActivity.class.getName(), next.getComponent().getClassName());
        Activity steps = Robolectric.buildActivity(TakeStepActivity.class, next).setup().get();
        // isShown is true only if the view and every one of its ancestors are visible.
        assertTrue(steps.findViewById(R.id.step_view).isShown());
    }
}
