package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview, not served here):
 * written from the app's callers. The settings a builder hands to its picker, with the
 * library's defaults.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle;
    public String textContentCancel;
    public String textContentConfirm;
    public int textColorCenter = Color.parseColor("#2A2A2A");
    /**
     * No stub view reads dividerColor; the library draws wheel dividers in it.
     */
    public int dividerColor = Color.parseColor("#D5D5D5");
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public boolean cancelable = true;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String label_year = "";
    public String label_month = "";
    public String label_day = "";
    public String label_hours = "";
    public String label_minutes = "";
    public String label_seconds = "";
}
