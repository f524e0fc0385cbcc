package com.xuhao.didi.socket.client.sdk.client;

import java.io.Serializable;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. The remote address of a connection. */
public final class ConnectionInfo implements Serializable {
    private final String mIp;
    private final int mPort;

    public ConnectionInfo(String ip, int port) {
        mIp = ip;
        mPort = port;
    }

    public String getIp() {
        return mIp;
    }

    public int getPort() {
        return mPort;
    }
}
