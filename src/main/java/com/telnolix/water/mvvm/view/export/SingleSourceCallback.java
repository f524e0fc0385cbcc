/*
 * Receives the resolved paths for the only selected clip. Storing them as pathList makes pathList
 * non-null, so the play and export clicks proceed, and the first entry starts playing.
 */
package com.telnolix.water.mvvm.view.export;

import com.telnolix.water.listener.RepCallBack;

import java.util.List;

import contract.ActivityContext;

class SingleSourceCallback extends RepCallBack<List<String>> {
    final ExportVideoActivity activity;

    SingleSourceCallback(final ExportVideoActivity activity, ActivityContext context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> data) {
        activity.pathList = data;

        String videoPath = activity.pathList.get(0);

        activity.playVideo(activity.singleVideo, activity.pathList.get(0));
    }
}
