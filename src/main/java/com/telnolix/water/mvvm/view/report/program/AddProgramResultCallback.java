/*
 * Success handler for the add request: it passes the activity to RepCallBack as context and, when
 * the request succeeds, hands the returned bean to AddProgramActivity.postAdded.
 */
package com.telnolix.water.mvvm.view.report.program;

import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;

import contract.ActivityContext;

class AddProgramResultCallback extends RepCallBack<ProgramCustomBean> {
   AddProgramActivity activity;

    AddProgramResultCallback(AddProgramActivity activity, ActivityContext mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProgramCustomBean data) {
        activity.postAdded(data);
    }
}
