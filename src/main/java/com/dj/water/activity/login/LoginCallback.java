/*
 * Handles a successful sign-in reply. It marks the session logged in, stores the first returned
 * user with the password as typed, and records the remember-password choice from the checkbox. It
 * then opens MainActivity.
 */
package com.dj.water.activity.login;

import com.dj.water.activity.MainActivity;
import com.dj.water.base.BaseActivity;
import com.dj.water.entity.User;
import com.dj.water.util.ActivityRouter;

import d.b.a.a.m;

import java.util.List;

public class LoginCallback extends BaseActivity.ActivityHandleCallback<List<User>> {

    private final LoginActivity activity;
    private final String password;
    private final String account;

    public LoginCallback(LoginActivity activity, String password, String account) {
        // ActivityHandleCallback is an inner class of BaseActivity, so the activity is supplied as
        // its enclosing instance.
        activity.super();
        this.activity = activity;
        this.password = password;
        this.account = account;
    }

    @Override
    public void onSuccess(List<User> users) {
        LoginActivity.userCacheOf(activity).setLoggedIn(true);
        // Expects at least one user, since get(0) throws on an empty list.
        User user = users.get(0);
        // The stored password is the plain one from the form, not the encrypted value that was
        // sent.
        user.setPwd(password);
        LoginActivity.userCacheOf(activity).saveUser(user);
        boolean isPwdFixed = activity.mCheckBox.isChecked();
        LoginActivity.userCacheOf(activity).setRememberPassword(isPwdFixed);
        // The account is saved (passed through m.b) only when the box is checked.
        if (isPwdFixed)
            LoginActivity.userCacheOf(activity).saveAccount(m.b(account));

        ActivityRouter.create(activity, MainActivity.class)
                .setFinish(true).start();

    }
}
