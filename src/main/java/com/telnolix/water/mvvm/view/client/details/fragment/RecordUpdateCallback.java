/*
 * After the server accepts deleting a record's skin data, scalp data or both, passes the record
 * and the delete type to the fragment, which clears the matching counts and then removes or
 * redraws that row.
 */
package com.telnolix.water.mvvm.view.client.details.fragment;

import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.listener.RepCallBack;

import contract.ActivityContext;

class RecordUpdateCallback extends RepCallBack<String> {

    final RecordFragment fragment;
    final RecordFile file;
    final int type;

    @Override
    public void onSuccess(String result) {
        RecordFragment.applyDelete(fragment, file, type);
    }

    RecordUpdateCallback(final RecordFragment recordFragment, ActivityContext ctx, final RecordFile file, final int type) {
        super(ctx);
        this.fragment = recordFragment;
        this.file = file;
        this.type = type;
    }
}
