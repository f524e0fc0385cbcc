package com.telnolix.water.skin.usb

import serialio.SerialReader

/**
 * Forwards reader events as (true, data) or (false, null).
 */
class SerialReadCallback(private val dataListener: (Boolean, ByteArray?) -> Unit) : SerialReader.Listener {
    override fun onNewData(data: ByteArray?) {
        dataListener.invoke(true, data)
    }

    override fun onError(e: Exception?) {
        dataListener.invoke(false, null)
    }
}
