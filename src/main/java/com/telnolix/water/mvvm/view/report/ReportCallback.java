/*
 * Puts a single newly fetched report into whichever side of the comparison activity the user
 * tapped, then rebinds the headers, radar and rating rows.
 */
package com.telnolix.water.mvvm.view.report;

import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.listener.RepCallBack;

class ReportCallback extends RepCallBack<ReportBean> {
    final ComparedActivity activity;

    ReportCallback(final ComparedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReportBean reportBean) {
        // 1 matches the activity's sideLeft value; any other side value replaces the right report.
        if (activity.getSelectedSide() == 1) {
            activity.setLeftReport(reportBean);
        } else {
            activity.setRightReport(reportBean);
        }

        activity.bindHeadersFromCallback();
        activity.bindRadarFromCallback();
        activity.bindRowsFromCallback();
    }
}
