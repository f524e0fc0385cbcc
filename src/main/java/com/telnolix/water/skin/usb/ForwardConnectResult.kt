/*
 * Passes each connection state straight to success, without filtering or changing it.
 */
package com.telnolix.water.skin.usb

internal class ForwardConnectResult(
    private val success: (USBControl.UsbState) -> Unit
) : Function1<USBControl.UsbState, Unit> {
    override fun invoke(connect: USBControl.UsbState) {
        success.invoke(connect)
    }
}
