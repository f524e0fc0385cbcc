package com.telnolix.water.skin.usb

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

/**
 * USB permission for the analyser's camera (the device UsbDeviceLocator.selectDevice picks) and the
 * serial link to its water sensor (USBControl). Each permission outcome goes to the observer.
 */
class USBCameraPermission(
    private val activity: AppCompatActivity,
    private val observer: Observer<PermissionState>
) {
    enum class PermissionState { Denied, CheckConnection, DeviceNotFound, ConnectError, Granted }

    private val action = "com.telnolix.water.USB_CAMERA_PERMISSION"
    private val usbManager = activity.getSystemService(Context.USB_SERVICE) as UsbManager
    private val usbControl = USBControl(activity, true)
    private var receiver: BroadcastReceiver? = null

    /** Asks for access to the attached camera; an already granted device reports Granted at once. */
    fun requestPermission() {
        val devices = usbManager.deviceList
        if (devices.isNullOrEmpty()) return observer.onChanged(PermissionState.CheckConnection)
        val device = UsbDeviceLocator.selectDevice(devices)
            ?: return observer.onChanged(PermissionState.DeviceNotFound)
        if (usbManager.hasPermission(device)) return observer.onChanged(PermissionState.Granted)
        try {
            release()
            val r = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    release()
                    val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                    observer.onChanged(if (granted) PermissionState.Granted else PermissionState.Denied)
                }
            }
            val filter = IntentFilter(action)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.registerReceiver(r, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                activity.registerReceiver(r, filter)
            }
            receiver = r
            val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) 0 else PendingIntent.FLAG_MUTABLE
            usbManager.requestPermission(
                device,
                PendingIntent.getBroadcast(activity, 0, Intent(action).setPackage(activity.packageName), flags)
            )
        } catch (e: Exception) {
            release()
            observer.onChanged(PermissionState.ConnectError)
        }
    }

    /** Opens the water sensor's serial port; the outcome goes to callback. */
    fun connect(callback: (USBControl.UsbState) -> Unit) {
        usbControl.connectDevice(callback)
    }

    /** Closes the serial link (the device gets its stop command first). */
    fun disconnect() {
        usbControl.disconnect()
    }

    /** Stops waiting for a permission answer. */
    fun release() {
        receiver?.let { activity.unregisterReceiver(it) }
        receiver = null
    }
}
