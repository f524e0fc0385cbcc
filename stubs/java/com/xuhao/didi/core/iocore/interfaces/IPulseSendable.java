package com.xuhao.didi.core.iocore.interfaces;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. The heartbeat packet the pulse manager sends. */
public interface IPulseSendable extends ISendable {
}
