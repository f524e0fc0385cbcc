/*
 * Starts the owning VerifyFragment's countdown when the phone-binding request succeeds; the
 * returned string is ignored.
 */
package com.telnolix.water.mvvm.view.user.account;

import com.telnolix.water.listener.RepCallBack;

class VerifyCallback extends RepCallBack<String> {
    final VerifyFragment fragment;

    public void onSuccess(String s) {
        VerifyFragment.getCountdownView(fragment).startCountdown();
    }

    VerifyCallback(final VerifyFragment fragment) {
        this.fragment = fragment;
    }
}
