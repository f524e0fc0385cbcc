package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Stand-in for ShapeView's ShapeRadioGroup (com.hjq.shape, not served here): written from the app's
 * callers. A plain RadioGroup; the shape attributes of the real library are not read.
 */
public class ShapeRadioGroup extends RadioGroup {

    public ShapeRadioGroup(Context context) {
        super(context);
    }

    public ShapeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
