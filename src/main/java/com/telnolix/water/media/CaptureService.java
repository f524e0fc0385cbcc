package com.telnolix.water.media;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dj.water.R;
import com.telnolix.water.DjmApplication;

/**
 * The foreground service that screen capture needs from Android 10 while a MediaProjection is
 * used; MediaProjectionHelper starts it before the projection and stops it when done.
 */
public class CaptureService extends Service {

    /**
     * startForeground needs a nonzero id; this one also identifies the notification while
     * capturing.
     */
    private static final int NOTIFICATION_ID = 10086;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new NotificationCompat.Builder(this, DjmApplication.screenCaptureChannelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(DjmApplication.screenCaptureChannelName)
                .build();
        // The three-argument form exists from API 29. Its type has to be one the manifest declares
        // for this service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // Not recreated after the system kills it; MediaProjectionHelper starts it again for the
        // next capture.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
