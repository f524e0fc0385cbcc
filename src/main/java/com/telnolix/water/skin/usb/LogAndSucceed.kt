/*
 * When called, writes a marker line to the USB camera log, then reports Connected through success.
 */
package com.telnolix.water.skin.usb

import com.telnolix.water.utils.LogHelper

internal class LogAndSucceed(
    private val success: (USBControl.UsbState) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        LogHelper.addUsbCameraLog("----------------水肤镜的串口----------------")
        success.invoke(USBControl.UsbState.Connected)
    }
}
