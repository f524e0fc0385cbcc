package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup, not served here): written from
 * the app's callers. A ConfirmPopupView with an input (id et_input in a bindLayoutId) holding
 * inputContent, the hint shown while it is empty; confirm hands its text to the listener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {

    public CharSequence inputContent;
    private EditText inputView;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bindLayoutId != 0) inputView = (EditText) findByName("et_input");
    }

    @Override
    void addExtraViews(LinearLayout box) {
        inputView = new EditText(getContext());
        box.addView(inputView);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (inputView != null) {
            inputView.setHint(hint);
            inputView.setText(inputContent);
        }
    }

    @Override
    void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(inputView == null ? "" : inputView.getText().toString());
        }
    }
}
