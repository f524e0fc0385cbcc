package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for usb-serial-for-android: written from the app's callers. The default prober knows
 * the CH34x chips (vendor 0x1A86), the only serial chip the app looks for.
 */
public class UsbSerialProber {
    private static final int VENDOR_QINHENG = 0x1a86;
    private static final int[] CH34X_PRODUCTS = {0x7523, 0x5523, 0x7522, 0x5512};

    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber();
    }

    public List<UsbSerialDriver> findAllDrivers(final UsbManager usbManager) {
        final List<UsbSerialDriver> result = new ArrayList<>();
        for (final UsbDevice usbDevice : usbManager.getDeviceList().values()) {
            final UsbSerialDriver driver = probeDevice(usbDevice);
            if (driver != null) result.add(driver);
        }
        return result;
    }

    public UsbSerialDriver probeDevice(final UsbDevice usbDevice) {
        // Unlike the library's prober, FTDI, CP21xx, PL2303 and CDC devices give null.
        if (usbDevice.getVendorId() != VENDOR_QINHENG) return null;
        for (int productId : CH34X_PRODUCTS) {
            if (usbDevice.getProductId() == productId) return new Ch34xSerialDriver(usbDevice);
        }
        return null;
    }
}
