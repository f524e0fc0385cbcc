package com.jiangdg.ausbc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for AndroidUSBCamera (com.jiangdg.ausbc): written from the app's callers. The preview
 * surface of the USB camera, here a plain TextureView that layouts can inflate.
 */
public class AspectRatioTextureView extends TextureView {
    public AspectRatioTextureView(Context context) {
        this(context, null);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
