/*
 * Broadcast receiver that turns a USB permission reply into a boolean for the owning USBControl.
 */
package com.telnolix.water.skin.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class USBControlUsbReceiverClosure2x1 internal constructor(private val control: USBControl) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing permission extra counts as denied; the listener is optional, so with none set
        // the result is dropped.
        val granted = intent.getBooleanExtra("permission", false)
        Log.d(TAG, control.activity.localClassName)
        control.usbReceiverListener?.invoke(granted)
    }
}
