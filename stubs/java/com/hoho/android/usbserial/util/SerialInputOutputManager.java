package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

/**
 * Stand-in for usb-serial-for-android: written from the app's callers. Reads the port on its own
 * thread and hands each chunk to the listener until stop() or a read error.
 */
public class SerialInputOutputManager {
    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    /**
     * Unlike the library's manager, this stub has no writeAsync, no getState and no read-timeout
     * or thread-priority setters.
     */
    private final UsbSerialPort mSerialPort;
    private final Listener mListener;
    private volatile Thread mReadThread;

    public SerialInputOutputManager(UsbSerialPort serialPort, Listener listener) {
        mSerialPort = serialPort;
        mListener = listener;
    }

    public synchronized void start() {
        if (mReadThread != null) throw new IllegalStateException("already started");
        mReadThread = new Thread(this::runRead, "SerialInputOutputManager_read");
        mReadThread.setDaemon(true);
        mReadThread.start();
    }

    public void stop() {
        mReadThread = null;
    }

    private void runRead() {
        int size = mSerialPort.getReadEndpoint() != null ? mSerialPort.getReadEndpoint().getMaxPacketSize() : 0;
        byte[] buffer = new byte[size > 0 ? size : 4096];
        try {
            while (mReadThread == Thread.currentThread()) {
                int len = mSerialPort.read(buffer, 0);
                if (len > 0 && mListener != null) {
                    byte[] data = new byte[len];
                    System.arraycopy(buffer, 0, data, 0, len);
                    mListener.onNewData(data);
                }
            }
        } catch (Exception e) {
            if (mListener != null) mListener.onRunError(e);
        }
    }
}
