/*
 * Success handler for the text update: it ignores the returned string and calls
 * ScalpEditProgramActivity.postEdited, which broadcasts the bean and closes the screen.
 */
package com.telnolix.water.mvvm.view.report.program;

import com.telnolix.water.listener.RepCallBack;

import contract.ActivityContext;

class ScalpEditResultCallback extends RepCallBack<String> {
ScalpEditProgramActivity activity;

    ScalpEditResultCallback(ScalpEditProgramActivity activity, ActivityContext mContext) {
        super(mContext);

        this.activity = activity;
    }


    @Override
    public void onSuccess(String data) {
        activity.postEdited();
    }


}
