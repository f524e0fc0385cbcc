/*
 * Sends the UDP start payload to the device every 500 ms on a pool thread until it is stopped.
 */
package com.sdk.wifivideo;

import com.telnolix.water.ToastUtils2;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class StartVideoRunnable implements Runnable {
    private DatagramSocket datagramSocket;
    private InetAddress inetAddress;
    /**
     * stopRun clears this flag, and the loop checks it before each send.
     */
    private boolean sendVideo = true;

    public StartVideoRunnable(DatagramSocket datagramSocket, InetAddress inetAddress) {
        this.datagramSocket = datagramSocket;
        this.inetAddress = inetAddress;
    }

    @Override
    public void run() {
        DatagramPacket datagramPacket = new DatagramPacket(SdkMsg.UDP_START, SdkMsg.UDP_START.length, inetAddress, SdkMsg.UDP_PORT);
        try {
            // Runs until stopRun. A closed socket, or a sleep interrupted by shutdownNow, throws
            // and also ends the loop.
            while (sendVideo) {
                ToastUtils2.logDebug(SdkMsg.TAG,"UdpStart");
                datagramSocket.send(datagramPacket);
                Thread.sleep(500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopRun() {
        sendVideo = false;
    }
}
