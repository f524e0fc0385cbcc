package com.telnolix.water.skin;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.telnolix.water.AppRun;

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
        UsbEndpoint in = new UsbEndpoint(0x82, UsbConstants.USB_ENDPOINT_XFER_BULK, 32, 0);
        UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 32, 0);
        UsbInterface serial = new UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_VENDOR_SPEC, 1, 2);
        serial.setEndpoints(new Parcelable[]{in, out});
        UsbConfiguration config = new UsbConfiguration(1, "mirror", 0x80, 50);
        config.setInterfaces(new Parcelable[]{serial});
        UsbDevice mirror = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1A86, 0x7523, UsbConstants.USB_CLASS_MISC, 2, 1,
                "WCH", "water mirror", "1.0", new UsbConfiguration[]{config}, "1", false, false, false, false, true).build(new IUsbSerialReader.Default());
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(mirror, true);

        Activity page = scan();
        AppRun.waitFor(page::isFinishing);
    }
}
