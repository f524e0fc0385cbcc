package com.xuhao.didi.socket.client.impl.client;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.bean.IPulse;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.IOException;

/**
 * Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. Sends the pulse packet
 * every pulse frequency (at least 1 s); when more pulses than the allowed lose times go unfed, it
 * disconnects the connection.
 */
public class PulseManager implements IPulse {
    private final IConnectionManager mManager;
    private volatile OkSocketOptions mOkOptions;
    private volatile IPulseSendable mSendable;
    private volatile int mLoseTimes = -1;
    private volatile boolean isDead;
    private Thread mPulseThread;

    PulseManager(IConnectionManager manager, OkSocketOptions okOptions) {
        mManager = manager;
        mOkOptions = okOptions;
    }

    public synchronized IPulse setPulseSendable(IPulseSendable sendable) {
        if (sendable != null) mSendable = sendable;
        return this;
    }

    public IPulseSendable getPulseSendable() {
        return mSendable;
    }

    @Override
    public synchronized void pulse() {
        stopThread();
        isDead = false;
        final long frequency = Math.max(1000, mOkOptions.getPulseFrequency());
        mPulseThread = new Thread(() -> {
            while (!isDead && Thread.currentThread() == mPulseThread) {
                if (mSendable != null) {
                    int loseLimit = mOkOptions.getPulseFeedLoseTimes();
                    if (loseLimit != -1 && ++mLoseTimes >= loseLimit) {
                        mManager.disconnect(new IOException("you need feed dog on time,otherwise he will die"));
                        return;
                    }
                    mManager.send(mSendable);
                }
                try {
                    Thread.sleep(frequency);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "OkSocket pulse");
        mPulseThread.setDaemon(true);
        mPulseThread.start();
    }

    @Override
    public synchronized void trigger() {
        if (!isDead && mSendable != null) mManager.send(mSendable);
    }

    @Override
    public synchronized void dead() {
        mLoseTimes = 0;
        isDead = true;
        stopThread();
    }

    @Override
    public synchronized void feed() {
        mLoseTimes = -1;
    }

    public int getLoseTimes() {
        return mLoseTimes;
    }

    synchronized void setOkOptions(OkSocketOptions okOptions) {
        mOkOptions = okOptions;
    }

    private void stopThread() {
        Thread thread = mPulseThread;
        mPulseThread = null;
        if (thread != null && thread != Thread.currentThread()) thread.interrupt();
    }
}
