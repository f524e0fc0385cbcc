package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview, not served here):
 * written from the app's callers. Like the library it lays itself over the activity's content:
 * a dimmed layer (a tap on it cancels) with a bottom panel holding cancel / title / submit and
 * a row of wheels, here framework NumberPickers. Submit reports the choice, then closes.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final LinearLayout wheels;
    private final FrameLayout rootView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        rootView.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // Empty cancel or submit text falls back to the platform's Cancel and OK strings here; the
        // library falls back to its own string resources instead.
        TextView cancel = barText(text(options.textContentCancel, context, android.R.string.cancel),
                options.textSizeSubmitCancel, pad);
        TextView title = barText(options.textContentTitle, options.textSizeTitle, pad);
        title.setTextColor(Color.BLACK);
        TextView submit = barText(text(options.textContentConfirm, context, android.R.string.ok),
                options.textSizeSubmitCancel, pad);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        panel.addView(bar);
        panel.addView(wheels);
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static String text(String value, Context context, int fallback) {
        return TextUtils.isEmpty(value) ? context.getString(fallback) : value;
    }

    private TextView barText(String text, int sizeSp, int pad) {
        TextView view = new TextView(mPickerOptions.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(Color.parseColor("#057DFF"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Adds one wheel to the row. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text color and content size take effect only from Android 10 here, because
        // NumberPicker's setters need that level; the library draws its own wheels and applies
        // them on older versions too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Sets a wheel's range, keeping its value inside it. */
    protected static void setRange(NumberPicker wheel, int min, int max) {
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setWrapSelectorWheel(false);
    }

    /** Reports the current choice to the listener. */
    protected abstract void returnData(View submitView);

    public void show() {
        Context context = mPickerOptions.context;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || isShowing()) return;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the overlay at once, with no slide-out animation; the library animates both showing
     * and dismissing.
     */
    public void dismiss() {
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
