package com.telnolix.water.socket.tcp.bio.processor;

import com.telnolix.water.socket.tcp.bio.BioTcpClient;
import com.telnolix.water.socket.tcp.bio.SocketProcessorCallback;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * One TCP connection attempt of a BioTcpClient: connects on its own thread, reports the streams,
 * then runs the client's read loop there and its write loop on a second thread (woken by wakeUp).
 * A failed connect, the end of reading or a failed write reports onProcessorClosed once.
 */
public class SocketProcessor {
    private final String host;
    private final int port;
    private final long timeout;
    private final BioTcpClient client;
    private final SocketProcessorCallback callback;
    private final Object writeLock = new Object();
    private volatile boolean closed;
    private boolean writePending;
    private Socket socket;

    public SocketProcessor(String host, int port, long timeout, BioTcpClient client, SocketProcessorCallback callback) {
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.client = client;
        this.callback = callback;
    }

    public void start() {
        new Thread(this::runConnection, "SocketProcessor-read").start();
    }

    private void runConnection() {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), (int) timeout);
            callback.onProcessorConnected(this, socket.getOutputStream(), socket.getInputStream());
            new Thread(this::runWrites, "SocketProcessor-write").start();
            wakeUp();
            client.runReadLoop();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }

    private void runWrites() {
        while (!closed) {
            synchronized (writeLock) {
                while (!writePending && !closed) {
                    try {
                        writeLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                writePending = false;
            }
            if (!closed && !client.runWriteLoop()) {
                finish();
            }
        }
    }

    /**
     * Lets the writer send what is queued.
     */
    public void wakeUp() {
        synchronized (writeLock) {
            writePending = true;
            writeLock.notifyAll();
        }
    }

    private synchronized void finish() {
        if (closed) return;
        close();
        callback.onProcessorClosed(this);
    }

    public void close() {
        closed = true;
        synchronized (writeLock) {
            writeLock.notifyAll();
        }
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
