/*
 * Success handler for the delete request: it ignores the returned string and calls
 * WaterEditProgramActivity.postDeleted, which signals the removal and closes the screen.
 */
package com.telnolix.water.mvvm.view.report.program;

import com.telnolix.water.listener.RepCallBack;

import contract.ActivityContext;

class WaterEditDeleteCallback extends RepCallBack<String> {
 WaterEditProgramActivity activity;

    WaterEditDeleteCallback(WaterEditProgramActivity activity, ActivityContext mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.postDeleted();
    }


}
