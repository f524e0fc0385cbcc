/*
 * Sealed set of parse results and requests: parsed values, outgoing hex commands, unrecognized
 * frames and the empty frame.
 */
package com.telnolix.water.skin.usb

sealed class UsbCommand {

    data class WaterCommand(val value: Int) : UsbCommand() {
        override fun toString(): String = "Water(value=$value)"
    }

    data class DataCommand(val command: String) : UsbCommand() {
        override fun toString(): String = "Data(cmd=$command)"
    }

    object UnknownCommand : UsbCommand()

    object EmptyCommand : UsbCommand()
}
