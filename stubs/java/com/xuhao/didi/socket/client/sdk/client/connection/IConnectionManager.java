package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.impl.client.PulseManager;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.ISocketActionListener;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. One client connection: configure, connect, send, listen, disconnect. */
public interface IConnectionManager {
    IConnectionManager option(OkSocketOptions okOptions);

    void connect();

    boolean isConnect();

    void disconnect(Exception e);

    void disconnect();

    IConnectionManager send(ISendable sendable);

    IConnectionManager registerReceiver(ISocketActionListener socketActionListener);

    IConnectionManager unRegisterReceiver(ISocketActionListener socketActionListener);

    PulseManager getPulseManager();
}
