/*
 * Stores the first string of the key reply as the session's login key, and, when the fetch came
 * from the login button, goes on to attemptLogin.
 */
package com.dj.water.activity.login;

import com.dj.water.base.BaseActivity;

import java.util.List;

public class ProfileCallback extends BaseActivity.ActivityHandleCallback<List<String>> {

    private final boolean autoLogin;
    private final LoginActivity activity;

    public ProfileCallback(LoginActivity activity, boolean autoLogin) {
        activity.super();
        this.activity = activity;
        this.autoLogin = autoLogin;
    }

    @Override
    public void onSuccess(List<String> data) {
        LoginActivity.userCacheOf(activity).setLoginKey(data.get(0));
        // False for the prefetch in initData, so that reply only stores the key.
        if (autoLogin)
            LoginActivity.attemptLoginOf(activity);
    }

}
