/*
 * Callback receiving one picture frame as int pixels with its size.
 */
package com.sdk.wifivideo;

public interface IPictureCallback {
    void onPictureFrame(final int[] data, final int width, final int height);
}
