/*
 * Classifies frames read from the device and holds the fixed outgoing commands. parse chooses a
 * case from the hex text, then sends frames that start with AA66 through a length check that
 * passes five-byte arrays to ValueExtractor, which yields a WaterCommand. The DataCommand values
 * are built once, and each getter returns that same instance.
 */
package com.telnolix.water.skin.usb

/**
 * 水肤镜的响应
 */
object CommandParser {

    /**
     * Each outgoing command is stored as hex text; SendCommandTask converts it to bytes only when
     * sending.
     */
    private val commandOne = UsbCommand.DataCommand("AA6610AFCF")
    private val commandTwo = UsbCommand.DataCommand("AA6611AFD0")
    private val commandThree = UsbCommand.DataCommand("AA6612AFD1")
    private val commandFour = UsbCommand.DataCommand("AA6613AFD2")
    private val commandFive = UsbCommand.DataCommand("AA6600AFBF")
    private val commandSix = UsbCommand.DataCommand("AA55FF")
    private val commandSeven = UsbCommand.DataCommand("AA6913")
    private val commandEight = UsbCommand.DataCommand("AA6C16")
    private val commandNine = UsbCommand.DataCommand("AA6621FF23")
    private val commandTen = UsbCommand.DataCommand("AA6620FF23")
    private val commandEleven = UsbCommand.DataCommand("AA66")

    /**
     * The exact-match check runs first, so that frame always yields EmptyCommand. Strings shorter
     * than six characters are rejected before substring, which would throw below four. Only the
     * AA66 prefix is decoded, and the result then depends on the byte count rather than the hex
     * text: "AA6605" with a three-byte array still gives UnknownCommand.
     */
    fun parse(haxData: String, data: ByteArray): UsbCommand {
        if (haxData == "AA7719CCF533") return UsbCommand.EmptyCommand
        if (haxData.length < 6) return UsbCommand.UnknownCommand
        val prefix = haxData.substring(0, 4)
        when (prefix) {
            "AA66" -> {
                return parseFiveByteFrame(data)
            }
            else -> return UsbCommand.UnknownCommand
        }
    }

    /**
     * Any size other than expectedSize, shorter or longer, gives UnknownCommand, so the extractor
     * may index up to expectedSize - 1 without its own bounds checks.
     */
    private fun parseFixedLength(
        bytes: ByteArray,
        expectedSize: Int,
        extractor: (ByteArray) -> UsbCommand
    ): UsbCommand {
        if (bytes.size != expectedSize) return UsbCommand.UnknownCommand
        return extractor(bytes)
    }

    private fun parseFiveByteFrame(bytes: ByteArray): UsbCommand {
        return parseFixedLength(bytes, 5, ValueExtractor)
    }

    fun getCommandOne(): UsbCommand.DataCommand {
        return commandOne
    }

    fun getCommandTwo(): UsbCommand.DataCommand {
        return commandTwo
    }

    fun getCommandThree(): UsbCommand.DataCommand {
        return commandThree
    }

    fun getCommandFour(): UsbCommand.DataCommand {
        return commandFour
    }

    fun getCommandFive(): UsbCommand.DataCommand {
        return commandFive
    }

    fun getCommandSix(): UsbCommand.DataCommand {
        return commandSix
    }

    fun getCommandSeven(): UsbCommand.DataCommand {
        return commandSeven
    }

    fun getCommandEight(): UsbCommand.DataCommand {
        return commandEight
    }

    fun getCommandNine(): UsbCommand.DataCommand {
        return commandNine
    }

    fun getCommandTen(): UsbCommand.DataCommand {
        return commandTen
    }

    fun getCommandEleven(): UsbCommand.DataCommand {
        return commandEleven
    }
}
