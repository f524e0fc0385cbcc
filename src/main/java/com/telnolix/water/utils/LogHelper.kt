/*
 * Passes USB camera messages to a LogFile named USBControl, which is created on first use.
 */
package com.telnolix.water.utils

object LogHelper {
    private val UsbCameraLog by lazy{LogFile("USBControl")}

    fun addUsbCameraLog(log:String){
        UsbCameraLog.log(log)
    }
}
