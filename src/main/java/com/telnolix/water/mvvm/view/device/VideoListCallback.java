/*
 * Stores the size of the loaded video list on DeviceWifiActivity's current record.
 */
package com.telnolix.water.mvvm.view.device;

import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.listener.RepCallBack;

import java.util.List;

import contract.ActivityContext;

class VideoListCallback extends RepCallBack<List<PhotoVideo>> {
    final DeviceWifiActivity activity;

    VideoListCallback(final DeviceWifiActivity deviceWifiActivity, ActivityContext appActivity) {
        super(appActivity);
        this.activity = deviceWifiActivity;
    }

    @Override
    public void onSuccess(List<PhotoVideo> videos) {
        // An empty list stores 0; the record is read through the activity when the result arrives.
        DeviceWifiActivity.getRecordFile(this.activity).setVideoSize(videos.size());
    }
}
