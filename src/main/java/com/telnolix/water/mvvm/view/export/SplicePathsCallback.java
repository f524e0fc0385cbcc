/*
 * Final step of loading the two splice clips. It appends the second clip's first path after the
 * one added by FirstPathCallback, then plays index 0 and index 1 side by side.
 */
package com.telnolix.water.mvvm.view.export;

import com.telnolix.water.listener.RepCallBack;

import java.util.List;

import contract.ActivityContext;

class SplicePathsCallback extends RepCallBack<List<String>> {
    final ExportVideoActivity activity;

    SplicePathsCallback(final ExportVideoActivity activity, ActivityContext context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> data) {
        activity.pathList.add(data.get(0));

        activity.playVideo(activity.spliceVideo1, activity.pathList.get(0));
        activity.playVideo(activity.spliceVideo2, activity.pathList.get(1));
    }
}
