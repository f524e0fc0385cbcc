/*
 * Opens the TCP control connection to the device on a worker thread and reports the outcome to the
 * handler as MSG_TCP_CREATED. The socket it creates is then handed to the lamp and battery tasks
 * through getSocket.
 */
package com.sdk.wifivideo;

import com.telnolix.water.ToastUtils2;

import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketRunnable implements Runnable {
    private Socket socket;
    private SdkHandler handler;

    public SocketRunnable(SdkHandler handler) {
        this.handler = handler;
    }

    public void closeSocket() {
        try {
            if (socket != null) {
                socket.close();
                // Setting the field to null makes later getSocket callers treat the socket as
                // absent.
                socket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        socket = new Socket();
        try {
            ToastUtils2.logDebug(SdkMsg.TAG, "TcpSocket-初始化连接");
            // The connect timeout is 3000 ms, and the host is the device address rather than mHost.
            socket.connect(new InetSocketAddress(SdkMsg.DEVICE_HOST, SdkMsg.TCP_PORT), 3000);
            // Waits 2 s after connecting before reporting, which delays initStart by the same
            // time.
            Thread.sleep(2000);
            handler.sendSocketConnectState(socket.isConnected());
        } catch (Exception e) {
            ToastUtils2.logDebug(SdkMsg.TAG, "TcpSocket-初始化失败");
            e.printStackTrace();
            // Any failure, including a timeout, reports false so the handler can count the attempt
            // and retry.
            handler.sendSocketConnectState(false);
        }
    }

    public Socket getSocket() {
        // Returns null before run starts and after closeSocket.
        return socket;
    }
}
