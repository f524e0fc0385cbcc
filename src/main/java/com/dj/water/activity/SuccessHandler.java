/*
 * Handles a successful list result during the welcome flow by saving its first entry as the
 * session token and then continuing to the next screen.
 */
package com.dj.water.activity;

import com.common.core.SessionManager;
import com.dj.water.base.BaseActivity;

import java.util.List;

public class SuccessHandler extends BaseActivity.ActivityHandleCallback<List<String>> {

    public final WelcomeActivity welcomeActivity;

    public SuccessHandler(WelcomeActivity welcomeActivity) {
        // The qualified super call is needed because ActivityHandleCallback is an inner class that
        // must be tied to an enclosing activity instance.
        welcomeActivity.super();
        this.welcomeActivity = welcomeActivity;
    }

    @Override
    public void onSuccess(List<String> data) {

        // An empty list makes get(0) throw IndexOutOfBoundsException, so neither the token nor the
        // navigation happens.
        SessionManager.getInstance().setToken(data.get(0));

        WelcomeActivity.proceed(welcomeActivity);
    }
}
