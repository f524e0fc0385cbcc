/*
 * Finishes registration from the server reply. On success, it marks the session logged in and
 * fills the returned user with the phone, password and name entered in the popup. It then saves
 * the user, calls the popup's q and o, and 500 ms later shows the success popup with the activity
 * as its listener.
 */
package com.dj.water.activity.login;

import com.dj.water.base.BaseActivity;
import com.dj.water.entity.User;
import com.dj.water.popup.helper.PopupHelper;
import com.dj.water.popup.register.InputPassCodePop;

public class RegisterCallback extends BaseActivity.ActivityHandleCallback<User> {

    private final LoginActivity activity;
    private final String phone;
    private final String password;
    private final String account;
    private final InputPassCodePop pop;

    public RegisterCallback(LoginActivity activity, String phone, String password, String account, InputPassCodePop pop) {
        activity.super();
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.account = account;
        this.pop = pop;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only code -53, shown as "phone number already exists", gets a message from this
        // override.
        if (code == -53) {
            PopupHelper.showMessage(activity.getContext(), "手机号已存在");
        }
    }

    @Override
    public void onSuccess(User data) {
        LoginActivity.userCacheOf(activity).setLoggedIn(true);
        data.setPhone(phone);
        data.setPwd(password);
        data.setAccount(account);
        LoginActivity.userCacheOf(activity).saveUser(data);
        pop.q();
        pop.o();
        // The success popup appears after the activity's 500 ms lifecycle-bound timer, which can
        // be dropped if the activity leaves its current state first.
        LoginActivity.scheduleDelayOf(activity, this::finishRegister);
    }

    private void finishRegister(Long aLong) throws Throwable {
        PopupHelper.showRegisterSuccessPop(LoginActivity.selfOf(activity), LoginActivity.selfOf(activity));
    }
}
