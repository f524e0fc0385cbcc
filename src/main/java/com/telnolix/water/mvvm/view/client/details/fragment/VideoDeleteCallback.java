/*
 * When the server reports a video deletion as successful, removes the grid entry at the position
 * saved when the user confirmed; the Boolean value is not read.
 */
package com.telnolix.water.mvvm.view.client.details.fragment;

import com.telnolix.water.listener.RepCallBack;

import contract.ActivityContext;

class VideoDeleteCallback extends RepCallBack<Boolean> {

    final VideoFragment fragment;
    final int position;

    @Override
    public void onSuccess(Boolean result) {
        fragment.removeItem(position);
    }

    VideoDeleteCallback(final VideoFragment videoFragment, ActivityContext ctx, final int pos) {
        super(ctx);
        this.fragment = videoFragment;
        this.position = pos;
    }
}
