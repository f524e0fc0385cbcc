/*
 * Runs on its own thread, reading from a connected socket about once per second and reporting
 * battery status to SdkHandler. Packets starting with 'G' 'P' carry a voltage sample at index 10
 * and a level at index 11. The samples feed a five-slot sliding window, and its mean is sent with
 * the level. The loop ends when stopRun clears the flag, when the stream ends, or when any
 * exception is thrown.
 */
package com.sdk.wifivideo;

import java.io.InputStream;
import java.net.Socket;

public class BatteryRunnable implements Runnable {

    private Socket tcpSocket;
    private boolean run = true;
    private SdkHandler handler;

    public BatteryRunnable(Socket tcpSocket, SdkHandler handler) {
        this.tcpSocket = tcpSocket;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            InputStream instream = tcpSocket.getInputStream();
            byte[] buf = new byte[120];
            int count = 0;
            int[] sum = new int[5];
            while (run) {
                // A read of -1 at end of stream means the socket is closed, so the loop ends.
                int len = instream.read(buf);
                if (len < 0) {
                    break;
                }

                // Reads shorter than 12 bytes cannot hold indexes 10 and 11, so they are skipped
                // without the one-second sleep.
                if (len < 12){
                    continue;
                }

                // 包头为 'G' 'P'，buf[10] 为电压采样，取最近 5 次的平均值
                if (buf[0] == 71 && buf[1] == 80) {
                    // The first five matching packets only fill the window, so nothing is sent
                    // until the sixth arrives.
                    if (count < 5) {
                        sum[count] = (int) buf[10];
                        count++;
                    } else {
                        // Drops the oldest sample: a window of 10,11,12,13,14 plus a new 20
                        // becomes 11,12,13,14,20, with mean 70/5 = 14 by integer division.
                        for (int i = 0; i < 4; i++) {
                            sum[i] = sum[i + 1];
                        }
                        sum[4] = (int) buf[10];
                        int voltage = (sum[0] + sum[1] + sum[2] + sum[3] + sum[4]) / 5;
                        byte battery = buf[11];
                        // Levels outside 0 to 100 are reported as 0.
                        if (battery < 0 || battery > 100) {
                            battery = 0;
                        }
                        handler.sendBattery(voltage, battery);
                    }
                }
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is checked only at the top of the loop, so a read or sleep already in progress
     * finishes first.
     */
    public void stopRun() {
        run = false;
    }
}
