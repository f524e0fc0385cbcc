package com.xuhao.didi.socket.client.sdk.client.bean;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. Heartbeat control. */
public interface IPulse {
    void pulse();

    void trigger();

    void dead();

    void feed();
}
