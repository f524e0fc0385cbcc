/*
 * Converts between bytes and hex text in two notations: bare hex pairs, and comma-separated "0x"
 * commands.
 */
package app.device;

public class HexUtils {
    /**
     * The output is lowercase pairs without "0x". For example, {0x0A, 0xFF} gives "0a,ff", which
     * parseCommandString does not accept.
     */
    public static String toHexString(byte[] bs) {
        StringBuilder sb = new StringBuilder(bs.length);
        String sTmp;
        for (int i = 0, l =bs.length; i <l; i++) {
            sTmp = byteToHex(bs[i]);
            sb.append(sTmp);
            if(i!=l-1) sb.append(",");
        }
        return sb.toString();
    }

    public static String byteToHex(byte b) {
        // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than "ffffffff".
        String str = Integer.toHexString(b & 0xFF);
        if (str.length() < 2) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * 把16进制字符串转换成字节数组
     * @return byte[]
     */
    public static byte[] parseHexString(String hexString) {
        // Only spaces are removed; if the remaining length is odd, charAt(i+1) throws on the last
        // pair.
        String newString = hexString.replaceAll(" ", "");
        int length = newString.length();
        byte[] resultBytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2)
            resultBytes[i / 2] = (byte) ((Character.digit(newString.charAt(i), 16) << 4)
                    + Character.digit(newString.charAt(i+1), 16));

        return resultBytes;
    }

    public static byte[] parseCommandString(String commandStr) {
        // "0x55,0xAA" splits into "0x55" and "AA", so only the first piece still has the prefix,
        // which the next line strips. An empty string makes substring(2) throw.
        String[] split = commandStr.split(",0x");
        split[0] = split[0].substring(2);
        byte[] byteArray = new byte[split.length];

        for (int i = 0; i < split.length; i++) {
            String t= split[i];
            if (!t.matches("[0-9a-fA-F]{2}")) {
                throw new NumberFormatException("指令格式不对");
            }
            byteArray[i] = (byte) Integer.parseInt(t, 16);
        }
        return byteArray;
    }
}
