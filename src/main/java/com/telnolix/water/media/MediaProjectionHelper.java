/*
 * Drives screen recording from a host Activity or Fragment. permissions launches the system
 * screen-capture consent screen with REQUEST_CODE, and the host must pass the result to
 * onActivityResult. On success, that method restarts CaptureService as a foreground service on
 * Android O and later, reads the real display size, creates a ScreenRecorderService and, one
 * second later on the UI thread, builds its virtual display from the consent data.
 * startMediaRecorder and stopMediaRecorder delegate to that recorder and do nothing before
 * consent; destroy stops the service and releases the recorder.
 */
package com.telnolix.water.media;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.media.interfaces.RecordeCaptureCallback;

public class MediaProjectionHelper {

    // 窗口权限申请的请求码
    public static final int REQUEST_CODE = 10086;
    private final MediaProjectionManager projectionManager;
    /**
     * Null until a successful consent result and again after destroy; each successful result
     * replaces it.
     */
    private ScreenRecorderService screenRecorderCapture;

    public MediaProjectionHelper() {
        projectionManager = DjmApplication.getMediaProjectionManager();
    }

    // 启动系统的窗口权限申请界面
    public void permissions(Activity context) {
        context.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    public void permissions(Fragment fragment){
        fragment.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    // 是否没有窗口权限
    public boolean noPermissions() {
        // Turns false as soon as a successful result arrives, one second before the virtual
        // display exists.
        return screenRecorderCapture == null;
    }

    // 启动服务并从权限Intent数据中创建虚拟窗口显示
    public void onActivityResult(final Activity context, int requestCode, final int resultCode, final Intent data, final boolean enableScreenCapture, final boolean enableMediaRecorder) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.stopService(new Intent(context, CaptureService.class));
                context.startForegroundService(new Intent(context, CaptureService.class));
            }

            DisplayMetrics rm = new DisplayMetrics();
            // getRealMetrics gives the full display size including system bars, and that size
            // becomes the recording size.
            context.getWindowManager().getDefaultDisplay().getRealMetrics(rm);

            final ScreenRecorderService capture = new ScreenRecorderService();
            screenRecorderCapture = capture;

            // 延迟一秒后创建虚拟显示
            ThreadUtils.runOnUiThreadDelayed(() -> {
                // Skips the delayed work when a newer result or destroy has replaced or cleared
                // this recorder in the meantime.
                if (screenRecorderCapture == capture) {
                    capture.createVirtualDisplay(resultCode, data, rm, enableScreenCapture, enableMediaRecorder);
                }
            },1000);
        }
    }

    // 启动录影
    public void startMediaRecorder(String path, RecordeCaptureCallback recordeCaptureCallback) {
        if (screenRecorderCapture == null) {
            return;
        }
        screenRecorderCapture.startRecording(path, recordeCaptureCallback);
    }

    // 停止录影
    public void stopMediaRecorder() {
        if (screenRecorderCapture == null) {
            return;
        }
        screenRecorderCapture.stopRecording();
    }


    public void destroy(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.stopService(new Intent(context, CaptureService.class));
        }

        if (screenRecorderCapture != null) {
            screenRecorderCapture.destroy();
            screenRecorderCapture = null;
        }
    }
}
