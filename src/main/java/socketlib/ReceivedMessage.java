package socketlib;

/**
 * One chunk of bytes in a socket client's queues: data[offset, offset + length).
 */
public class ReceivedMessage {
    public byte[] data;
    public int offset;
    public int length;
}
