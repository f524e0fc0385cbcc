/*
 * Handles the result of merging the two splice clips. On success the merged file is passed to the
 * same transcode step used for a single clip. On error the loading dialog is dismissed after the
 * base error handling.
 */
package com.telnolix.water.mvvm.view.export;

import com.telnolix.water.listener.RepCallBack;

import contract.ActivityContext;

class ComposeResultCallback extends RepCallBack<String> {
    final ExportVideoActivity activity;

    ComposeResultCallback(final ExportVideoActivity activity, ActivityContext context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String outPath) {
        activity.processSingleVideo(outPath);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        activity.dismissLoadingDialog();
    }
}
