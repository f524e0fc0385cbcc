package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview, not served
 * here): written from the app's callers.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
