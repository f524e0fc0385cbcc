package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for ShapeView's ShapeButton (com.hjq.shape, not served here): written from the app's
 * callers. A plain AppCompatButton; the shape attributes of the real library are not read.
 */
public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
