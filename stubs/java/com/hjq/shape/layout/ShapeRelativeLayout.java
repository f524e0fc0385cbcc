package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for ShapeView's ShapeRelativeLayout (com.hjq.shape, not served here): written from the app's
 * callers. A plain RelativeLayout; the shape attributes of the real library are not read.
 */
public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
