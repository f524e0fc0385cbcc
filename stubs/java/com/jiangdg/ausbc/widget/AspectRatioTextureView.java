package com.jiangdg.ausbc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TextureView;

import com.jiangdg.ausbc.camera.CameraUVC;

/**
 * Stand-in for AndroidUSBCamera (com.jiangdg.ausbc): written from the app's callers. The preview
 * surface of the USB camera, a TextureView. Under the JVM there is no GPU surface, so while a
 * camera previews here the view is available and getBitmap() gives the camera's current frame.
 */
public class AspectRatioTextureView extends TextureView {
    private volatile CameraUVC mCamera;

    public AspectRatioTextureView(Context context) {
        this(context, null);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The camera that previews here (CameraUVC.openCamera), or null. */
    public void setCamera(CameraUVC camera) {
        mCamera = camera;
    }

    @Override
    public boolean isAvailable() {
        // Unlike the library's view, this counts as available whenever a camera is set, even
        // without a surface texture.
        return mCamera != null || super.isAvailable();
    }

    @Override
    public Bitmap getBitmap(Bitmap bitmap) {
        CameraUVC camera = mCamera;
        Bitmap frame = camera == null ? null : camera.frame();
        if (frame == null) return super.getBitmap(bitmap);
        new Canvas(bitmap).drawBitmap(frame, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        return bitmap;
    }
}
