package com.telnolix.water.mvvm.view.client.details.fragment;

import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.listener.RepCallBack;

import java.util.List;

import contract.ActivityContext;

/**
 * Applies a loaded page and, for a pull-driven load, ends the matching refresh or load-more
 * animation, also when the load fails.
 */
class RecordLoadCallback extends RepCallBack<List<RecordFile>> {

    final RecordFragment fragment;

    @Override
    public void onSuccess(List<RecordFile> result) {
        RecordFragment.applyNetList(fragment, result);
        // Direct loads skip this, leaving the refresh layout untouched.
        if (RecordFragment.isLoading(fragment)) {
            if (RecordFragment.getPage(fragment) == 1) {
                fragment.refreshLayout.finishRefresh();
            } else {
                fragment.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected void onFailed() {
        RecordFragment.loadFailed(fragment);
    }

    RecordLoadCallback(final RecordFragment recordFragment, ActivityContext ctx) {
        super(ctx);
        this.fragment = recordFragment;
    }
}
