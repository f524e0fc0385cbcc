/*
 * Converts between byte arrays and hex text: comma-separated lowercase output, hex input that may
 * contain spaces, and a parser for commands written as lists of 0x-prefixed bytes.
 */
package com.telnolix.water.skin.usb;

/**
 * 十六进制工具类
 */

public class HexUtil {

    /**
     * Byte to String
     */
    public static String bytesToHexString(byte[] buffer) {

        int len = buffer.length;
        StringBuilder builder = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            builder.append(byteToHex(buffer[i]));
            if (i != len - 1) {

                builder.append(",");
            }
        }
        return builder.toString();
    }


    public static String byteToHex(byte b) {
        // Masking with 0xFF drops sign extension, so -1 gives ff rather than ffffffff, and a
        // single digit is zero-padded, so 5 gives 05.
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        return hex;
    }


    /**
     * Hex To Byte
     */
    public static byte[] hexToBytes(String hexString) {

        // Spaces are removed first and the rest is read in pairs, so "0A 1b" becomes "0A1b" and
        // yields {0x0A, 0x1B}.
        hexString = hexString.replaceAll(" ", "");
        int len = hexString.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i = i + 2) {
            //两位一组，表示一个字节,把这样表示的字节转换为实际的字节
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        }
        return bytes;
    }


    public static byte[] parseCommand(String command) {
        String cmd = command;
        // "0x01,0x0A" splits into "0x01" and "0A", and trimming the first piece's prefix gives 1
        // and 10; any piece that is not exactly two hex digits throws.
        String[] cmds = cmd.split(",0x");
        cmds[0] = cmds[0].substring(2);
        byte[] bytes = new byte[cmds.length];
        for (int i =0; i < cmds.length; i++) {
            if (!cmds[i].matches("[0-9a-fA-F]{2}")) {
                throw new NumberFormatException("指令格式不对");
            }
            bytes[i] = (byte) Integer.parseInt(cmds[i], 16);
        }
        return bytes;
    }

}
