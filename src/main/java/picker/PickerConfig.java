/*
 * Mutable holder of picker settings: callers set the public fields and the picker code reads them,
 * with no checks on any value. The constructor only chooses the layout, and every other field
 * starts at the default written beside it.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import listener.CustomLayoutListener;
import listener.OnDismissListener;
import listener.OnOptionsSelectListener;
import listener.OnSelectChangeListener;
import listener.OnTimeSelectListener;

import pickerview.R;

import java.util.Calendar;

/**
 * 说明：选择器的配置参数
 */
public class PickerConfig {

    private static final int DEFAULT_TEXT_COLOR = 0xFF057DFF;
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFFF5F5F5;
    private static final int DEFAULT_BLACK_COLOR = 0xFF000000;
    private static final int DEFAULT_WHITE_COLOR = 0xFFFFFFFF;
    /**
     * Passed to the constructor. Only TYPE_OPTIONS is tested there, so TYPE_TIME and any other
     * value get the time layout.
     */
    public static final int TYPE_OPTIONS = 1;//选项选择器
    public static final int TYPE_TIME = 2;//时间选择器

    /**
     * Unit labels start as null and offsets as 0, since they have no initializer.
     */
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;
    public int offsetYear, offsetMonth, offsetDay, offsetHours, offsetMinutes, offsetSeconds;
    public ViewGroup contentContainer;//内容容器
    public Context context;//上下文
    public String submitText;
    public String cancelText;
    public String titleText;
    public OnTimeSelectListener timeSelectListener;
    public OnDismissListener dismissListener;
    public View.OnClickListener cancelClickListener;
    public CustomLayoutListener customLayoutListener;
    public OnSelectChangeListener selectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String dateSeparator;
    public String dateFormatPattern;
    public boolean isDialog;
    public String lunarTitle;
    public int startYear;
    public int endYear;
    public int month, day;
    public int hour, minute;

    /**
     * Null until set; nothing here fills them from startYear, endYear or the other date fields.
     */
    public Calendar startCalendar, endCalendar, selectedCalendar;
    public int offsetX, offsetY;
    public boolean isCyclic = false;
    public boolean isLunar = false;
    public boolean isChangeDayMode = false;
    public boolean isShowTitle = false;
    /**
     * Six on/off flags with the first three on by default; nothing here checks the length if the
     * array is replaced.
     */
    public boolean[] typeChecked = new boolean[]{true, true, true, false, false, false};
    public boolean isCenterLabel = false;
    public boolean isCenterLabelEnabled = false;

    public int gravity = Gravity.CENTER;
    /**
     * Colors are ARGB ints with alpha 0xFF, so they are fully opaque.
     */
    public int textColorCenter = 0xFF057DFF;
    public int textColorOut = 0xFF057DFF;
    public int textColorBlack = 0xFF000000;
    public int titleTextColor = 0xFFFFFFFF;
    public int backgroundColor = 0xFFF5F5F5;
    public int textGravity = Gravity.CENTER;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int dividerColorTop = 0xFFA8A8A8;
    public int centerTextColorCustom = 0xFF2A2A2A;
    public int outerTextColorCustom = 0xFFD5D5D5;
    public int wheelBackgroundColor = 0xFFFFFFFF;
    public float lineSpacing = 1.6F;
    public boolean isLooping = true;
    public boolean isDividerVisible = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisibleCount = 9;
    public boolean isLunarMode = false;
    public int layoutResId;//选择器布局

    /**
     * Unlike the other fields, layoutResId depends on the type: 1 selects
     * R.layout.pickerview_options, while 2 or any other value selects R.layout.pickerview_time.
     */
    public PickerConfig(int type) {
        if (type == TYPE_OPTIONS) {
            layoutResId = R.layout.pickerview_options;
        } else {
            layoutResId = R.layout.pickerview_time;
        }
    }
}
