package sockethandler;

import com.telnolix.water.socket.SocketClient;

import java.util.LinkedList;

import socketlib.MessageProcessor;
import socketlib.ReceivedMessage;

/**
 * Queues every received chunk and hands the whole queue to onReceive once a read is done; send
 * queues bytes for the client's writer.
 */
public abstract class QueueResponseHandler implements MessageProcessor {

    /**
     * Gets the client's live inbound queue; client.recycleInbound() follows at once, so do not
     * keep it past the call.
     */
    public abstract void onReceive(SocketClient client, LinkedList<ReceivedMessage> queue);

    @Override
    public void onReceive(SocketClient client, byte[] buffer, int offset, int length) {
        // Nothing is handled per chunk; chunks wait in the client's inbound queue until the read
        // is finished.
        client.enqueueInbound(buffer, offset, length);
    }

    @Override
    public void onReceiveFinished(SocketClient client) {
        // With an empty queue, as when reading ends with nothing pending, the subclass is not
        // called.
        if (!client.inboundQueue.queue.isEmpty()) onReceive(client, client.inboundQueue.queue);
        client.recycleInbound();
    }

    public void send(SocketClient client, byte[] bytes) {
        // Always queues the whole array.
        client.enqueueOutbound(bytes, 0, bytes.length);
    }
}
