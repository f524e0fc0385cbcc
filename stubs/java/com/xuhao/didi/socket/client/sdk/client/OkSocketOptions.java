package com.xuhao.didi.socket.client.sdk.client;

import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.sdk.client.connection.AbsReconnectionManager;

import java.nio.ByteOrder;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. Connection settings, with the library's defaults. */
public class OkSocketOptions {
    private long mPulseFrequency = 5 * 1000;
    private int mPulseFeedLoseTimes = 5;
    private int mConnectTimeoutSecond = 3;
    private int mMaxReadDataMB = 5;
    private ByteOrder mReadByteOrder = ByteOrder.BIG_ENDIAN;
    /**
     * Null by default here, where the library's defaults supply a reader protocol.
     */
    private IReaderProtocol mReaderProtocol;
    /**
     * Null by default here, so no reconnection happens unless one is set; the library's defaults
     * install its default reconnection manager.
     */
    private AbsReconnectionManager mReconnectionManager;

    private OkSocketOptions() {
    }

    public static OkSocketOptions getDefault() {
        return new OkSocketOptions();
    }

    /**
     * Only three of the library builder's setters.
     */
    public static class Builder {
        private final OkSocketOptions mOptions = getDefault();

        public Builder setReaderProtocol(IReaderProtocol readerProtocol) {
            mOptions.mReaderProtocol = readerProtocol;
            return this;
        }

        public Builder setConnectTimeoutSecond(int connectTimeoutSecond) {
            mOptions.mConnectTimeoutSecond = connectTimeoutSecond;
            return this;
        }

        public Builder setReconnectionManager(AbsReconnectionManager reconnectionManager) {
            mOptions.mReconnectionManager = reconnectionManager;
            return this;
        }

        public OkSocketOptions build() {
            return mOptions;
        }
    }

    public long getPulseFrequency() {
        return mPulseFrequency;
    }

    public int getPulseFeedLoseTimes() {
        return mPulseFeedLoseTimes;
    }

    public int getConnectTimeoutSecond() {
        return mConnectTimeoutSecond;
    }

    public int getMaxReadDataMB() {
        return mMaxReadDataMB;
    }

    public ByteOrder getReadByteOrder() {
        return mReadByteOrder;
    }

    public IReaderProtocol getReaderProtocol() {
        return mReaderProtocol;
    }

    public AbsReconnectionManager getReconnectionManager() {
        return mReconnectionManager;
    }
}
