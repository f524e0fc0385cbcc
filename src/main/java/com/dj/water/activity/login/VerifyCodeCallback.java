/*
 * Handles the reply that follows a correct code entry: 500 ms later it opens the password-entry
 * popup, handing it the returned string, the phone and the code.
 */
package com.dj.water.activity.login;

import com.dj.water.base.BaseActivity;
import com.dj.water.popup.helper.PopupHelper;

public class VerifyCodeCallback extends BaseActivity.ActivityHandleCallback<String> {
    private final LoginActivity activity;
    private final String phone;
    private final String code;

    public VerifyCodeCallback(LoginActivity activity, String phone, String code) {
        activity.super();
        this.activity = activity;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onSuccess(String s) {
        // phone and code are carried over from inputCode so that register later receives them; the
        // activity is passed as the new popup's listener.
        LoginActivity.scheduleDelayOf(activity, aLong -> submitVerifyCode(s, phone, code, aLong));
    }

    private void submitVerifyCode(String s, String phone, String code, Long aLong) throws Throwable {
        PopupHelper.showInputPassCodePop(LoginActivity.selfOf(activity), s, phone, code, LoginActivity.selfOf(activity));
    }
}
