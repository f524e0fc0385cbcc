/*
 * Records the screen to an MP4 file through a MediaRecorder, whose input surface is fed by a
 * virtual display mirroring the screen through a MediaProjection. createVirtualDisplay must run
 * first, since it stores the display size and obtains the projection that createMediaRecorder
 * uses. startRecording and stopRecording can then alternate, with the virtual display created on
 * the first start and reused afterwards. destroy stops any recording, releases the display and
 * stops the projection. The class extends no framework class, and its image-capture methods have
 * empty bodies.
 */
package com.telnolix.water.media;

import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;

import com.telnolix.water.DjmApplication;
import com.telnolix.water.media.interfaces.RecordeCaptureCallback;

public class ScreenRecorderService {

    private MediaProjectionManager mediaProjectionManager;
    private MediaProjection mediaProjection;

    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplayMediaRecorder;
    /**
     * Set by createVirtualDisplay; when false, startRecording stores the callback and returns
     * without recording.
     */
    private boolean isMediaRecorderEnable;


    /**
     * True only between a successful start and stopRecording, so a second start and a stop without
     * a start are both ignored.
     */
    private boolean isMediaRecording;
    private RecordeCaptureCallback recordCaptureCallback;

    private ImageReader imageReader;
    private boolean isImageAvailable;
    private VirtualDisplay virtualDisplayImageReader;
    private boolean isScreenCaptureEnable;

    private DisplayMetrics displayMetrics;

    /**
     * One shared no-op callback, registered before the recording display is created and
     * unregistered before that display is released.
     */
    private static final MediaProjection.Callback MEDIA_PROJECTION_CALLBACK = new MediaProjection.Callback() {};

    // 录影参数
    private static final int VIDEO_FRAME_RATE = 30;
    /**
     * Passed to setVideoEncodingBitRate, so it is in bits per second, about 2.3 Mbit/s.
     */
    private static final int VIDEO_BIT_RATE = 2332800;

    public ScreenRecorderService() {
    }

    // 创建虚拟显示，当作录屏时的参数
    public void createVirtualDisplay(int resultCode, Intent data, DisplayMetrics displayMetrics, boolean isScreenCaptureEnable, boolean isMediaRecorderEnable) {
        this.displayMetrics = displayMetrics;
        this.isScreenCaptureEnable = isScreenCaptureEnable;
        this.isMediaRecorderEnable = isMediaRecorderEnable;

        // The result code and Intent come from the consent screen handled by
        // MediaProjectionHelper.
        mediaProjection = DjmApplication.getMediaProjectionManager().getMediaProjection(resultCode, data);

        if (isScreenCaptureEnable) {
            createImageReader();
        }
    }

    // 释放
    public void destroy() {
        // Recording is stopped and the virtual display released before the projection that display
        // was created from is stopped.
        stopMediaRecorder();

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }

        if (mediaProjectionManager != null) {
            mediaProjectionManager = null;
        }
    }

    public void startRecording(final String path, final RecordeCaptureCallback recordeCaptureCallback) {
        this.recordCaptureCallback = recordeCaptureCallback;

        // 屏幕录制
        if (!isMediaRecorderEnable) {
            return;
        }
        if (isMediaRecording) {
            return;
        }

        // Needs displayMetrics and mediaProjection, which createVirtualDisplay sets.
        createMediaRecorder(path);
        // start() must follow prepare() in createMediaRecorder; if prepare failed, the recorder is null.
        if (mediaRecorder == null) {
            return;
        }
        mediaRecorder.start();
        isMediaRecording = true;
    }

    public void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }

        if (!isMediaRecording) {
            return;
        }

        // Errors from stop, reset or release are printed and swallowed; the fields below are
        // cleared either way.
        try {
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setOnInfoListener(null);
            mediaRecorder.setPreviewDisplay(null);
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();

        } catch (Exception e) {
            e.printStackTrace();
        }

        mediaRecorder = null;
        isMediaRecording = false;

        // 停止录影
        if (recordCaptureCallback != null) {
            // Fired once per stop, after the recorder is torn down, then dropped so it cannot fire
            // again.
            recordCaptureCallback.stopRecord();
            recordCaptureCallback = null;
        }
    }
    private void createImageReader() {

    }

    private void stopImageReader() {

    }

    public void capture(RecordeCaptureCallback recordeCaptureCallback) {

    }

    private void createMediaRecorder(String path) {
        // The video size equals the real display size in pixels, e.g. 1080 by 2340, and the
        // virtual display uses the same size.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int dpi = displayMetrics.densityDpi;

        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs the source set before the output format, and the format set before
        // the encoder and size, all before prepare.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(path);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setVideoFrameRate(VIDEO_FRAME_RATE);
        mediaRecorder.setVideoEncodingBitRate(VIDEO_BIT_RATE);
        mediaRecorder.setVideoSize(width, height);

        try {
            // On failure the recorder is released and nulled, and startRecording checks for that
            // null before calling start.
            mediaRecorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }

        // The first recording creates the display with the recorder's surface; later recordings
        // only point the existing display at the new recorder's surface.
        if (virtualDisplayMediaRecorder == null) {
            mediaProjection.registerCallback(MEDIA_PROJECTION_CALLBACK, null);

            virtualDisplayMediaRecorder = mediaProjection.createVirtualDisplay("MediaRecorder", width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
        } else {
            // resuming - reuse existing VirtualDisplay
            virtualDisplayMediaRecorder.setSurface(mediaRecorder.getSurface());
        }
    }

    private void stopMediaRecorder() {
        // 屏幕录制
        stopRecording();

        if (virtualDisplayMediaRecorder != null) {
            mediaProjection.unregisterCallback(MEDIA_PROJECTION_CALLBACK);

            virtualDisplayMediaRecorder.release();
            virtualDisplayMediaRecorder = null;
        }
    }
}
