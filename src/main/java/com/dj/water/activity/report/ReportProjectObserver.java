/*
 * Applies a successful project save to ReportActivity's list. The returned data is ignored; the
 * action on the ProjectBean captured at submission decides the outcome. Action 2 replaces the row
 * at the activity's current position, and any other value goes to addProjectItem.
 */
package com.dj.water.activity.report;

import com.dj.water.base.BaseActivity;
import com.dj.water.entity.ProjectBean;

/**
 * Handles the result of submitting a project.
 */
public class ReportProjectObserver extends BaseActivity.ActivityHandleCallback<ProjectBean> {
    private final ReportActivity reportActivity;
    private final ProjectBean projectBean;

    public ReportProjectObserver(ReportActivity reportActivity, ProjectBean projectBean) {
        reportActivity.super();
        this.reportActivity = reportActivity;
        this.projectBean = projectBean;
    }

    @Override
    public void onSuccess(ProjectBean data) {
        if (projectBean.getAction() == 2) { // 修改
            ReportActivity.replaceProjectItem(reportActivity, projectBean);
        } else { // 添加
            ReportActivity.addProjectItem(reportActivity, projectBean);
        }
    }
}
