/*
 * Builds a WaterCommand from the fourth byte of a frame.
 */
package com.telnolix.water.skin.usb

internal object ValueExtractor : Function1<ByteArray, UsbCommand> {
    override fun invoke(bytes: ByteArray): UsbCommand {
        // Index 3 is valid only for the five-byte arrays parseFixedLength passes in. toInt keeps
        // the sign, so 0xFF becomes -1.
        return UsbCommand.WaterCommand(bytes[3].toInt())
    }
}
