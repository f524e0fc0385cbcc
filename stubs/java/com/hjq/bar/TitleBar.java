/*
 * Reads only the title, leftTitle, rightTitle, leftIcon and rightIcon layout attributes. The real
 * TitleBar's other attributes, such as its text colours, bar style and bottom line, have no effect
 * in this stub.
 */
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for TitleBar (com.hjq.bar, not served here): written from the app's callers. A
 * FrameLayout holding left, title and right TextViews; clicks go to the OnTitleBarListener.
 * Texts come from the layout's app:title / app:leftTitle / app:rightTitle when given (the
 * title falls back to the activity's label), and the left view shows a back arrow unless
 * app:leftIcon names another drawable.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        leftView = newText(Gravity.START | Gravity.CENTER_VERTICAL, 15, pad);
        titleView = newText(Gravity.CENTER, 17, pad);
        rightView = newText(Gravity.END | Gravity.CENTER_VERTICAL, 15, pad);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        setMinimumHeight(dp(48));

        CharSequence title = text(attrs, "title");
        if (title == null && context instanceof Activity) title = ((Activity) context).getTitle();
        titleView.setText(title);
        leftView.setText(text(attrs, "leftTitle"));
        rightView.setText(text(attrs, "rightTitle"));
        int leftIcon = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "leftIcon", 0);
        setCompound(leftView, leftIcon != 0 ? context.getDrawable(leftIcon) : backArrow());
        int rightIcon = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "rightIcon", 0);
        if (rightIcon != 0) setCompound(rightView, context.getDrawable(rightIcon));
    }

    private TextView newText(int gravity, int sizeSp, int pad) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.parseColor("#222222"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int res = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
        return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(RES_AUTO, name);
    }

    private void setCompound(TextView view, Drawable drawable) {
        if (drawable == null) return;
        drawable.setBounds(0, 0, dp(22), dp(22));
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The default back arrow is drawn here as a stroked path, whereas the real TitleBar uses a
     * drawable resource of its own.
     */
    private Drawable backArrow() {
        Path path = new Path();
        path.moveTo(15, 4);
        path.lineTo(7, 12);
        path.lineTo(15, 20);
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 24, 24));
        arrow.getPaint().setColor(Color.parseColor("#222222"));
        arrow.getPaint().setStyle(Paint.Style.STROKE);
        arrow.getPaint().setStrokeWidth(2);
        return arrow;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftView) listener.onLeftClick(this);
        else if (v == titleView) listener.onTitleClick(this);
        else if (v == rightView) listener.onRightClick(this);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getText(id));
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        rightView.setText(id);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitleSize(int unit, float size) {
        rightView.setTextSize(unit, size);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
