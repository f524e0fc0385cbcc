package com.xuhao.didi.socket.client.impl.client;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.core.utils.SLog;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.ISocketActionListener;
import com.xuhao.didi.socket.client.sdk.client.connection.AbsReconnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. A TCP client over
 * java.net.Socket: connect() connects on its own thread with the option's timeout, then one thread
 * reads frames by the reader protocol and one writes queued packets. Listeners are called on those
 * threads.
 */
public class ConnectionManagerImpl implements IConnectionManager {
    private final ConnectionInfo mRemoteInfo;
    private final List<ISocketActionListener> mListeners = new CopyOnWriteArrayList<>();
    private final LinkedBlockingQueue<ISendable> mQueue = new LinkedBlockingQueue<>();
    private volatile OkSocketOptions mOptions = OkSocketOptions.getDefault();
    private final PulseManager mPulseManager;
    private volatile Socket mSocket;
    private volatile boolean isConnecting;
    private Thread mWriteThread;

    public ConnectionManagerImpl(ConnectionInfo info) {
        mRemoteInfo = info;
        mPulseManager = new PulseManager(this, mOptions);
    }

    @Override
    public IConnectionManager option(OkSocketOptions okOptions) {
        if (okOptions == null) return this;
        AbsReconnectionManager old = mOptions.getReconnectionManager();
        if (old != null && old != okOptions.getReconnectionManager()) old.detach();
        mOptions = okOptions;
        mPulseManager.setOkOptions(okOptions);
        if (okOptions.getReconnectionManager() != null) okOptions.getReconnectionManager().attach(this);
        return this;
    }

    @Override
    public synchronized void connect() {
        if (mSocket != null || isConnecting) return;
        isConnecting = true;
        Thread thread = new Thread(this::connectAndRun, "OkSocket connect");
        thread.setDaemon(true);
        thread.start();
    }

    private void connectAndRun() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(mRemoteInfo.getIp(), mRemoteInfo.getPort()),
                    mOptions.getConnectTimeoutSecond() * 1000);
        } catch (Exception e) {
            isConnecting = false;
            SLog.i("connect failed: " + e);
            for (ISocketActionListener l : mListeners) l.onSocketConnectionFailed(mRemoteInfo, "action_connection_failed", e);
            return;
        }
        synchronized (this) {
            mSocket = socket;
            isConnecting = false;
            mQueue.clear();
            mWriteThread = new Thread(() -> writeLoop(socket), "OkSocket write");
            mWriteThread.setDaemon(true);
            mWriteThread.start();
        }
        for (ISocketActionListener l : mListeners) l.onSocketConnectionSuccess(mRemoteInfo, "action_connection_success");
        readLoop(socket);
    }

    private void readLoop(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // With no reader protocol in the options, this line throws and the connection drops
            // right after it succeeds; the library falls back to its default reader protocol.
            IReaderProtocol protocol = mOptions.getReaderProtocol();
            while (mSocket == socket) {
                OriginalData data = new OriginalData();
                byte[] head = new byte[protocol.getHeaderLength()];
                in.readFully(head);
                data.setHeadBytes(head);
                int bodyLength = protocol.getBodyLength(head, mOptions.getReadByteOrder());
                if (bodyLength < 0) {
                    throw new IOException("read body is wrong,this socket input stream is end of file read "
                            + bodyLength + " ,that mean this socket is disconnected by server");
                }
                if (bodyLength > mOptions.getMaxReadDataMB() * 1024 * 1024) {
                    throw new IOException("this socket input stream has some problem,body length is too large");
                }
                byte[] body = new byte[bodyLength];
                in.readFully(body);
                data.setBodyBytes(body);
                for (ISocketActionListener l : mListeners) l.onSocketReadResponse(mRemoteInfo, "action_read_complete", data);
            }
        } catch (Exception e) {
            disconnect(e);
        }
    }

    private void writeLoop(Socket socket) {
        try {
            OutputStream out = socket.getOutputStream();
            while (mSocket == socket) {
                ISendable sendable = mQueue.take();
                out.write(sendable.parse());
                out.flush();
                for (ISocketActionListener l : mListeners) {
                    if (sendable instanceof IPulseSendable) {
                        l.onPulseSend(mRemoteInfo, (IPulseSendable) sendable);
                    } else {
                        l.onSocketWriteResponse(mRemoteInfo, "action_write_complete", sendable);
                    }
                }
            }
        } catch (InterruptedException ignored) {
            // disconnect() stops the writer
        } catch (Exception e) {
            disconnect(e);
        }
    }

    @Override
    public boolean isConnect() {
        return mSocket != null;
    }

    @Override
    public void disconnect() {
        disconnect(null);
    }

    @Override
    public void disconnect(Exception e) {
        Socket socket;
        synchronized (this) {
            socket = mSocket;
            if (socket == null) return;
            mSocket = null;
            if (mWriteThread != null && mWriteThread != Thread.currentThread()) mWriteThread.interrupt();
            mWriteThread = null;
            mQueue.clear();
        }
        mPulseManager.dead();
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (ISocketActionListener l : mListeners) l.onSocketDisconnection(mRemoteInfo, "action_disconnection", e);
    }

    @Override
    public IConnectionManager send(ISendable sendable) {
        if (mSocket != null && sendable != null) mQueue.offer(sendable);
        return this;
    }

    @Override
    public IConnectionManager registerReceiver(ISocketActionListener socketActionListener) {
        if (socketActionListener != null && !mListeners.contains(socketActionListener)) mListeners.add(socketActionListener);
        return this;
    }

    @Override
    public IConnectionManager unRegisterReceiver(ISocketActionListener socketActionListener) {
        mListeners.remove(socketActionListener);
        return this;
    }

    @Override
    public PulseManager getPulseManager() {
        return mPulseManager;
    }
}
