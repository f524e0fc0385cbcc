/*
 * Sends one lamp command over a TCP socket that is already connected, and can trigger a native
 * picture capture afterwards. The constructor turns a lamp index into a command byte. run executes
 * on a pool thread: it writes a fixed frame carrying that byte and, for a capture, waits before
 * taking the picture.
 */
package com.sdk.wifivideo;

import com.telnolix.water.ToastUtils2;

import java.io.OutputStream;
import java.net.Socket;

public class LedRunnable implements Runnable {
    private final Socket mTcpSocket;
    private final byte ledValue;
    private final boolean mIsTake;

    //由Index计算包点灯对应第几盏
    public LedRunnable(Socket mTcpSocket, int ledIndex, boolean isTake) {
        this.mTcpSocket = mTcpSocket;
        mIsTake = isTake;
        ToastUtils2.logDebug("SdkMsg", "LedRunnable-ledIndex:" + ledIndex);
        // Indexes 0 to 3 map to bytes 1 to 4, and any other index, including a negative one, gives
        // 0. For example, ledIndex 2 gives 0x03.
        switch (ledIndex) {
            case 0:
                ledValue = 0x01;
                break;
            case 1:
                ledValue = 0x02;
                break;
            case 2:
                ledValue = 0x03;
                break;
            case 3:
                ledValue = 0x04;
                break;
            default:
                ledValue = 0x00;
                break;
        }
    }

    @Override
    public void run() {
        try {
            OutputStream out = mTcpSocket.getOutputStream();
            if (out == null) return;
            //点灯指令发送
            byte[] bytesW = new byte[]{71, 80, 83, 79, 67, 75, 69, 84, 16, 0, 4, 0x01, 0x01, 0, 0, 0, 0, 0};
            // The last of the 18 bytes carries the lamp value, and every other byte is fixed.
            bytesW[17] = ledValue;
            out.write(bytesW);
            ToastUtils2.logDebug("SdkMsg", "led 发送");
            if (mIsTake) {
                // This blocks the pool thread for 3.5 s so the lamp is already lit when the frame
                // is captured.
                Thread.sleep(3500);
                WifiVideoSDK.native_takePicture();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
