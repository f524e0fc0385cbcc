/*
 * Handles the first splice clip's path lookup. It appends the first returned path to the
 * activity's list and only then starts the lookup for the second clip.
 */
package com.telnolix.water.mvvm.view.export;

import com.telnolix.water.listener.RepCallBack;

import java.util.List;

import contract.ActivityContext;

class FirstPathCallback extends RepCallBack<List<String>> {
    final ExportVideoActivity activity;

    FirstPathCallback(final ExportVideoActivity activity, ActivityContext context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> data) {
        activity.pathList.add(data.get(0));
        activity.querySecondTempPath();
    }
}
