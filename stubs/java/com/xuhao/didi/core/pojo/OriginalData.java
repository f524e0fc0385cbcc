package com.xuhao.didi.core.pojo;

import java.io.Serializable;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. One frame as read: header bytes and body bytes. */
public final class OriginalData implements Serializable {
    private byte[] mHeadBytes;
    private byte[] mBodyBytes;

    public byte[] getHeadBytes() {
        return mHeadBytes;
    }

    public void setHeadBytes(byte[] headBytes) {
        mHeadBytes = headBytes;
    }

    public byte[] getBodyBytes() {
        return mBodyBytes;
    }

    public void setBodyBytes(byte[] bodyBytes) {
        mBodyBytes = bodyBytes;
    }
}
