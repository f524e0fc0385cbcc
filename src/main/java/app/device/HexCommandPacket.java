/*
 * Wraps a command string and turns it into bytes only when parse is called, so a malformed string
 * fails at send time rather than at construction.
 */
package app.device;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

import java.nio.ByteBuffer;

/**
 * 字节输出类
 */
public class HexCommandPacket implements ISendable {
    private final String content;

    public HexCommandPacket(String tempContent) {
        content = tempContent;
    }

    @Override
    public byte[] parse() {
        byte[] finalBytes = HexUtils.parseCommandString(content);
        ByteBuffer bb = ByteBuffer.allocate(finalBytes.length);
        bb.put(finalBytes);
        return bb.array();
    }
}
