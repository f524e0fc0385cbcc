/*
 * Owns the UDP socket used to start and stop the device's video stream. The constructor binds a
 * local socket on UDP_PORT and resolves the host. startVideo queues the repeating start sender and
 * schedules the camera to open; stopVideo ends that loop and queues one stop packet on the shared
 * pool.
 */
package com.sdk.wifivideo;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;

public class UdpSend {
    private final SdkHandler mHandler;
    private DatagramSocket datagramSocket = null;
    private ExecutorService executorService;
    private InetAddress inetAddress;
    private StartVideoRunnable startVideoRunnable;
    public UdpSend(ExecutorService executorService, String mHost, SdkHandler handler) {
        mHandler=handler;
        this.executorService = executorService;
        try {
            // The socket is created unbound so that reuse-address can be set before binding,
            // because the option only takes effect if set before the bind.
            datagramSocket = new DatagramSocket(null);
            datagramSocket.setReuseAddress(true);
            // The local port is the same as the device port, UDP_PORT.
            datagramSocket.bind(new InetSocketAddress(SdkMsg.UDP_PORT));
            inetAddress = InetAddress.getByName(mHost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeSocket() {
        if (datagramSocket != null) {
            datagramSocket.close();
            datagramSocket = null;
        }
    }

    public void startVideo() {
        if (datagramSocket == null) return;
        startVideoRunnable = new StartVideoRunnable(datagramSocket, inetAddress);
        executorService.execute(startVideoRunnable);
        // The camera opens 2 s later on the main thread, while the start packets keep going out.
        mHandler.sendOpenCamera();
    }

    public void stopVideo() {
        if (datagramSocket == null) return;
        if (startVideoRunnable!=null){
            // The loop ends only after its current sleep, so the stop packet can go out before the
            // last start packet.
            startVideoRunnable.stopRun();
        }
        executorService.execute(new StopVideoRunnable(datagramSocket,inetAddress));
    }
}
