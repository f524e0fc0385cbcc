/*
 * Singleton front for device lookup. Both methods delegate to one private DefaultUsbDeviceFinder,
 * created on first use, so callers share its matching rules.
 */
package com.telnolix.water.skin.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import com.hoho.android.usbserial.driver.UsbSerialDriver

import java.util.HashMap

object UsbDeviceLocator : UsbDriverLookup {

    private val finder = DefaultUsbDeviceFinder()

    override fun findDriver(usbManager: UsbManager): UsbSerialDriver? {
        return finder.findDriver(usbManager)
    }

    override fun selectDevice(map: HashMap<String, UsbDevice>): UsbDevice? {
        return finder.selectDevice(map)
    }
}
