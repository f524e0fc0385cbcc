/*
 * Holds serial helpers. One opens a port at 9600 baud with 8 data bits, 1 stop bit and no parity,
 * then starts a background read loop that feeds a callback. The other turns hex text into bytes,
 * two digits per byte.
 */
package com.telnolix.water.skin.usb

import android.hardware.usb.UsbDeviceConnection
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.util.SerialInputOutputManager

fun UsbSerialPort.openAndRead(
    connection: UsbDeviceConnection,
    dataListener: (Boolean, ByteArray?) -> Unit
) {
    open(connection)
    setParameters(9600, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
    if(isOpen) {
        SerialInputOutputManager(this, SerialReadCallback(dataListener))
            .start()
    }
}

val TAG = "USBLOG"

/**
 * For example, "0A 1F" has its spaces stripped to "0A1F", which gives the bytes 0x0A and 0x1F.
 */
fun hexToBytes(content: String): ByteArray? {
    val hex = content.replace(" ".toRegex(), "")
    val dataBytes = ByteArray(hex.length / 2)

    var i = 0
    while (i < hex.length) {
        dataBytes[i / 2] = (((hex[i].digitToIntOrNull(16) ?: -1) shl 4) +
                hex[i + 1].digitToIntOrNull(16)!!).toByte()
        i += 2
    }
    return dataBytes
}
