/*
 * Lets the user build a new programme from a name, a symptom description and a nursing method,
 * either by tapping a preset tag that fills all three fields or by editing each field in a popup.
 * initData wires the tag list and a reactive check that enables the save button only while all
 * three fields have text. save checks the fields again, then stores the programme either in the
 * local report kept by ProgramLocalViewModel or on the server through ProgramViewModel. Both paths
 * end in publishProgramme, which posts the result on the "add_programme" event and closes the
 * screen.
 */
package com.dj.water.activity.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.m.a.b_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj.water.R;
import com.dj.water.adapter.TagAdapter;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.entity.DescribeBean;
import com.dj.water.entity.NursingBean;
import com.dj.water.entity.Programme;
import com.dj.water.entity.ReportLocal;
import com.dj.water.entity.ReportMode;
import com.dj.water.entity.ResourceType;
import com.dj.water.popup.EditProgramPopup;
import com.dj.water.viewmodel.ProgramViewModel;
import com.dj.water.viewmodel.local.ProgramLocalViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import app.shared.common.util.ViewModelHelper;

import e.a.a.b.n;

import java.util.Collections;
import java.util.List;

public class AddProgramActivity extends BaseModelActivity<ProgramViewModel> {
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
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * View model for reports kept on the device; it is set in initData and used only when
     * report.isLocal() is true.
     */
    public ProgramLocalViewModel localViewModel;

    /**
     * Report passed in the launching intent; its isLocal flag picks the storage path, and its
     * client id and creation time locate the stored copy.
     */
    public ReportLocal report;
    /**
     * Read from the intent and copied onto the programme only in the server save path.
     */
    public String cgid;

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
        return R.layout.activity_add_programme;
    }

    @Override
    public String getTitleText() {
        return "添加方案";
    }

    @Override
    public void initData() {
        report = (ReportLocal) getIntent().getSerializableExtra("report");
        cgid = getIntent().getStringExtra("c_gid ");
        // These preset texts run in step with ReportMode.getSymptomName(): the tag at position i
        // uses describes[i] and nursings[i], so tapping the third tag fills the fields from index
        // 2 of each list.
        List<String> describes = ReportMode.getDescribe();
        List<String> nursings = ReportMode.getNursing();

        localViewModel = ViewModelHelper.get(this, ProgramLocalViewModel.class);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        /* 标签流式布局参数 */
        flexboxLayoutManager.V(0);
        flexboxLayoutManager.W(1);
        flexboxLayoutManager.U(2);
        flexboxLayoutManager.X(0);

        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        TagAdapter adapter = new TagAdapter();
        mRecyclerView.setAdapter(adapter);
        // Tag labels come from the symptom name list, and the click handler indexes describes and
        // nursings by the same position, so those lists need at least as many entries as this one.
        adapter.T(ReportMode.getSymptomName());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Marks the tapped tag and overwrites all three fields at once, replacing any text the
            // user entered before.
            adapter.setSelectedPosition(position);
            String tagName = adapter.getItem(position);
            String  describe = describes.get(position);
            String  nursing = nursings.get(position);
            nameET.setText(tagName);
            describeET.setText(describe);
            nursingET.setText(nursing);
        });

        // 三项都有内容时才可保存
        n.combineLatest(
                d.i.a.c.a_2.d(nameET),
                d.i.a.c.a_2.d(describeET),
                d.i.a.c.a_2.d(nursingET),
                (t1, t2, t3) -> !TextUtils.isEmpty(t1) && !TextUtils.isEmpty(t2) && !TextUtils.isEmpty(t3))
                  .observeOn(e.a.a.a.d.b_2.b())
                  .to(b.b_2.a(b_2.g(this)))
                  .subscribe(this::setSaveEnabled);
    }

    /**
     * Receives each combined result, and the throws clause lets it serve as the subscriber method
     * reference. For example, a filled name and description with an empty nursing field gives
     * false, so the button stays disabled.
     */
    private void setSaveEnabled(Boolean enabled) throws Throwable {
        btn_save.setEnabled(enabled);
    }

    /**
     * One handler covers the save button and the three editable fields. A field tap opens the
     * editor popup, titled with that field's label text and seeded with the field's current text.
     */
    @OnClick({R.id.btn_save, R.id.nv_et_input, R.id.et_describes, R.id.et_nursing})
    public void onClick(View view) {
        // 保存按钮
        if (view.getId() == R.id.btn_save) {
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
            // The bound ids never reach this branch; it exists so label is definitely assigned
            // before use.
            return;
        }
        String title = getStringByUI(label);

        // 3. 显示对话框
        showEditPopup(tv, title, oldText);
    }

    /**
     * Continues the server path by handing an AddProgrammeCallback to the result's handler; the
     * programme is published only from that callback's onSuccess.
     */
    private void saveOnline(Programme programme, ResourceType type) {
        type.handler(new AddProgrammeCallback(this, programme));
    }

    /**
     * Callback for the server save. ActivityHandleCallback is an inner class, which is why the
     * constructor calls activity.super() to supply the enclosing instance.
     */
    public static class AddProgrammeCallback extends ActivityHandleCallback<String> {
        public final AddProgramActivity activity;
        public final Programme programme;

        public AddProgrammeCallback(AddProgramActivity activity, Programme programme) {
            activity.super();
            this.activity = activity;
            this.programme = programme;
        }

        @Override
        public void onSuccess(String tagId) {
            // The returned id is stored on the programme before it is published;
            // EditProgramActivity later sends this id when it deletes a server-side programme.
            programme.setAreportLinkAitagnameId(tagId);
            AddProgramActivity.onProgrammeSaved(activity, programme);
        }
    }

    /**
     * Static bridge from the callback into the activity, with the same effect as calling
     * publishProgramme directly.
     */
    public static void onProgrammeSaved(AddProgramActivity activity, Programme programme) {
        activity.publishProgramme(programme);
    }

    /**
     * Builds the Programme from the three fields and stores it. The checks run in the order name,
     * description, nursing, and only the first empty field is reported, even though the save
     * button is already disabled while any field is empty.
     */
    public final void save() {
        String programmeName = getStringByUI(nameET);
        String describe = getStringByUI(describeET);
        String nursing = getStringByUI(nursingET);

        Programme programme = new Programme();

        if (TextUtils.isEmpty(programmeName)) {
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
        programme.setTagname(programmeName);
        // Each list holds exactly one entry, and EditProgramActivity reads and edits element 0 of
        // these lists.
        programme.setAreasonList(Collections.singletonList(new DescribeBean(describe)));
        programme.setAdermalogicaList(Collections.singletonList(new NursingBean(nursing)));

        if (this.report.isLocal()) {
            // The stored report is looked up again by client id and creation time instead of using
            // the intent copy. If it has gone, noReportEvent handles it and nothing is saved.
            ReportLocal local = localViewModel.getReport(this.report.getClientid(), this.report.getCreatetime());
            if (local == null) {
                this.noReportEvent();
                return;
            }
            // 保存到本地
            localViewModel.addProgramme(local, programme);
            this.publishProgramme(programme);
        } else {
            programme.setMagnifierCgid(cgid);
            // The programme is published only after the returned result reaches saveOnline, so the
            // screen stays open until then.
            mViewModel.saveProgramme(programme).observe(this, type -> saveOnline(programme, type));
        }
    }

    /**
     * Opens EditProgramPopup with the field label as its title and oldText as the starting text;
     * the textView::setText callback writes the confirmed text back into the tapped field.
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
     * Shared last step for both the local and server paths: posts the programme on the
     * "add_programme" event and closes this screen.
     */
    public final void publishProgramme(Programme programme) {
        LiveEventBus.get("add_programme").post(programme);
        finish();
    }

}
