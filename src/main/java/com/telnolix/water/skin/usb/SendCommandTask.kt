/*
 * Sends one DataCommand over the serial port and reports the result as a SendData state carrying
 * the command and a flag.
 */
package com.telnolix.water.skin.usb

import com.telnolix.water.utils.LogHelper

import java.io.IOException

internal class SendCommandTask(
    private val cmd: UsbCommand.DataCommand,
    private val control: USBControl,
    private val success: (USBControl.UsbState) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        try {
            cmd.command
            // Written with an 800 ms timeout. If serialPort is null, the write is skipped and the
            // flag is still true; only an IOException sets it to false, and other exceptions
            // propagate.
            val bytes: ByteArray = HexUtil.hexToBytes(cmd.command)
            control.serialPort?.write(bytes, 800)
            LogHelper.addUsbCameraLog("send: ${cmd.command}")
            success.invoke(USBControl.UsbState.SendData(cmd, true))
        } catch (e: IOException) {
            success.invoke(USBControl.UsbState.SendData(cmd, false))
        }
    }
}
