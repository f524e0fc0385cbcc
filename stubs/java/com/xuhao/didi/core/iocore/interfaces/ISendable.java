package com.xuhao.didi.core.iocore.interfaces;

import java.io.Serializable;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. A packet to write: its bytes come from parse(). */
public interface ISendable extends Serializable {
    byte[] parse();
}
