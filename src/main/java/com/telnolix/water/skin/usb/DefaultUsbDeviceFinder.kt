/*
 * Picks the serial driver or raw USB device to open. findDriver asks the usb-serial library's
 * default prober for all attached drivers and returns the first whose product and vendor ids both
 * match the stored values, or null if none match. selectDevice ignores ids and matches on device
 * class alone.
 */
package com.telnolix.water.skin.usb

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialProber

import java.util.HashMap

open class DefaultUsbDeviceFinder : UsbDriverLookup {

    /**
     * The class is open and these fields are protected, so subclasses can read them; findDriver
     * compares only productId and vendorId.
     */
    protected val productId = 29987
    protected val vendorId = 6790

    protected val secondaryProductId = 52245
    protected val tertiaryProductId = 52281

    override fun findDriver(usbManager: UsbManager): UsbSerialDriver? {
        val drivers = UsbSerialProber.getDefaultProber().findAllDrivers(usbManager)
        for (driver in drivers) {
            if (productId == driver.device.productId &&
                vendorId == driver.device.vendorId) {
                return driver
            }
        }
        return null
    }

    override fun selectDevice(map: HashMap<String, UsbDevice>): UsbDevice? {
        // HashMap order is unspecified, so with several matching devices the one returned can
        // differ between calls; an empty map gives null.
        return map.values.firstOrNull { it.deviceClass == UsbConstants.USB_CLASS_MISC || it.deviceClass == UsbConstants.USB_CLASS_PER_INTERFACE }
    }
}
