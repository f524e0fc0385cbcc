package app.device;

import com.xuhao.didi.core.protocol.IReaderProtocol;

import java.nio.ByteOrder;

/**
 * Reads frames with a 3-byte header whose third byte gives the body size.
 */
public class FrameLengthProtocol implements IReaderProtocol {
    @Override
    public int getHeaderLength() {
        return 3;
    }

    @Override
    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
        // The body is header[2] plus 2 bytes. The byte is read as unsigned, so values of 0x80 and
        // above give lengths up to 257.
        return (header[2] & 0xFF) + 2;
    }
}
