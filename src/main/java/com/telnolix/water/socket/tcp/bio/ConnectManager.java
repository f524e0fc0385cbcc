/*
 * Drives a BioTcpClient through an ordered list of server endpoints using three states: idle,
 * connecting and connected. Each attempt builds a SocketProcessor for the next address, and the
 * processor reports back through processorCallback. On success the callback installs the streams;
 * on close it moves on to the next address. Callbacks from a processor that is no longer the
 * current one are ignored and that processor is closed. Connect, disconnect, write requests and
 * callbacks synchronize on this object.
 */
package com.telnolix.water.socket.tcp.bio;

import com.telnolix.water.socket.ConnectListener;
import com.telnolix.water.socket.ServerEndpoint;
import com.telnolix.water.socket.tcp.bio.processor.SocketProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 连接管理
 */
public class ConnectManager {

    private final int STATE_IDLE = 1;
    private final int STATE_CONNECTING = 2;
    private final int STATE_CONNECTED = 3;

    private final BioTcpClient client; //tcp客户端
    private final ConnectListener connectListener; //连接回调
    private long connectTimeout = 5000; //连接超时时间
    private ServerEndpoint[] addresses = null; //设备ip、port列表
    /**
     * -1 means no address has been tried yet; connectNext() increments before use, so the first
     * attempt uses index 0.
     */
    private int addressIndex = -1; //地址索引

    private int state = STATE_IDLE; //连接状态

    private SocketProcessor processor; //TCP连接处理器

    public ConnectManager(BioTcpClient mClient, ConnectListener mIConnectListener) {
        client = mClient;
        connectListener = mIConnectListener;
    }

    private void connectNext() {
        if (isIdle()) {
            addressIndex++;
            // Running past the end reports onConnectFailed() and resets to -1, so the next attempt
            // starts over: with two addresses, the third call fails and the fourth tries index 0
            // again.
            if (addressIndex >= addresses.length || addressIndex < 0) {
                addressIndex = -1;
                if(connectListener != null){
                    connectListener.onConnectFailed();
                }
                return;
            }

            state = STATE_CONNECTING;
            final ServerEndpoint tcp = addresses[addressIndex];
            processor = new SocketProcessor(tcp.host, tcp.port, connectTimeout, client, processorCallback);
            processor.start();
        }
    }

    private void resetConnection() {
        state = STATE_IDLE;
        client.closeStreams();
        if (processor != null) {
            processor.close();
            processor = null;
        }
    }

    /**
     * With no processor, a connection is started. When connected, the processor is woken to send.
     * While connecting, nothing happens and the message waits in the queue. When idle with an old
     * processor, the next address is tried.
     */
    public synchronized void onWriteRequested() {
        if (processor == null) {
            connectNext();
        } else {
            if (isConnected() || isConnecting()) {
                if (isConnected()) {
                    processor.wakeUp();
                }
            } else {
                connectNext();
            }
        }
    }

    public synchronized void startConnect() {
        connectNext();
    }

    public synchronized void disconnect() {
        resetConnection();
    }

    public synchronized void reconnectNext() {
        resetConnection();

        int nextIndex = addressIndex + 1;
        // Wraps to the start instead of failing: with three addresses at index 2, the index
        // becomes -1 and connectNext() tries index 0.
        if (nextIndex >= addresses.length || nextIndex < 0) {
            addressIndex = -1;
        }

        connectNext();
    }

    public void setAddresses(ServerEndpoint[] tcpArray) {
        // Changing the list only resets the index; a current connection stays on its old address.
        addressIndex = -1;
        addresses = tcpArray;
    }

    private boolean isIdle() {
        return state == STATE_IDLE;
    }

    private boolean isConnecting() {
        return state == STATE_CONNECTING;
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    public void setConnectTimeout(long connect_timeout) {
        connectTimeout = connect_timeout;
    }

    private final SocketProcessorCallback processorCallback = new SocketProcessorCallback() {
        @Override
        public void onProcessorConnected(SocketProcessor socketProcessor, OutputStream mOutputStream, InputStream mInputStream) throws IOException {
            synchronized (ConnectManager.this) {
                if (processor != socketProcessor) {
                    if (socketProcessor != null) {
                        socketProcessor.close();
                    }
                    return;
                }
                state = STATE_CONNECTED;
                client.setStreams(mOutputStream, mInputStream);
                if(connectListener != null){
                    connectListener.onConnected();
                }
            }
        }

        @Override
        public void onProcessorClosed(SocketProcessor mSocketProcessor) {
            synchronized (ConnectManager.this) {
                if (mSocketProcessor != processor) {
                    if (mSocketProcessor != null) {
                        mSocketProcessor.close();
                    }
                    return;
                }
                state = STATE_IDLE;
                // When the current processor closes, the next address is tried, and once past the
                // last one onConnectFailed() fires.
                startConnect();
            }
        }
    };
}
