/*
 * Listener object that accepts each state and takes no action.
 */
package com.telnolix.water.skin.usb

internal object UnitConsumerC : Function1<USBControl.UsbState, Unit> {
    override fun invoke(it: USBControl.UsbState) {
        // no-op
    }
}
