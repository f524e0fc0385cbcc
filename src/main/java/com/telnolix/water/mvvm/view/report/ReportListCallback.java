/*
 * Takes the two reports loaded for the initial comparison, gives the first to the left side and
 * the second to the right, and refreshes every panel.
 */
package com.telnolix.water.mvvm.view.report;

import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.listener.RepCallBack;

import java.util.List;

class ReportListCallback extends RepCallBack<List<ReportBean>> {
    final ComparedActivity activity;

    ReportListCallback(final ComparedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ReportBean> data) {
        activity.setLeftReport(data.get(0));
        activity.setRightReport(data.get(1));
        activity.refreshAfterLoad();
    }
}
