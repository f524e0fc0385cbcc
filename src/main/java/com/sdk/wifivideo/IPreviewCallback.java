/*
 * Callback receiving preview frame data as a ByteBuffer.
 */
package com.sdk.wifivideo;

import java.nio.ByteBuffer;

public interface IPreviewCallback {
    void onPreviewFrame(final ByteBuffer buffer);
}
