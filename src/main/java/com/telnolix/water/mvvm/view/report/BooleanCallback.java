/*
 * Stores the report-status flag on the comparison activity as its readiness flag, then opens the
 * time picker whatever the flag's value.
 */
package com.telnolix.water.mvvm.view.report;

import com.telnolix.water.listener.RepCallBack;

class BooleanCallback extends RepCallBack<Boolean> {
    final ComparedActivity activity;

    BooleanCallback(final ComparedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean isData) {
        activity.setDataReady(isData);
        activity.showPickerFromCallback();
    }
}
