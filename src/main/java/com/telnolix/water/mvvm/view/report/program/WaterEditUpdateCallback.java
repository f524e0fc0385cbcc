/*
 * Success handler for the update request, built from the activity alone; on success it calls
 * WaterEditProgramActivity.postEdited.
 */
package com.telnolix.water.mvvm.view.report.program;

import com.telnolix.water.listener.RepCallBack;

class WaterEditUpdateCallback extends RepCallBack<String> {

    WaterEditProgramActivity activity;

    WaterEditUpdateCallback(WaterEditProgramActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(String data) {
        activity.postEdited();
    }



}
