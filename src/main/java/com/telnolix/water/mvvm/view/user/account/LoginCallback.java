/*
 * Routes the login response back to UserActivity. On success it hands the user and the entered
 * account and password to handleLoginSuccess; on any failure it shows the login error string and
 * ignores the code and message.
 */
package com.telnolix.water.mvvm.view.user.account;

import com.dj.water.R;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.User;

import contract.ActivityContext;

class LoginCallback extends RepCallBack<User> {
    final UserActivity activity;
    final String account;
    final String pass;

    LoginCallback(final UserActivity activity, ActivityContext appActivity, final String account, final String pass) {
        super(appActivity);
        this.activity = activity;
        this.account = account;
        this.pass = pass;
    }

    @Override
    public void onSuccess(User user) {
        UserActivity.handleLoginSuccess(this.activity, user, this.account, this.pass);
    }

    @Override
    public void onFailure(int code, String msg) {
        this.activity.toast(R.string.sign_login_error);
    }
}
