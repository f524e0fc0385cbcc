/*
 * Routes the result of the splash screen's settings request. Success moves on to the login or main
 * screen. Failure runs the base error handling and then closes the splash after a delay.
 */
package com.telnolix.water.mvvm.view;

import com.telnolix.water.listener.RepCallBack;

class LoginCheckCallback extends RepCallBack<String> {

    final SplashActivity activity;

    LoginCheckCallback(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        SplashActivity.callNavigateAfterLogin(activity);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        SplashActivity.callScheduleFinish(activity);
    }

}
