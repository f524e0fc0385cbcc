/*
 * On a successful upload, inserts the returned photos into the fragment's grid right after the add
 * tile, then posts the same list on the "photo_img" event channel.
 */
package com.telnolix.water.mvvm.view.client.details.fragment;

import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.listener.RepCallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import contract.ActivityContext;

class PhotoAddCallback extends RepCallBack<List<PhotoVideo>> {

    final PhotoFragment fragment;

    @Override
    public void onSuccess(List<PhotoVideo> result) {
        PhotoFragment.appendPhotoList(fragment, result);
        LiveEventBus.get("photo_img").post(result);
    }

    PhotoAddCallback(final PhotoFragment photoFragment, ActivityContext ctx) {
        super(ctx);
        this.fragment = photoFragment;
    }
}
