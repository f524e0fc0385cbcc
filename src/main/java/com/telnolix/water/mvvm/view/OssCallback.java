/*
 * Applies an OSS configuration map on success and switches to the release config on error. Each
 * constructor binds either a MainActivity or a MainOldActivity and sets the other final field to
 * null.
 */
package com.telnolix.water.mvvm.view;

import androidx.collection.ArrayMap;

import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.oss.OssConfig;

class OssCallback extends RepCallBack<ArrayMap<String, String>> {
    final MainActivity mainActivity;

    @Override
    public void onError(String error) {
        super.onError(error);
        OssConfig.useReleaseConfig();
    }

    @Override
    public void onSuccess(ArrayMap<String, String> data) {
        OssConfig.applyConfigFromMap(data);
    }

    OssCallback(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.activity = null;
    }

    final MainOldActivity activity;
    OssCallback(final MainOldActivity activity) {
        this.mainActivity = null;
        this.activity=activity;
    }
}
