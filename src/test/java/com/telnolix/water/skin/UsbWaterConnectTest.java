/*
 * Opens the USB connect page with camera permission granted and presses scan. With nothing plugged
 * in, the page stays open and asks to check the connection. After UsbPlug.analyser() the page
 * closes on its own.
 */
package com.telnolix.water.skin;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.telnolix.water.AppRun;
import com.telnolix.water.UsbPlug;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Connecting the water-skin mirror (USB camera + CH340 water sensor on one cable). */
@RunWith(RobolectricTestRunner.class)
public class UsbWaterConnectTest {

    private Application app;

    @Before
    public void cameraAllowed() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA); // the user taps "allow"
    }

    private Activity scan() {
        // Returns right after the click; each test then waits for its own outcome.
        Activity page = Robolectric.buildActivity(USBWaterConnectActivity.class).setup().get();
        page.findViewById(R.id.btn_scan).performClick();
        return page;
    }

    @Test
    public void scanWithNoMirrorPluggedInAsksToCheckTheConnection() throws Exception {
        Activity page = scan();
        AppRun.waitFor(() -> AppRun.texts(page).contains("请检查设备连接"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void scanConnectsThePluggedInMirrorAndClosesThePage() throws Exception {
        // Called before the page is built, so the plug-in is already in place when scan runs.
        UsbPlug.analyser();

        Activity page = scan();
        AppRun.waitFor(page::isFinishing);
    }
}
