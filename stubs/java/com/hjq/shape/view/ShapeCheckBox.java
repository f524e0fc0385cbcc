package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Stand-in for ShapeView's ShapeCheckBox (com.hjq.shape, not served here): written from the app's
 * callers. A plain AppCompatCheckBox; the shape attributes of the real library are not read.
 */
public class ShapeCheckBox extends AppCompatCheckBox {

    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
