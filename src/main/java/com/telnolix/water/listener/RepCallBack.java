/*
 * Default handling for request callbacks. Loading and completion show and dismiss the loading
 * dialog of an optional ActivityContext, while failures and errors show a toast and then call
 * onFailed. Subclasses still supply onSuccess.
 */
package com.telnolix.water.listener;

import android.text.TextUtils;

import app.ui.text.MiscTexts;

import com.telnolix.water.ToastUtils2;

import contract.ActivityContext;

import java.lang.ref.WeakReference;

/**
 * 功能描述：自定义返回码处理显示
 */
public abstract class RepCallBack<T> implements IResponse<T> {

    /**
     * Weak, so a pending request does not keep the activity alive; it stays null with the
     * no-argument constructor, which skips every dialog call.
     */
    private WeakReference<ActivityContext> weakReference;

    public RepCallBack() { }

    public RepCallBack(ActivityContext activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void onCompleted() {
        if (weakReference != null && weakReference.get() != null){
            weakReference.get().dismissLoadingDialog();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A text mapped from the code wins, and the server message is used only when none is
        // found, e.g. "500:" plus msg.
        String message = MiscTexts.failureMessage(code);
        if (TextUtils.isEmpty(message)){
            message = msg;
        }
        ToastUtils2.showToast(code + ":" + message);
        onFailed();
    }

    @Override
    public void onLoading(String showMsg) {
        if (weakReference != null && weakReference.get() != null){
            weakReference.get().showLoadingDialog(showMsg);
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils2.showToast(errorMsg);
        onFailed();
    }

    /**
     * Runs after the default onFailure and onError, for what any failed request must undo.
     */
    protected void onFailed() {
    }
}
