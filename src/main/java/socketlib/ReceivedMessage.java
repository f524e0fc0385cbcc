package socketlib;

/**
 * One chunk of bytes in a socket client's queues: data[offset, offset + length).
 */
public class ReceivedMessage {
    public byte[] data;
    public int offset;
    public int length;

    /** A message holding a copy of the bytes, since socket readers and writers reuse their buffers. */
    static ReceivedMessage copyOf(byte[] buffer, int offset, int length) {
        ReceivedMessage message = new ReceivedMessage();
        // Only length bytes are kept and offset stays 0: copying 5 bytes from offset 10 of a
        // 1024-byte buffer gives data of length 5.
        message.data = new byte[length];
        // Throws IndexOutOfBoundsException when offset + length runs past the buffer.
        System.arraycopy(buffer, offset, message.data, 0, length);
        message.length = length;
        return message;
    }
}
