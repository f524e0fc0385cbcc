package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import device.UsbAnalyser;

/**
 * Stand-in for usb-serial-for-android: written from the app's callers. A plain driver for a CH34x
 * device: its one port claims the interface that has bulk IN and OUT endpoints. Under the JVM no
 * transfer reaches a device (Robolectric's bulkTransfer echoes the buffer), so the port's bytes go
 * to and come from the analyser at the other end of the cable (device.UsbAnalyser). The chip's own
 * line setup (baud rate by control transfers) is not sent.
 */
public class Ch34xSerialDriver implements UsbSerialDriver {
    private final UsbDevice mDevice;
    private final UsbSerialPort mPort;

    public Ch34xSerialDriver(UsbDevice device) {
        mDevice = device;
        mPort = new Ch340SerialPort();
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(mPort);
    }

    public class Ch340SerialPort implements UsbSerialPort {
        private volatile UsbDeviceConnection mConnection;
        private UsbInterface mInterface;
        private UsbEndpoint mReadEndpoint;
        private int mBaudRate;

        @Override
        public UsbEndpoint getReadEndpoint() {
            return mReadEndpoint;
        }

        @Override
        public synchronized void open(UsbDeviceConnection connection) throws IOException {
            if (mConnection != null) throw new IOException("Already open");
            if (connection == null) throw new IllegalArgumentException("Connection is null");
            for (int i = 0; i < mDevice.getInterfaceCount(); i++) {
                UsbInterface usbInterface = mDevice.getInterface(i);
                UsbEndpoint in = null;
                UsbEndpoint out = null;
                for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                    UsbEndpoint ep = usbInterface.getEndpoint(e);
                    if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                    if (ep.getDirection() == UsbConstants.USB_DIR_IN) in = ep;
                    else out = ep;
                }
                if (in != null && out != null && connection.claimInterface(usbInterface, true)) {
                    mInterface = usbInterface;
                    mReadEndpoint = in;
                    mConnection = connection;
                    return;
                }
            }
            throw new IOException("Could not claim data interface");
        }

        @Override
        public synchronized void close() throws IOException {
            if (mConnection == null) throw new IOException("Already closed");
            mConnection.releaseInterface(mInterface);
            mConnection.close();
            mConnection = null;
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            if (mConnection == null) throw new IOException("Connection closed");
            return UsbAnalyser.of(mDevice).read(dest);
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            if (mConnection == null) throw new IOException("Connection closed");
            UsbAnalyser.of(mDevice).write(src);
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (baudRate <= 0) throw new IllegalArgumentException("Invalid baud rate: " + baudRate);
            mBaudRate = baudRate;
        }

        @Override
        public boolean isOpen() {
            return mConnection != null;
        }
    }
}
