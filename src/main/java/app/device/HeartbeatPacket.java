/*
 * Supplies the pulse bytes by parsing DeviceConstants.cmdCaptureStop on every call and copying
 * them into a fresh array of the same length.
 */
package app.device;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;

import java.nio.ByteBuffer;

public class HeartbeatPacket implements IPulseSendable {
    @Override
    public byte[] parse() {
        byte[] finalBytes =  HexUtils.parseCommandString(DeviceConstants.cmdCaptureStop);
        ByteBuffer bb = ByteBuffer.allocate(finalBytes.length);
        bb.put(finalBytes);
        return bb.array();
    }
}
