/*
 * Edits or deletes an existing programme that arrives in the intent together with its report.
 * initData fills the three fields from the programme's name and from the first entry of its
 * description and nursing lists, and field taps open the same edit popup as the add screen. save
 * checks the fields, writes them into the programme in place, and then updates either the local
 * copy through ProgramLocalViewModel or the server copy through ProgramViewModel. The title bar's
 * right action asks for confirmation and deletes along the same local/server split. Each path ends
 * by posting an "update_programme" or "delete_programme" event and closing the screen.
 */
package com.dj.water.activity.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj.water.R;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.entity.DescribeBean;
import com.dj.water.entity.NursingBean;
import com.dj.water.entity.Programme;
import com.dj.water.entity.ReportLocal;
import com.dj.water.entity.ResourceType;
import com.dj.water.popup.EditProgramPopup;
import com.dj.water.viewmodel.ProgramViewModel;
import com.dj.water.viewmodel.local.ProgramLocalViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import app.shared.common.api.ApiParams;
import app.shared.common.util.ConfirmDialog;
import app.shared.common.util.ViewModelHelper;

import java.util.List;

public class EditProgramActivity extends BaseModelActivity<ProgramViewModel> {

    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_describe)
    public TextView tv_describe;
    @BindView(R.id.tv_nursing)
    public TextView tv_nursing;
    @BindView(R.id.nv_et_input)
    public TextView nameET;
    @BindView(R.id.et_describes)
    public TextView describeET;
    @BindView(R.id.et_nursing)
    public TextView nursingET;

    /**
     * Its isLocal flag chooses local or server storage for both save and delete.
     */
    public ReportLocal report;
    /**
     * Changed in place by save and posted as the payload of the update event.
     */
    public Programme programme;
    public ProgramLocalViewModel localViewModel;

    @Override
    public int getTitleBarId() {
        return R.id.rl_bar;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(getTitleBar(),false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_programme;
    }

    @Override
    public String getTitleText() {
        return "编辑方案";
    }

    @Override
    public void initData() {
        report = (ReportLocal) getIntent().getSerializableExtra("report");
        programme = (Programme) getIntent().getSerializableExtra("programme ");
        localViewModel = ViewModelHelper.get(this, ProgramLocalViewModel.class);

        // Assumes both lists hold at least one entry, as the add screen creates them with exactly
        // one; an empty list would throw here.
        nameET.setText(programme.getTagname());
        describeET.setText(programme.getAreasonList().get(0).getReasontext());
        nursingET.setText(programme.getAdermalogicaList().get(0).getDermalogicatext());
    }

    @OnClick({2131231233, R.id.nv_et_input, R.id.et_describes, R.id.et_nursing})
    public void onViewClick(View view) {
        // 保存按钮
        if (view.getId() == 2131231233) {
            save();
            return;
        }

        // 修改信息
        // 1. 获取当前的文本
        TextView tv = (TextView) view;
        String oldText = getStringByUI(tv);

        // 2. 获取标题
        TextView label;
        if (view.getId() == R.id.nv_et_input) {
            label = tv_name;

        } else if (view.getId() == R.id.et_describes) {
            label = tv_describe;

        } else if (view.getId() == R.id.et_nursing) {
            label = tv_nursing;

        } else {
            return;
        }
        String title = getStringByUI(label);

        // 3. 显示对话框
        showEditPopup(tv, title, oldText);
    }

    /**
     * Hold the last texts that save read; they are set even when the checks then fail.
     */
    public String name, describe, nursing;
    /**
     * The checks match the add screen: the first empty field gets a toast, and nothing is written.
     */
    public final void save() {
        name = getStringByUI(nameET);
        describe = getStringByUI(describeET);
        nursing = getStringByUI(nursingET);

        if (TextUtils.isEmpty(name)) {
            showToast("请添方案名称");
            return;
        }

        if (TextUtils.isEmpty(describe)) {
            showToast("请添加症状描述");
            return;
        }

        if (TextUtils.isEmpty(nursing)) {
            showToast("请添护理方法");
            return;
        }

        programme.setTagname(name);
        // Only element 0 of each list is edited, so any further entries keep their old text;
        // setting the lists back stores the same list objects.
        List<DescribeBean> areasonList = programme.getAreasonList();
        areasonList.get(0).setReasontext(describe);
        List<NursingBean> adermalogicaList = programme.getAdermalogicaList();
        adermalogicaList.get(0).setDermalogicatext(nursing);
        programme.setAreasonList(areasonList);
        programme.setAdermalogicaList(adermalogicaList);

        if (report.isLocal()) {
            // A missing stored report ends the save through noReportEvent without updating
            // anything.
            ReportLocal local = findLocalReport();
            if (local == null) {
                noReportEvent();
                return;
            }

            // update to local
            localViewModel.updateProgramme(local, programme);
            publishUpdate();
        } else {

            // The update event fires only after the result reaches updateRemote and its callback's
            // onSuccess runs.
            mViewModel.submitProgramme(programme).observe(this, this::updateRemote);
        }

    }

    @Override
    public void onRightClick(View view) {
        showPop("删除方案");
    }

    /**
     * Runs as the confirmation callback from showPop.
     */
    public void onDelete() {
        // 本地
        if (report.isLocal()) {
            ReportLocal local = findLocalReport();
            if (local == null) {
                noReportEvent();
                return;
            }

            localViewModel.removeProgramme(local, programme);
            publishDeletion();
        } else {
            // The server request is keyed by the programme's areportLinkAitagnameId, the id the
            // add screen stored from the server's save response.
            mViewModel.queryProgrammes(ApiParams.ofId(programme.getAreportLinkAitagnameId()))
                    .observe(this, this::deleteRemote);
        }
    }

    /**
     * Inner-class callback built the same way as in the add screen; onSuccess publishes the update
     * without reading the returned string.
     */
    public static class UpdateProgrammeCallback extends ActivityHandleCallback<String>{
        public final EditProgramActivity activity;

        public UpdateProgrammeCallback(EditProgramActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(String tagId) {
            onProgrammeUpdated(activity);
        }
    }

    /**
     * Same form for deletion: onSuccess publishes the deletion.
     */
    public static class DeleteProgrammeCallback extends ActivityHandleCallback<String>{
        public final EditProgramActivity activity;

        public DeleteProgrammeCallback(EditProgramActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void onSuccess(String tagId) {
            onProgrammeDeleted(activity);
        }
    }

    private void updateRemote(ResourceType type) {
        type.handler(new UpdateProgrammeCallback(this));
    }

    public static void onProgrammeUpdated(EditProgramActivity activity) {
        activity.publishUpdate();
    }

    public static void onProgrammeDeleted(EditProgramActivity activity) {
        activity.publishDeletion();
    }

    private void deleteRemote(ResourceType type) {
        type.handler(new DeleteProgrammeCallback(this));
    }

    /**
     * Posts an empty string, so receivers learn that a deletion happened but not which programme,
     * and then closes the screen.
     */
    public final void publishDeletion() {
        LiveEventBus.get("delete_programme").post("");
        finish();
    }

    /**
     * Posts the edited programme object to listeners, then closes.
     */
    public final void publishUpdate() {
        LiveEventBus.get("update_programme").post(programme);
        finish();
    }

    public void showPop(String name) {
        // The name argument becomes the dialog text, and confirming calls onDelete.
        ConfirmDialog.show(getContext(), name, this::onDelete);
    }

    /**
     * Same popup setup as the add screen. Confirmed text goes straight into the tapped field and
     * is stored only when save runs.
     */
    public final void showEditPopup(TextView textView, String title, String oldText) {
        d.k.b.a_2.a_3 builder = new d.k.b.a_2.a_3(getContext());
        builder.i(true);
        Boolean disabled = Boolean.FALSE;
        builder.j(disabled);
        builder.e(true);
        builder.l(disabled);
        builder.k(true);
        BasePopupView popupView = new EditProgramPopup(getContext(), title, oldText, textView::setText);
        builder.c(popupView);
        popupView.F();
    }

    /**
     * Looks up the stored report by client id and creation time; callers treat a null result as a
     * missing report.
     */
    public final ReportLocal findLocalReport() {
        return localViewModel.getReport(this.report.getClientid(), this.report.getCreatetime());
    }

}
