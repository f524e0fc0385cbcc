/*
 * Feeds pinch gestures to a ScaleGestureDetector and multiplies the current zoom by each scale
 * factor. setZoom clamps the result, scales the view itself and passes formatted text to the
 * listener. afterLoadUrl puts the zoom back to 1x.
 */
package com.telnolix.water.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebView;

import java.util.Locale;

/**
 * WebView for the device's live stream that pinch-zooms the picture (1x to 4x) and reports the
 * zoom as text such as "1.5X".
 */
public class ZoomWebView extends WebView {

    public interface ZoomListener {
        void onZoom(String zoom);
    }

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private ZoomListener zoomListener;
    private float zoom = 1f;

    public ZoomWebView(Context context) {
        this(context, null);
    }

    public ZoomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Factors compound: from 2.0x a factor of 1.25 gives 2.5x, and from 3.0x a factor
                // of 1.5 would give 4.5 and is clamped to 4.0.
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setZoomListener(ZoomListener listener) {
        zoomListener = listener;
    }

    /**
     * A newly loaded stream starts unzoomed.
     */
    public void afterLoadUrl() {
        setZoom(1f);
    }

    private void setZoom(float value) {
        // The zoom is clamped to 1..4. setScaleX/Y enlarge the view around its pivot; the page's
        // own zoom does not change.
        zoom = Math.max(1f, Math.min(MAX_ZOOM, value));
        setScaleX(zoom);
        setScaleY(zoom);
        // Locale.US keeps the decimal point, so the text reads like "2.5X" in every locale.
        if (zoomListener != null) zoomListener.onZoom(String.format(Locale.US, "%.1fX", zoom));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, and the event still goes to WebView, so the page's own
        // scrolling and taps keep running.
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
