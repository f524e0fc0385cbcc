/*
 * Routes the result of the splash screen's first request. Success starts the settings request
 * through callProceed. Failure runs the base error handling and closes the splash after a delay.
 */
package com.telnolix.water.mvvm.view;

import com.telnolix.water.listener.RepCallBack;

class ProceedCallback extends RepCallBack<String> {

    final SplashActivity activity;

    ProceedCallback(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        SplashActivity.callProceed(activity);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        SplashActivity.callScheduleFinish(activity);
    }

}
