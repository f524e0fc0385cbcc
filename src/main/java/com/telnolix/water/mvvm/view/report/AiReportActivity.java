/*
 * Shows the analysis report for one RecordFile handed in through the launch intent, split into a
 * water tab and a scalp tab, each backed by a fragment in tabFragments (index 0 water, 1 scalp).
 * Requests go through ReportViewModel LiveData, and small RepCallBack subclasses push each result
 * back into the active tab's fragment and the header texts. Most tab-dependent steps read the
 * active tab through isWaterMode, so the view model's report store is the state they share.
 * initData sets the record and builds the fragments before observeReports, whose callback shows a
 * fragment and binds the current report. Edits made in other screens return through LiveEventBus
 * keys subscribed in initObserve.
 */
package com.telnolix.water.mvvm.view.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.fragment.app.Fragment;

import contract.ActivityContext;

import com.blankj.utilcode.util.FragmentUtils;
import com.bumptech.glide.request.FutureTarget;
import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.model.entity.ProjectBean;
import com.telnolix.water.mvvm.view.report.program.AddProgramActivity;
import com.telnolix.water.mvvm.view.report.program.ScalpEditProgramActivity;
import com.telnolix.water.mvvm.view.report.program.WaterEditProgramActivity;
import com.telnolix.water.mvvm.viewmodel.report.ReportViewModel;
import com.telnolix.water.popup.ListTextPop;
import com.telnolix.water.popup.ReportPopupHelper;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.DateUtil;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Map;

public class AiReportActivity extends BaseModelActivity<ReportViewModel> implements ListTextPop.Listener {
    /**
     * Slot 0 holds the WaterFragment and slot 1 the ScalpFragment; code here indexes them with
     * isWaterMode() ? 0 : 1, and getScalpFragment casts slot 1.
     */
    private final BaseReportFragment[] tabFragments = new BaseReportFragment[2];

    /**
     * Kept so that back press can dismiss it and ReportListCallback can append freshly loaded
     * reports to it while it exists.
     */
    private ListTextPop textPop;
    private AppCompatTextView positionText;
    private AppCompatTextView dateText;
    private AppCompatTextView waterText;
    private AppCompatTextView scalpText;
    private ShapeTextView programButton;
    /**
     * Index of the shown fragment, set by showCurrentFragment; onBackPressed uses it to pick which
     * fragment gets the back event first.
     */
    private int tabIndex;

    /**
     * Remembered so ReportListCallback can redraw the counters at the same position after a
     * pull-to-refresh.
     */
    private int currentPosition = 0;

    /**
     * Action 1 saves, 2 updates and 3 creates a project, and each result is routed to the matching
     * callback; any other action value is ignored.
     */
    private void dispatchProjectAction(ProjectBean bean) {
        switch (bean.getAction()) {
            case 1:
                requestProgramAction(bean);
                break;
            case 2:
                requestEdit(bean);
                break;
            case 3:
                requestProject(bean);
                break;
        }
    }

    /**
     * Index 1 only asks for storage permission; the export dialog opens later from storageGranted.
     * Index 2 confirms through a popup and then runs requestExport, whose success path reloads the
     * report.
     */
    private void onMoreMenuSelected(int index) {
        ReportBean bean = mViewModel.getSelectedReport();

        switch (index) {
            case 0:
                ReportPopupHelper.showEditPositionPop(this, bean.getIposition(), this::requestPositionChange);
                break;
            case 1:
                storagePermissions();
                break;
            case 2:
                ReportPopupHelper.showDeletePositionPop(this, bean, this::requestExport);
                break;
        }

    }

    private void setTitleFromFile(RecordFile file) {
        String name = file.getName();
        // Names of 15 or more characters are cut to their first 6 plus "...", so a 20-character
        // name becomes 9 characters; shorter names are used unchanged.
        String displayName = !TextUtils.isEmpty(name) && name.length() >= 15 ? name.substring(0, 6) + "..." : name;

        setTitle(new StringBuilder().append(displayName).append("_").append(getString(R.string.text_fx_report)).toString());
    }

    /**
     * Stamps the current client id and uuid onto the bean before handing it to the editor for the
     * active tab.
     */
    private void editProgram(ProgramCustomBean bean) {
        bean.setClientId(getClientId());
        bean.setUuid(getUuid());
        if (isWaterMode()) {
            WaterEditProgramActivity.start(this, bean);
        } else {
            ScalpEditProgramActivity.start(this, bean);

        }
    }

    private void setTabVisibility(int waterVisibility, int scalpVisibility) {
        waterText.setVisibility(waterVisibility);
        scalpText.setVisibility(scalpVisibility);
    }

    /**
     * Stores the report as current in the view model first, then fills the header and binds only
     * the visible tab's fragment.
     */
    private void showReport(ReportBean reportBean) {
        mViewModel.setCurrentReport(reportBean);
        positionText.setText(reportBean.getIposition());
        dateText.setText(DateUtil.millis2String(reportBean.getCreatetime()));
        tabFragments[isWaterMode() ? 0 : 1].bindReport(reportBean);
    }

    private void setTabTexts(String waterText2, String scalpText2) {
        waterText.setText(String.format("%s%s", getString(R.string.water), waterText2));
        scalpText.setText(String.format("%s%s", getString(R.string.scalp), scalpText2));
    }

    /**
     * center 2 is the water check type. With position 0, 5 water and 3 scalp reports, center 2
     * gives water "(1/5)" and scalp "(3)"; any other center gives water "(5)" and scalp "(1/3)".
     * The position is also saved in currentPosition.
     */
    private void updateCounters(int position, int center) {
        this.currentPosition = position;

        int waterTotal = mViewModel.getReportStore().getWaterReports().size();
        int scalpTotal = mViewModel.getReportStore().getScalpReports().size();
        String waterText2;
        String scalpText2;

        if (center == 2) {
            waterText2 = String.format("(%s/%s)", position + 1, waterTotal);
            scalpText2 = String.format("(%s)", scalpTotal);
        } else {
            waterText2 = String.format("(%s)", waterTotal);
            scalpText2 = String.format("(%s/%s)", position + 1, scalpTotal);
        }

        setTabTexts(waterText2, scalpText2);
    }

    /**
     * Image count 2 shows only water, 3 only scalp, 4 both; count 1 hides both tabs without
     * touching the selection, and any other count leaves visibility as it was.
     */
    private void refreshTabVisibility() {
        int count = mViewModel.getImageCount();

        switch (count) {
            case 1:
                setTabVisibility(View.GONE, View.GONE);
                break;
            case 2:
                setTabVisibility(View.VISIBLE, View.GONE);
                refreshTabSelection();
                break;
            case 3:
                setTabVisibility(View.GONE, View.VISIBLE);
                refreshTabSelection();
                break;
            case 4:
                setTabVisibility(View.VISIBLE, View.VISIBLE);
                refreshTabSelection();
                break;

        }
    }

    private void refreshCurrentReport() {
        showReport(mViewModel.getSelectedReport());
    }

    /**
     * index is the check type, 2 for water and 3 for scalp, and it is stored even when the tab was
     * already selected. Tapping the selected tab opens the report list; tapping the other tab
     * resets the counter to the first report and redraws everything for the tab the store now
     * reports.
     */
    private void onTabClick(View view, int index) {
        mViewModel.setCheckType(index);

        if (view.isSelected()) {
            showListTextPop(view);
        } else {
            mViewModel.setCurrentReport(mViewModel.getCurrentReport());
            updateCounters(0, index);
            refreshTabSelection();
            updateProgramButtonText();
            showCurrentFragment();
            refreshCurrentReport();
        }
    }

    private void refreshTabSelection() {
        boolean waterMode = isWaterMode();

        waterText.setSelected(waterMode);
        scalpText.setSelected(!waterMode);
    }

    private void updateProgramButtonText() {
        programButton.setText(getString(isWaterMode() ? R.string.text_add_program : R.string.text_edit_program));
    }

    private boolean isWaterMode() {
        return mViewModel.getReportStore().isWaterSelected();
    }

    /**
     * FragmentUtils.showHide shows the fragment at tabIndex and hides the other, keeping tabIndex
     * in step for back handling.
     */
    private void showCurrentFragment() {
        tabIndex = isWaterMode() ? 0 : 1;
        FragmentUtils.showHide(tabIndex, tabFragments);
    }

    /**
     * Water mode opens the add screen with the project key and uuid as a two-element array; scalp
     * mode edits the first custom item of the scalp fragment instead, matching the button label
     * set in updateProgramButtonText.
     */
    private void onBottomProgramClick() {
        if (isWaterMode()) {
            AddProgramActivity.start(this, getClientId(), new String[]{getProjectKey(), getUuid()});
        } else {

            editProgram(getScalpFragment().getFirstCustomItem());

        }
    }

    private void onBottomProjectClick() {
        tabFragments[isWaterMode() ? 0 : 1].showProjectPopup(null);
    }

    /**
     * Added programs always go to the water fragment, regardless of the active tab.
     */
    private void onProgramAdded(ProgramCustomBean item) {
        tabFragments[0].addProgramItem(item);
    }

    private void onProgramEdited(ProgramCustomBean item) {
        tabFragments[isWaterMode() ? 0 : 1].updateProgramItem(item);
    }

    private void requestProgramAction(ProjectBean item) {
        mViewModel.saveProject(item).observe(this,
                  type -> type.handler(new RefreshCallback(this, this)));
    }

    private void requestEdit(ProjectBean item) {
        mViewModel.updateProject(item).observe(this,
                  type -> type.handler(new ProjectEditCallback(this, this)));
    }

    private void requestProject(ProjectBean item) {
        mViewModel.createProject(item).observe(this,
                  type -> type.handler(new ProjectAddCallback(this, this)));
    }

    /**
     * With pending data the record file is posted on "up_file" and the screen closes; otherwise
     * the local report lists are cleared and the whole view is rebuilt from the first report.
     */
    private void reloadReport() {
        if (mViewModel.hasPendingData()) {
            LiveEventBus.get("up_file").post(mViewModel.getRecordFile());
            finish();
        } else {
            mViewModel.clearReports();
            mViewModel.setCurrentReport(mViewModel.getCurrentReport());
            updateCounters(0, mViewModel.getReportIndex());
            refreshTabVisibility();
            showCurrentFragment();
            refreshCurrentReport();
        }

    }

    /**
     * The new position is captured in the callback so the local report and header update only
     * after the request succeeds.
     */
    private void requestPositionChange(String position) {
        mViewModel.loadPosition(position).observe(this,
                  type -> type.handler(new PositionEditCallback(this, this, position)));

    }

    private void requestExport() {
        mViewModel.getReportPath().observe(this, type -> type.handler(new ReloadCallback(this, this)));
    }

    private void requestShare(List<FutureTarget<Bitmap>> bitmaps) {
        mViewModel.uploadImages(bitmaps).observe(this,
                  type -> type.handler(new ExportResultCallback(this, this)));
    }

    private ScalpFragment getScalpFragment() {
        return (ScalpFragment) tabFragments[1];
    }

    /**
     * Triggered by the "UP_HAIR_LOSS" event; the result is handled by ReportLoadCallback.
     */
    private void requestHairLoss() {
        mViewModel.fetchReport(mViewModel.getReportPaths(), getClientId())
                  .observe(this, type -> type.handler(new ReportLoadCallback(this)));
    }

    /**
     * Initial load of the grouped water and scalp reports; ReportsMapCallback performs the first
     * full UI setup.
     */
    private void observeReports() {
        mViewModel.loadReportGroups().observe(this, type -> type.handler(new ReportsMapCallback(this, this)));
    }

    /**
     * Reloads the flat report list used by the selection popup and the counters.
     */
    private void observeEvents() {
        mViewModel.loadReports().observe(this, type -> type.handler(new ReportListCallback(this)));
    }

    public void showExportDialog() {
        ReportPopupHelper.showExportImgPop(this, mViewModel.getRecordFile(), mViewModel.getCurrentImage(),
                  this::onShareOption);
    }

    private void onShareOption(int index) {
        requestShare(mViewModel.getReportImages(index));
    }

    @Override
    public void onItemSelected(int selectPosition, ReportBean bean) {
        selectReport(selectPosition, bean);
    }

    /**
     * Picking the report that is already selected, compared by uuid, changes nothing; otherwise
     * counters and header move to the chosen position.
     */
    private void selectReport(int selectPosition, ReportBean reportBean) {
        ReportBean selected = mViewModel.getSelectedReport();

        if (reportBean.getUuid().equals(selected.getUuid())) {
            return;
        }

        updateCounters(selectPosition, mViewModel.getReportIndex());
        showReport(reportBean);
    }

    /**
     * After recreation the fragment manager may still hold the old fragments, so they are looked
     * up by class and reused rather than created twice; either way both are added to
     * R.id.frameLayout with the one at tabIndex shown.
     */
    private void initFragments() {
        Fragment waterFragment = FragmentUtils.findFragment(getSupportFragmentManager(), WaterFragment.class);
        if (waterFragment == null) {
            tabFragments[0] = WaterFragment.newInstance();
            tabFragments[1] = ScalpFragment.newInstance();
        } else {
            tabFragments[0] = (WaterFragment) waterFragment;
            tabFragments[1] = (ScalpFragment) FragmentUtils.findFragment(getSupportFragmentManager(), ScalpFragment.class);
        }

        FragmentUtils.add(getSupportFragmentManager(), tabFragments, R.id.frameLayout, null, tabIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        positionText = findViewById(R.id.tv_position);
        dateText = findViewById(R.id.tv_date);
        waterText = findViewById(R.id.tv_water);
        scalpText = findViewById(R.id.tv_scalp);
        programButton = findViewById(R.id.tv_bottom_program);

        setOnClickListener(R.id.tv_water, R.id.tv_scalp, R.id.tv_bottom_program, R.id.tv_bottom_project);
    }

    @Override
    protected Class<ReportViewModel> initViewModel() {
        return ReportViewModel.class;
    }

    public void showListTextPop(View view) {
        textPop = ReportPopupHelper.showListTextPop(this, view, mViewModel.getReportList(),
                  this);
    }

    /**
     * The record travels under "parcelable_record", the same key initData reads back; finishSelf
     * is handed to the builder's finish option.
     */
    public static void to(Context context, RecordFile recordFile, boolean finishSelf) {
        ActivityBuilder.build(context, AiReportActivity.class)
                  .putParcelableKey("parcelable_record", recordFile)
                  .finish(finishSelf)
                  .startActivity();
    }

    public String getClientId() {
        return mViewModel.getClientId();
    }

    public String getProjectKey() {
        return mViewModel.getCjId();
    }

    public String getUuid() {
        return mViewModel.getUuid();
    }

    /**
     * finishRefresh is called right after subscribing, not from ReportListCallback, so the
     * indicator stops independently of when the list arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        observeEvents();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initData() {
        RecordFile record = (RecordFile) getParcelable("parcelable_record");

        mViewModel.setRecordFile(record);
        setTitleFromFile(record);
        initFragments();
        observeReports();
    }

    /**
     * Events: edited and added programs, project actions, a request to edit a custom program, and
     * a hair-loss trigger whose String payload is not used.
     */
    @Override
    protected void initObserve() {
        LiveEventBus.get("program_edit", ProgramCustomBean.class).observe(this,
                  this::onProgramEdited);
        LiveEventBus.get("program_add", ProgramCustomBean.class).observe(this,
                  this::onProgramAdded);
        LiveEventBus.get("Project", ProjectBean.class)
                  .observe(this, this::dispatchProjectAction);
        LiveEventBus.get("program_edit_custom", ProgramCustomBean.class).observe(this, this::editProgram);
        LiveEventBus.get("UP_HAIR_LOSS", String.class).observe(this, s -> requestHairLoss());
    }

    /**
     * The shown fragment gets the back event first; only if it does not consume it is the list
     * popup dismissed and the activity's default back run.
     */
    @Override
    public void onBackPressed() {
        if (!FragmentUtils.dispatchBackPress(tabFragments[tabIndex])) {
            if (textPop != null) {
                textPop.dismiss();
            }

            super.onBackPressed();
        }
    }

    /**
     * The more menu is not offered once the view model reports the record as submitted.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        if (mViewModel.isSubmitted()) {
            return;
        }

        ReportPopupHelper.showListTextIconPop(this, titleBar.getRightView(), this::onMoreMenuSelected);
    }

    /**
     * Clicks are ignored once submitted; the water tab passes check type 2 and the scalp tab 3.
     */
    @Override
    public void singleClick(View view) {
        int viewId = view.getId();
        if (mViewModel.isSubmitted()) {
            return;
        }

        if (viewId == R.id.tv_water) {
            onTabClick(view, 2);
        } else if (viewId == R.id.tv_scalp) {
            onTabClick(view, 3);
        } else if (viewId == R.id.tv_bottom_program) {
            onBottomProgramClick();
        } else if (viewId == R.id.tv_bottom_project) {
            onBottomProjectClick();
        }
    }

    /**
     * The export dialog opens only when every requested storage permission was granted; otherwise
     * nothing happens.
     */
    @Override
    protected void storageGranted(boolean allPermissionsGranted) {
        if (allPermissionsGranted) {
            showExportDialog();
        }
    }

    /**
     * Each callback holds the activity so its onSuccess can reach private members; the second
     * constructor argument is passed to RepCallBack.
     */
    private static class ExportResultCallback extends RepCallBack<Boolean> {
        private final AiReportActivity owner;

        ExportResultCallback(AiReportActivity activity, ActivityContext appActivity) {
            super(appActivity);
            this.owner = activity;
        }

        @Override
        public void onSuccess(Boolean result) {
            owner.toast(R.string.text_export_success);
        }
    }

    /**
     * Applies the updated project to the fragment of the tab active when the result arrives.
     */
    private static class ProjectEditCallback extends RepCallBack<ProjectBean> {
        private final AiReportActivity owner;

        ProjectEditCallback(AiReportActivity activity, ActivityContext appActivity) {
            super(appActivity);
            this.owner = activity;
        }

        @Override
        public void onSuccess(ProjectBean item) {
            owner.tabFragments[owner.isWaterMode() ? 0 : 1].updateProjectItem(item);
        }
    }

    private static class ProjectAddCallback extends RepCallBack<ProjectBean> {
        private final AiReportActivity owner;

        ProjectAddCallback(AiReportActivity activity, ActivityContext appActivity) {
            super(appActivity);
            this.owner = activity;
        }

        @Override
        public void onSuccess(ProjectBean item) {
            owner.tabFragments[owner.isWaterMode() ? 0 : 1].addProjectItem(item);
        }
    }

    /**
     * Success of the save request (action 1) removes a project item from the active fragment.
     */
    private static class RefreshCallback extends RepCallBack<String> {
        private final AiReportActivity owner;

        RefreshCallback(AiReportActivity activity, ActivityContext appActivity) {
            super(appActivity);
            this.owner = activity;
        }

        @Override
        public void onSuccess(String result) {
            owner.tabFragments[owner.isWaterMode() ? 0 : 1].removeProjectItem();
        }
    }

    /**
     * Built without passing an ActivityContext to RepCallBack, unlike most callbacks here.
     */
    private static class ReportLoadCallback extends RepCallBack<ReportBean> {
        private final AiReportActivity owner;

        ReportLoadCallback(AiReportActivity activity) {
            this.owner = activity;
        }

        @Override
        public void onSuccess(ReportBean reportBean) {
            // Only a report with exactly four magnifier reports is shown, and only if the view
            // model can locate it (index not -1); any other count shows a progress toast.
            if (reportBean.getMagnifierReports().size() == 4) {
                int index = owner.mViewModel.findReportIndex(reportBean);
                if (index != -1) {
                    owner.showReport(reportBean);
                }
            } else {
                owner.toast(R.string.text_hair_loss_progress);
            }
        }
    }

    private static class PositionEditCallback extends RepCallBack<String> {
        private final AiReportActivity owner;
        private final String position;

        PositionEditCallback(AiReportActivity activity, ActivityContext appActivity, String position) {
            super(appActivity);
            this.owner = activity;
            this.position = position;
        }

        @Override
        public void onSuccess(String result) {
            owner.mViewModel.getSelectedReport().setIposition(position);
            owner.positionText.setText(position);
        }
    }

    private static class ReloadCallback extends RepCallBack<String> {
        private final AiReportActivity owner;

        ReloadCallback(AiReportActivity activity, ActivityContext appActivity) {
            super(appActivity);
            this.owner = activity;
        }

        @Override
        public void onSuccess(String result) {
            owner.reloadReport();
        }
    }

    /**
     * Stores the new list, feeds it to an open popup, and redraws the counters at the remembered
     * position without changing the shown report.
     */
    private static class ReportListCallback extends RepCallBack<List<ReportBean>> {
        private final AiReportActivity owner;

        private ReportListCallback(AiReportActivity activity) {
            this.owner = activity;
        }

        @Override
        public void onSuccess(List<ReportBean> result) {
            owner.mViewModel.setTypeList(result);
            if (owner.textPop != null) {
                owner.textPop.appendData(result);
            }
            owner.updateCounters(owner.currentPosition, owner.mViewModel.getReportIndex());
        }
    }

    private static class ReportsMapCallback extends RepCallBack<Map<String, List<ReportBean>>> {
        private final AiReportActivity owner;

        ReportsMapCallback(AiReportActivity activity, ActivityContext appActivity) {
            super(appActivity);
            this.owner = activity;
        }

        @Override
        public void onSuccess(Map<String, List<ReportBean>> data) {
            // The water and scalp lists are taken from the "water" and "scalp" keys; when
            // compareReports returns false the UI is left unchanged.
            if (!owner.mViewModel.compareReports(data.get("water"),
                      data.get("scalp"))) {
                return;
            }

            owner.updateCounters(0, owner.mViewModel.getReportIndex());
            owner.refreshTabVisibility();
            owner.showCurrentFragment();
            owner.updateProgramButtonText();
            owner.refreshCurrentReport();
        }
    }
}
