/*
 * Fixed values for talking to the device: id prefixes, the network address and ports, snapshot and
 * stream URLs built from them, byte commands written as comma-separated "0xHH" strings for
 * HexUtils.parseCommandString, and XML request text. Interface fields are implicitly public static
 * final, so the URLs are fixed once from the host and port settings when the interface is first
 * initialised.
 */
package app.device;

public interface DeviceConstants {
    String deviceTag = "DAS";
    String deviceIdPrefix1 = "DAS01-1_";
    String deviceIdPrefix2 = "DAS01-2_";
    String deviceIdPrefix3 = "DAS01-3_";
    String deviceIdPrefix4 = "DAS02-3_";
    /**
     * Address, ports and HTTP endpoints of the device on its own network. Each is a setting (system
     * properties water.device.host, water.device.port, water.device.commandPort,
     * water.device.httpPort) so that tests can point them at a stand-in on 127.0.0.1.
     */
    String deviceIp = System.getProperty("water.device.host", "192.168.168.1");
    /**
     * Integer.getInteger falls back to the default when the property is missing or is not a valid
     * integer.
     */
    int devicePort = Integer.getInteger("water.device.port", 8336);
    int commandPort = Integer.getInteger("water.device.commandPort", 8899);
    int httpPort = Integer.getInteger("water.device.httpPort", 8888);
    /**
     * Set the host and port properties before anything reads this interface, because later changes
     * do not reach these strings.
     */
    String snapshotUrl = "http://" + deviceIp + ":" + httpPort + "?action=snapshot";
    String streamUrl = "http://" + deviceIp + ":" + httpPort + "/?action=stream";
    /**
     * Each command must keep the exact "0xHH,0xHH" form with no spaces, or parsing throws
     * NumberFormatException.
     */
    String cmdStatusQuery = "0x55,0xaa,0x05,0x00,0x1d,0x33,0x02,0x03,0x4C,0xB7";
    String cmdCaptureStart = "0x55,0xAA,0x05,0x00,0x1D,0x33,0x02,0x18,0x47,0xF7";
    String cmdCaptureStop = "0x55,0xAA,0x05,0x00,0x1D,0x33,0x02,0x04,0x8E,0xF6"; // 心跳包
    String cmdReset = "0x55,0xaa,0x05,0x00,0x1d,0x33,0x02,0x0a,0x4a,0x77";
    String xmlHeader = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
    String xmlCmdReq = "<?xml version=\"1.0\" encoding=\"utf-8\"?><CMD_REQ code=1 index=1/>";

    /**
     * 下面表示不需要数据成员。定义为接口，省略public static final修饰符
     */
    interface StatusCodes {
        int stateCode0 = 0;
        int stateCode1 = 1;
        int stateCode2 = 2;
        int stateCode3 = 3;
        int stateCode4 = 4;
    }

    interface ParamValues {
        int paramValue1 = 6;
        int paramValue2 = 3;
        int paramValue3 = 24;
        int paramValue4 = 4;
        int paramValue5 = 10;
    }

    interface Commands{
        String cmdSelect0 = "0x55,0xAA,0x06,0x00,0x1D,0x31,0x02,0x06,0x00,0x9E,0x3D";
        String cmdSelect1 = "0x55,0xAA,0x06,0x00,0x1D,0x31,0x02,0x06,0x01,0x5E,0xFC";
        String cmdSelect2 = "0x55,0xAA,0x06,0x00,0x1D,0x31,0x02,0x06,0x02,0x5F,0xBC";
        String cmdSelect3 = "0x55,0xAA,0x06,0x00,0x1D,0x31,0x02,0x06,0x03,0x9F,0x7D";
        String cmdSelect4 = "0x55,0xAA,0x06,0x00,0x1D,0x31,0x02,0x06,0x04,0x5D,0x3C";

        /**
         * Holds cmdSelect0 to cmdSelect3 in index order; cmdSelect4 can be reached only by name.
         */
        String[] cmdSelectAll = {cmdSelect0, cmdSelect1, cmdSelect2, cmdSelect3};
    }
}
