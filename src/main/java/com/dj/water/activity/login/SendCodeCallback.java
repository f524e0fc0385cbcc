/*
 * Handles the reply to a send-code request: it calls the send popup's q and o, then after 500 ms
 * shows the code-entry popup for the same phone.
 */
package com.dj.water.activity.login;

import com.dj.water.base.BaseActivity;
import com.dj.water.popup.helper.PopupHelper;
import com.dj.water.popup.register.SendVerifyCodePop;

public class SendCodeCallback extends BaseActivity.ActivityHandleCallback<String> {
    private final LoginActivity activity;
    private final SendVerifyCodePop pop;
    private final String phone;

    public SendCodeCallback(LoginActivity activity, SendVerifyCodePop pop, String phone) {
        activity.super();
        this.activity = activity;
        this.pop = pop;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String data) {
        pop.q();
        pop.o();
        // data, the string the server returned, becomes the expected code that
        // LoginActivity.inputCode compares with what the user types.
        LoginActivity.scheduleDelayOf(activity, aLong -> submitRegister(phone, data, aLong));
    }

    private void submitRegister(String phone, String data, Long aLong) throws Throwable {
        PopupHelper.showInputVerifyCodePop(LoginActivity.selfOf(activity), phone, data, LoginActivity.selfOf(activity));
    }
}
