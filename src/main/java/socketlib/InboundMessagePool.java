package socketlib;

import java.util.LinkedList;

/**
 * Received chunks waiting to be handled, in arrival order. Only the reading thread uses it.
 */
public class InboundMessagePool {
    public final LinkedList<ReceivedMessage> queue = new LinkedList<>();

    /**
     * A message holding a copy of the bytes, since the reader reuses its buffer.
     */
    public ReceivedMessage obtain(byte[] buffer, int offset, int length) {
        ReceivedMessage message = new ReceivedMessage();
        message.data = new byte[length];
        System.arraycopy(buffer, offset, message.data, 0, length);
        message.length = length;
        return message;
    }

    public void put(ReceivedMessage message) {
        queue.add(message);
    }

    /**
     * A handled message is dropped.
     */
    public void release(ReceivedMessage message) {
        message.data = null;
    }
}
