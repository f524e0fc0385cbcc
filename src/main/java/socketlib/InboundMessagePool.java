package socketlib;

import java.util.LinkedList;

/**
 * Received chunks waiting to be handled, in arrival order. Only the reading thread uses it.
 */
public class InboundMessagePool {
    /**
     * A plain LinkedList with no locking, so it must stay on the reading thread.
     */
    public final LinkedList<ReceivedMessage> queue = new LinkedList<>();

    public ReceivedMessage obtain(byte[] buffer, int offset, int length) {
        return ReceivedMessage.copyOf(buffer, offset, length);
    }

    public void put(ReceivedMessage message) {
        queue.add(message);
    }

    /**
     * A handled message is dropped.
     */
    public void release(ReceivedMessage message) {
        // Only the bytes are let go; the message is not taken out of the queue.
        message.data = null;
    }
}
