/*
 * When the server confirms a photo deletion, removes the grid entry at the position saved when the
 * user confirmed; the result string is not read.
 */
package com.telnolix.water.mvvm.view.client.details.fragment;

import com.telnolix.water.listener.RepCallBack;

import contract.ActivityContext;

class PhotoDeleteCallback extends RepCallBack<String> {

    final PhotoFragment fragment;
    final int position;

    PhotoDeleteCallback(final PhotoFragment photoFragment, ActivityContext ctx, final int pos) {
        super(ctx);
        this.fragment = photoFragment;
        this.position = pos;
    }

    @Override
    public void onSuccess(String result) {
        fragment.removeItem(position);
    }
}
