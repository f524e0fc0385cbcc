package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for usb-serial-for-android: written from the app's callers. One serial port of a device. */
public interface UsbSerialPort extends Closeable {
    /**
     * Unlike the library's interface, this lacks getDriver, getPortNumber and DTR/RTS controls.
     */
    int DATABITS_8 = 8;
    int STOPBITS_1 = 1;
    int PARITY_NONE = 0;

    UsbEndpoint getReadEndpoint();

    void open(UsbDeviceConnection connection) throws IOException;

    @Override
    void close() throws IOException;

    int read(final byte[] dest, final int timeout) throws IOException;

    void write(final byte[] src, final int timeout) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    boolean isOpen();
}
