package socketlib;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Chunks waiting to be written; callers add from any thread, the writer thread polls.
 */
public class OutboundMessageQueue {
    /**
     * A lock-free concurrent queue, so senders on any thread need no synchronisation with the
     * writer.
     */
    public final ConcurrentLinkedQueue<ReceivedMessage> queue = new ConcurrentLinkedQueue<>();

    public ReceivedMessage obtain(byte[] buffer, int offset, int length) {
        return ReceivedMessage.copyOf(buffer, offset, length);
    }

    public void put(ReceivedMessage message) {
        queue.add(message);
    }

    /**
     * A written message is dropped.
     */
    public void release(ReceivedMessage message) {
        // Only the bytes are let go; removing the message from the queue is the writer's poll.
        message.data = null;
    }
}
