package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served here):
 * written from the app's callers. Year, month and day wheels (the library's default type),
 * kept inside the range date (1900-01-01 to 2100-12-31 when none is set), starting at the set
 * date (today when none); each value is followed by its label.
 */
public class TimePickerView extends BasePickerView {

    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setFormatter(value -> value + options.label_year);
        month.setFormatter(value -> value + options.label_month);
        day.setFormatter(value -> value + options.label_day);
        setRange(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        year.setValue(selected.get(Calendar.YEAR));
        updateRanges();
        month.setValue(selected.get(Calendar.MONTH) + 1);
        updateRanges();
        day.setValue(selected.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> updateRanges();
        year.setOnValueChangedListener(listener);
        month.setOnValueChangedListener(listener);
    }

    private static Calendar date(int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m, d);
        return calendar;
    }

    /** Limits the month and day wheels to the range for the chosen year and month. */
    private void updateRanges() {
        int y = year.getValue();
        boolean firstYear = y == start.get(Calendar.YEAR);
        boolean lastYear = y == end.get(Calendar.YEAR);
        setRange(month, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        Calendar first = date(y, m - 1, 1);
        int maxDay = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = firstYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        if (lastYear && m == end.get(Calendar.MONTH) + 1) maxDay = Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH));
        setRange(day, minDay, maxDay);
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar result = (Calendar) selected.clone();
        result.set(year.getValue(), month.getValue() - 1, day.getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(result.getTime(), submitView);
    }
}
