/*
 * Handles a successful project delete by calling ReportActivity.refreshAdapter. The returned count
 * is ignored, and the row affected is the activity's current position.
 */
package com.dj.water.activity.report;

import com.dj.water.base.BaseActivity;

/**
 * Handles the result of deleting a project.
 */
public class ReportRefreshObserver extends BaseActivity.ActivityHandleCallback<Integer> {
    private final ReportActivity reportActivity;

    public ReportRefreshObserver(ReportActivity reportActivity) {
        reportActivity.super();
        this.reportActivity = reportActivity;
    }

    @Override
    public void onSuccess(Integer data) {
        ReportActivity.refreshAdapter(reportActivity);
    }
}
