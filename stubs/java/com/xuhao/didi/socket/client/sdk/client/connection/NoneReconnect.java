package com.xuhao.didi.socket.client.sdk.client.connection;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. The policy that never reconnects. */
public class NoneReconnect extends AbsReconnectionManager {
}
