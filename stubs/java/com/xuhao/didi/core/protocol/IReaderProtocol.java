package com.xuhao.didi.core.protocol;

import java.nio.ByteOrder;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. Describes a frame: a fixed-size header, then a body whose size the header gives. */
public interface IReaderProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
