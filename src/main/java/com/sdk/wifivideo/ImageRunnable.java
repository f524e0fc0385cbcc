/*
 * Encodes a w by h ARGB pixel array into a JPEG at takePath on whatever thread runs it, then
 * reports through SdkHandler: sendTakeEnd with the path on success, sendTakeError on any
 * exception.
 */
package com.sdk.wifivideo;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class ImageRunnable implements Runnable {
    private String takePath;
    private int w;
    private int h;
    private int[] size;
    private SdkHandler mHandler;

    public ImageRunnable(SdkHandler handler, String takePath, int[] size, int w, int h) {
        mHandler = handler;
        this.takePath = takePath;
        this.size = size;
        this.w = w;
        this.h = h;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // size is read with stride w, so it must hold at least w*h pixels.
            bitmap.setPixels(size, 0, w, 0, 0, w, h);
            File file = new File(takePath);
            final FileOutputStream dir = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, dir);
            dir.flush();
            dir.close();
            mHandler.sendTakeEnd(takePath);
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendTakeError();
        }
    }
}
