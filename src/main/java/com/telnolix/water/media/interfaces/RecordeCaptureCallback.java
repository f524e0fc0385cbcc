/*
 * ScreenRecorderService.stopRecording calls stopRecord once its recorder is torn down.
 */
package com.telnolix.water.media.interfaces;

public interface RecordeCaptureCallback {

    void stopRecord();
    void stopCapture();
}
