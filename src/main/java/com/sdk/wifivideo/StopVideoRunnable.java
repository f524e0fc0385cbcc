/*
 * Sends the UDP stop payload to the device once, on a pool thread. A failed send is only printed.
 */
package com.sdk.wifivideo;

import com.telnolix.water.ToastUtils2;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class StopVideoRunnable implements Runnable {
    private DatagramSocket datagramSocket;
    private InetAddress inetAddress;

    public StopVideoRunnable(DatagramSocket datagramSocket, InetAddress inetAddress) {
        this.datagramSocket = datagramSocket;
        this.inetAddress = inetAddress;
    }

    @Override
    public void run() {
        ToastUtils2.logDebug(SdkMsg.TAG,"UdpStop");
        // The packet goes to the same port, UDP_PORT, as the start payload.
        DatagramPacket datagramPacket = new DatagramPacket(SdkMsg.UDP_STOP, SdkMsg.UDP_STOP.length, inetAddress, SdkMsg.UDP_PORT);
        try {
            datagramSocket.send(datagramPacket);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
