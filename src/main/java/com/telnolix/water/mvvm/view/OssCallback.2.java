package com.telnolix.water.mvvm.view;

import androidx.collection.ArrayMap;

import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.oss.OssConfig;

/**
 * OSS配置回调
 */

class OssCallback extends RepCallBack<ArrayMap<String, String>> {
    /**
     * Holds the activity reference only; the callbacks below do not use it.
     */
    final MainOldActivity activity;
    OssCallback(final MainOldActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(ArrayMap<String, String> data) {
        // 请求成功 回填配置
        OssConfig.applyConfigFromMap(data);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // 请求失败 使用生产配置
        OssConfig.useReleaseConfig();
    }

}
