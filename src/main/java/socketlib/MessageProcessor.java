package socketlib;

import com.telnolix.water.socket.SocketClient;

/**
 * Handles what a client reads: onReceive for each chunk, onReceiveFinished after a read and when
 * reading ends.
 */
public interface MessageProcessor {
    void onReceive(SocketClient client, byte[] buffer, int offset, int length);

    void onReceiveFinished(SocketClient client);
}
