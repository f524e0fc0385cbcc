/*
 * A TextureView that stores a display aspect ratio or a full-screen mode and requests a new layout
 * when either changes. It also scales itself uniformly and measures the distance between two touch
 * points. A ZoomListener can be registered to receive zoom values as strings.
 */
package com.sdk.wifivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

public class CustomTextureView extends TextureView {

    public interface ZoomListener {
        void zoomValue(String value);
    }

    public ZoomListener mZoomListener;

    public float SCALE_MAX = 3.0f;
    private int point_num = 0;

    private float SCALE_MIN = 0.0f;
    // 默认的缩放比例
    private float defaultScale = 0.0f;
    // 两点的距离
    private float oldDist = 0.0f;
    private double mAspectRatio = 0;
    private boolean mIsFullscreen = true;

    public CustomTextureView(Context context) {
        this(context, null);
    }

    public CustomTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the distance between the first two pointers: (0,0) and (3,4) give 5. Any other pointer
     * count gives 0.
     */
    private double spacing(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    //设置显示视图比例
    public void setAspectRatio(int width, int height) {

        // For example, 1280 by 720 gives 1.777…; layout is requested only when the ratio changes,
        // but full-screen mode is always cleared. A height of 0 yields infinity, not an exception.
        final double aspectRatio = (double) width / height;
        if (mAspectRatio != aspectRatio) {
            mAspectRatio = aspectRatio;
            requestLayout();
        }
        mIsFullscreen = false;
    }

    //设置全屏模式
    public void setFullScreen() {
        // A ratio of 0 marks full-screen mode, and layout is requested here every time.
        mAspectRatio = 0;
        requestLayout();
        mIsFullscreen = true;
    }

    public boolean isFullScreen() {
        return mIsFullscreen;
    }

    /**
     * Scales both axes equally around the view's pivot, which by default is its center.
     */
    public void setScale(float sValue) {
        setScaleX(sValue);
        setScaleY(sValue);
    }

    public void setZoomListener(ZoomListener zl) {
        mZoomListener = zl;
    }
}
