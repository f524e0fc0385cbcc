/*
 * Last step of the export chain: when the transcode reports its output path, the activity asks the
 * media scanner to index that file.
 */
package com.telnolix.water.mvvm.view.export;

import com.telnolix.water.listener.RepCallBack;

import contract.ActivityContext;

class ExportResultCallback extends RepCallBack<String> {
    final ExportVideoActivity activity;

    ExportResultCallback(final ExportVideoActivity activity, ActivityContext context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String outPath) {
        activity.scanFileToAlbum(outPath);
    }
}
