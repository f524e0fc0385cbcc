/*
 * Adapts serial read-loop events to one lambda: true with each received chunk, or false with null
 * when the loop fails.
 */
package com.telnolix.water.skin.usb

import com.hoho.android.usbserial.util.SerialInputOutputManager

class SerialReadCallback(private val dataListener: (Boolean, ByteArray?) -> Unit) : SerialInputOutputManager.Listener {
    override fun onNewData(data: ByteArray?) {
        dataListener.invoke(true, data)
    }

    override fun onRunError(e: Exception?) {
        dataListener.invoke(false, null)
    }
}
