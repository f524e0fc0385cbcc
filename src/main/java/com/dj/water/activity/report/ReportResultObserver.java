/*
 * Renders a remotely loaded report into ReportActivity.
 */
package com.dj.water.activity.report;

import com.dj.water.base.BaseActivity;
import com.dj.water.entity.MagnifierGroupDTO;
import com.dj.water.entity.ReportResultBean;
import com.dj.water.viewmodel.WaterReportViewModel;

/**
 * Handles the result of loading a report.
 */
public class ReportResultObserver extends BaseActivity.ActivityHandleCallback<ReportResultBean> {
    private final ReportActivity reportActivity;

    public ReportResultObserver(ReportActivity reportActivity) {
        reportActivity.super();
        this.reportActivity = reportActivity;
    }

    @Override
    public void onSuccess(ReportResultBean data) {
        MagnifierGroupDTO group = data.getMagnifierCgroup();
        // cgid is stored first so that later saves and the add-programme screen get the group's
        // id. Then the header takes the group's create time, and the view model builds the list
        // items from the whole result.
        ReportActivity.setCgid(reportActivity, group.getId());

        ReportActivity.updateHeader(reportActivity, group.getCreatetime());
        ReportActivity.adapterOf(reportActivity).T(((WaterReportViewModel) ReportActivity.viewModelOf(reportActivity)).buildReportItems(data));
    }
}
