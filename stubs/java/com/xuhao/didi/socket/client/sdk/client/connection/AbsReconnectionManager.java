package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. Base of the reconnection policies; it listens to the manager it is attached to. */
public abstract class AbsReconnectionManager extends SocketActionAdapter {
    protected volatile IConnectionManager mConnectionManager;

    public synchronized void attach(IConnectionManager manager) {
        detach();
        mConnectionManager = manager;
        manager.registerReceiver(this);
    }

    public synchronized void detach() {
        if (mConnectionManager != null) mConnectionManager.unRegisterReceiver(this);
        mConnectionManager = null;
    }
}
