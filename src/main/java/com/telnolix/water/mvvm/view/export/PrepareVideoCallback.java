/*
 * Waits for the view model's prepare step to complete and ignores its success value. The single
 * layout then loads and plays its one clip. The splice layout creates a fresh path list and
 * fetches both clips in order.
 */
package com.telnolix.water.mvvm.view.export;

import com.telnolix.water.listener.RepCallBack;

class PrepareVideoCallback extends RepCallBack<String> {
    final ExportVideoActivity activity;
    final boolean isSingle;

    PrepareVideoCallback(final ExportVideoActivity activity, final boolean isSingle) {
        this.activity = activity;
        this.isSingle = isSingle;
    }

    @Override
    public void onSuccess(String s) {
    }

    @Override
    public void onCompleted() {
        if (isSingle) {
            activity.loadSingleVideo();
        } else {
            activity.initPathList();
        }
    }
}
