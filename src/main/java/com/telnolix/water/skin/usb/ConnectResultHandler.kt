/*
 * Routes a connection state: Connected runs the no-argument callback, and every other state goes
 * to success unchanged.
 */
package com.telnolix.water.skin.usb

internal class ConnectResultHandler(
    private val callback: () -> Unit,
    private val success: (USBControl.UsbState) -> Unit
) : Function1<USBControl.UsbState, Unit> {
    override fun invoke(it: USBControl.UsbState) {
        if (it == USBControl.UsbState.Connected) {
            callback.invoke()
        } else {
            success.invoke(it)
        }
    }
}
