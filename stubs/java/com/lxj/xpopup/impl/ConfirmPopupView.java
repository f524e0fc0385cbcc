package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served here): written from the
 * app's callers. Title, content, cancel and confirm; a bindLayoutId must hold TextViews with
 * the ids tv_title, tv_content, tv_cancel and tv_confirm, as the library requires. An empty
 * title or content is hidden; a button click calls its listener, then dismisses when
 * autoDismiss is on.
 */
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    protected final int bindLayoutId;
    protected TextView titleView;
    protected TextView contentView;
    protected TextView cancelView;
    protected TextView confirmView;
    CharSequence title;
    CharSequence content;
    CharSequence hint;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /** Finds a view of the bound layout by its id name. */
    protected View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getResources().getResourcePackageName(bindLayoutId));
        return id != 0 ? findViewById(id) : null;
    }

    @Override
    protected void initPopupContent() {
        if (bindLayoutId != 0) {
            super.initPopupContent();
            titleView = (TextView) findByName("tv_title");
            contentView = (TextView) findByName("tv_content");
            cancelView = (TextView) findByName("tv_cancel");
            confirmView = (TextView) findByName("tv_confirm");
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        titleView = new TextView(getContext());
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        box.addView(titleView);
        contentView = new TextView(getContext());
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        box.addView(contentView);
        addExtraViews(box);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        cancelView = new TextView(getContext());
        cancelView.setText(android.R.string.cancel);
        confirmView = new TextView(getContext());
        confirmView.setText(android.R.string.ok);
        for (TextView button : new TextView[]{cancelView, confirmView}) {
            button.setPadding(pad, pad / 2, pad, pad / 2);
            button.setTextColor(Color.parseColor("#FF7C50"));
            buttons.addView(button);
        }
        box.addView(buttons);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Views that a subclass puts between the content and the buttons of the default layout. */
    void addExtraViews(LinearLayout box) {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setText(titleView, title);
        setText(contentView, content);
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancelText)) cancelView.setText(cancelText);
            cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            cancelView.setOnClickListener(this);
        }
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirmText)) confirmView.setText(confirmText);
            confirmView.setOnClickListener(this);
        }
    }

    private static void setText(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Called when the confirm button is clicked, before the popup closes. */
    void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            if (cancelListener != null) cancelListener.onCancel();
        } else if (v == confirmView) {
            onConfirmClick();
        }
        // Both buttons close the popup only when autoDismiss is on in this stub, unlike XPopup,
        // where a cancel click always dismisses and only a confirm click checks autoDismiss.
        if (popupInfo.autoDismiss) dismiss();
    }
}
