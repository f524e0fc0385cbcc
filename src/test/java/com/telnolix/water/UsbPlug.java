/*
 * Builds a fake USB device with a serial interface and a camera interface, then registers it with
 * Robolectric's UsbManager shadow. Code under test that lists or opens USB devices then finds it
 * already attached.
 */
package com.telnolix.water;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import androidx.test.core.app.ApplicationProvider;

/** A person plugs the USB analyser in and lets the app use it (Robolectric's UsbManager). */
public final class UsbPlug {

    private UsbPlug() {
    }

    /** The water-skin mirror: a CH340 serial water sensor (bulk in and out) and a UVC camera on one device. */
    public static UsbDevice analyser() {
        UsbInterface serial = new UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_VENDOR_SPEC, 1, 2);
        // Endpoint 0x82 has the USB direction bit set, so it reads from the device; 0x02 writes to
        // it. Both are bulk endpoints with 32-byte packets.
        serial.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x82, UsbConstants.USB_ENDPOINT_XFER_BULK, 32, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 32, 0)});
        // The camera interface is number 1 and has a single bulk input endpoint with 512-byte
        // packets.
        UsbInterface camera = new UsbInterface(1, 0, "camera", UsbConstants.USB_CLASS_VIDEO, 2, 0);
        camera.setEndpoints(new Parcelable[]{new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0)});
        UsbConfiguration config = new UsbConfiguration(1, "analyser", 0x80, 50);
        config.setInterfaces(new Parcelable[]{serial, camera});
        UsbDevice analyser = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1A86, 0x7523, UsbConstants.USB_CLASS_MISC, 2, 1,
                "WCH", "analyser", "1.0", new UsbConfiguration[]{config}, "1", false, false, false, false, true).build(new IUsbSerialReader.Default());
        Context app = ApplicationProvider.getApplicationContext();
        // The second argument grants permission, so the app finds the device usable without a
        // permission prompt.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(analyser, true);
        // The device is returned so a test can hand this same device to the app.
        return analyser;
    }
}
