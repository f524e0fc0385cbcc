/*
 * Shows one water report as a mixed list and lets the user add, edit and delete its projects and
 * programmes. initData builds a BaseBinderAdapter with one binder per item class, wires clicks and
 * event-bus observers, then loadReport fills the list either straight from a local ReportLocal or
 * from a remote load handled by ReportResultObserver. Project edits go through a ProjectPopup
 * whose result reaches onProjectAction, which writes either to the local database through
 * ProjectLocalViewModel or to the server through the activity's view model. The position field,
 * set by every click, is the shared index that later update and delete results apply to.
 */
package com.dj.water.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj.water.R;
import com.dj.water.activity.BannerActivity;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.entity.BannerBean;
import com.dj.water.entity.Programme;
import com.dj.water.entity.ProjectBean;
import com.dj.water.entity.ReportLocal;
import com.dj.water.entity.ReportResultBean;
import com.dj.water.entity.ResourceType;
import com.dj.water.entity.WaterBean;
import com.dj.water.popup.ProjectPopup;
import com.dj.water.viewmodel.BaseViewModel;
import com.dj.water.viewmodel.WaterReportViewModel;
import com.dj.water.viewmodel.local.ProjectLocalViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.water.common.binder.BannerItemBinder;
import app.water.common.binder.ProgrammeItemBinder;
import app.water.common.binder.ProjectItemBinder;
import app.water.common.binder.StringItemBinder;
import app.water.common.binder.WaterItemBinder;
import app.water.common.util.ActivityRouter;
import app.water.common.util.DateUtils;
import app.water.common.util.ViewModelHelper;

public class ReportActivity extends BaseModelActivity<WaterReportViewModel> {
    @BindView
    public ImageView ivAddFa;
    @BindView
    public RecyclerView recycler;
    @BindView
    public TextView tvTime;
    @BindView
    public TextView title;
    /**
     * Group id of a remote report, stored by ReportResultObserver through setCgid; submitProject
     * stamps it onto projects and the add-programme screen receives it. The local-report path
     * never sets it.
     */
    public String cgid;
    public BaseBinderAdapter adapter;
    /**
     * Index of the last clicked list item. Popup results, programme update and delete events and
     * the remote callbacks all reuse it, so a click must set it before any of them arrive.
     */
    public int position;
    /**
     * Read from the launching intent under "report"; loadReport, bindHeader and onProjectAction
     * all dereference it, so the intent must carry it.
     */
    public ReportLocal report;
    //关联本地数据库
    public ProjectLocalViewModel localViewModel;

    /**
     * These static accessors let the result callbacks in this package reach the activity's view
     * model, adapter and list operations.
     */
    public static BaseViewModel viewModelOf(ReportActivity activity) {
        return activity.viewModel;
    }

    public static BaseBinderAdapter adapterOf(ReportActivity activity) {
        return activity.adapter;
    }

    public static void replaceProjectItem(ReportActivity activity, ProjectBean projectBean) {
        activity.replaceItem(projectBean);
    }

    /**
     * Called when a remote add succeeds; the item passed in is added to the end of the list.
     */
    public static void addProjectItem(ReportActivity activity, ProjectBean projectBean) {
        activity.addProject(projectBean);
    }

    public static void refreshAdapter(ReportActivity activity) {
        activity.refreshList();
    }

    /**
     * Returns the value it stored, so a caller can use the assignment as an expression.
     */
    public static String setCgid(ReportActivity activity, String cgid) {
        activity.cgid = cgid;
        return cgid;
    }

    public static void updateHeader(ReportActivity activity, long createTime) {
        activity.bindHeader(createTime);
    }

    @Override
    public int getLayoutId() {
        return 2131427387;
    }


    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(2131231067)
                .init();
    }

    /**
     * Order matters here: the adapter must exist before setupListeners and observeEvents touch it,
     * and loadReport runs last so that items reach an adapter whose binders are already
     * registered.
     */
    @Override
    public void initData() {
        // 加载方案列表
        report = (ReportLocal) getIntent().getSerializableExtra("report");
        localViewModel = ViewModelHelper.get(this, ProjectLocalViewModel.class);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseBinderAdapter();
        adapter.a0(BannerBean.class, new BannerItemBinder());
        adapter.a0(WaterBean.class, new WaterItemBinder());
        adapter.a0(Programme.class, new ProgrammeItemBinder());
        adapter.a0(String.class, new StringItemBinder());
        adapter.a0(ProjectBean.class, new ProjectItemBinder());
        recycler.setAdapter(adapter);
        setupListeners();
        observeEvents();
        loadReport();
    }

    public final void setupListeners() {
        adapter.c(2131231020, 2131231030);
        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Each observer is tied to this activity's lifecycle through observe(this, ...).
     */
    public final void observeEvents() {
//添加方案
        LiveEventBus.get("add_programme", Programme.class).observe(this, this::onProgrammeAdded);
        // 更新方案
        LiveEventBus.get("update_programme", Programme.class).observe(this, this::onProgrammeUpdated);
// 删除方案
        LiveEventBus.get("delete_programme", String.class).observe(this, this::onProgrammeDeleted);
// 有无方案
        LiveEventBus.get("no_report", String.class).observe(this, this::onNoReport);

    }

    private void onProgrammeAdded(Programme programme) {
        // Uses the fixed index 2, not the clicked position.
        adapter.d(2, programme);
    }

    private void onProgrammeUpdated(Programme programme) {
        // Targets the row at the last clicked position, which onItemClick sets before it opens the
        // edit screen.
        adapter.P(position, programme);
    }

    private void onProgrammeDeleted(String pj) {
        // The string payload is ignored; only the last clicked position decides which row is
        // affected.
        adapter.O(position);
    }

    private void onNoReport(String from) {
        // Any payload closes the screen.
        finish();
    }

    /**
     * The first id opens an empty ProjectPopup with action argument 3, the value onProjectAction
     * treats as an add. The second id forwards the clicked BannerBean on the "banner" bus and then
     * opens BannerActivity.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        if (view.getId() == 2131231020) {
            ProjectPopup loadPopup = new ProjectPopup(getContext(), 3, "", 0, "", 1, 0);
            showPopup(loadPopup);
        } else if (view.getId() == 2131231030) {
            BannerBean banner = (BannerBean) this.adapter.getItem(position);
            LiveEventBus.get("banner").post(banner);
            ActivityRouter.of(this, BannerActivity.class).start();
        }
    }


    /**
     * Each branch casts the clicked row to the type it expects, ProjectBean or Programme; a row of
     * any other type throws ClassCastException. Projects open a prefilled ProjectPopup, and
     * programmes open EditProgramActivity with the programme and the report.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        if (view.getId() == 2131231062) {
            ProjectBean data = (ProjectBean) this.adapter.getData().get(position);
            ProjectPopup editPopup = new ProjectPopup(getContext(), 1, data.getId(), data.getIndex(), data.getGoodsname(), data.getGoodstype(), data.getCrateTime());
            showPopup(editPopup);
        } else if (view.getId() == 2131231065) {
            Programme programme = (Programme) this.adapter.getData().get(position);
            ActivityRouter router = ActivityRouter.of(this, EditProgramActivity.class);
            router.putSerializable("programme ", programme);
            router.putSerializable("report", report);
            router.start();
        }
    }

    /**
     * Remote reports go to the server, and the list changes only when the callback succeeds. Local
     * reports are written to the database and the list changes at once. If the local report cannot
     * be found, the switch breaks and the screen closes through finishWithToast. Any action
     * outside 1 to 3 does nothing.
     */
    private void onProjectAction(ProjectBean projectBean) {
        logError("action" + projectBean.getAction());
        switch (projectBean.getAction()) {
            case 2:
            case 3: // update or add
                if (!report.isLocal()) {
                    submitProject(projectBean);
                    return;
                } else {
                    // This may be null, and in that case control falls through to finishWithToast.
                    ReportLocal reportLocal = findLocalReport();
                    if (reportLocal != null) {
                        if (projectBean.getAction() == 2) {
                            localViewModel.updateProject(reportLocal, projectBean);
                            replaceItem(projectBean);
                        } else {
                            localViewModel.addProject(reportLocal, projectBean);
                            addProject(projectBean);
                        }
                        return;
                    }
                }
                break;
            case 1: // delete
                if (!report.isLocal()) {
                    deleteProject(projectBean);
                    return;
                } else {
                    ReportLocal reportLocal = findLocalReport();
                    if (reportLocal != null) {
                        localViewModel.removeProject(reportLocal, projectBean);
                        refreshList();
                        return;
                    }
                }
                break;
            default:
                return;
        }
        finishWithToast();
    }

    public final void addProject(ProjectBean projectBean) {
        adapter.d(adapter.getData().size(), projectBean);
    }

    /**
     * The result goes to ReportRefreshObserver, which on success calls refreshList with the
     * current position.
     */
    public final void deleteProject(ProjectBean projectBean) {
        //删除方案
        viewModel.removeProject(projectBean).observe(this, this::onDeleteResult);
    }

    /**
     * The row is chosen by the shared position, not by anything in projectBean.
     */
    public final void replaceItem(ProjectBean projectBean) {
        adapter.P(position, projectBean);
    }

    /**
     * Acts only on the row at position; both the local and the remote delete paths end here.
     */
    public final void refreshList() {
        adapter.O(position);
    }


    public final void finishWithToast() {
        toastReport();
        finish();
    }

    /**
     * The listener is set before the popup is shown, so its result always reaches onProjectAction.
     */
    public final void showPopup(ProjectPopup projectPopup) {
        projectPopup.setListener(this::onProjectAction);
        showPopupDialog(projectPopup);
    }

    public final void showPopupDialog(ProjectPopup projectPopup) {
        d.k.b.a_2.a_3 popParam = new d.k.b.a_2.a_3(getContext());
        popParam.i(true);
        popParam.l(false);
        popParam.e(false);
        popParam.k(true);
        popParam.c(projectPopup);
        projectPopup.F();
    }

    /**
     * The add-programme screen receives the report and cgid; the other id closes the screen.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.ivAddFa) {
            //跳转到添加方案
            ActivityRouter router = ActivityRouter.of(this, AddProgramActivity.class);
            router.putSerializable("report", report);
            router.putString("c_gid ", cgid);
            router.start();
        } else if (view.getId() == 2131231022) {
            finish();
        }
    }

    /**
     * A local report renders at once from the ReportLocal itself. A remote one is loaded by id and
     * rendered in ReportResultObserver, which also sets cgid and the header.
     */
    public final void loadReport() {
        //如果是本地
        if (report.isLocal()) {
            bindHeader(report.getCreatetime());
            adapter.T(viewModel.buildLocalReportItems(report));
        } else {
            viewModel.loadReportResult(report.getId()).observe(this, this::onReportLoaded);
        }
    }

    /**
     * The title is the client name followed by a fixed string resource; the time uses the 24-hour
     * pattern shown.
     */
    public final void bindHeader(long createTime) {
        title.setText(report.getClientName() + getString(2131755214));
        tvTime.setText(DateUtils.format(createTime, "yyyy-MM-dd HH:mm:ss"));
    }


    /**
     * Looks the report up by client id and create time in the local database; the result can be
     * null.
     */
    public final ReportLocal findLocalReport() {
        return localViewModel.getReport(report.getClientid(), report.getCreatetime());
    }


    private void onReportLoaded(ResourceType<ReportResultBean> resourceType) {
        resourceType.handler(new ReportResultObserver(this));
    }

    private void handleActionResult(ProjectBean projectBean, ResourceType<ProjectBean> resourceType) {
        resourceType.handler(new ReportProjectObserver(this, projectBean));
    }

    /**
     * cgid is stamped before saving. The lambda captures projectBean so the callback can tell an
     * add from an update by its action.
     */
    public final void submitProject(ProjectBean projectBean) {
        projectBean.setMagnifierCgid(cgid);
        viewModel.saveProject(projectBean).observe(this, n -> handleActionResult(projectBean, n));
    }

    private void onDeleteResult(ResourceType<Integer> resourceType) {
        resourceType.handler(new ReportRefreshObserver(this));
    }
}
