/*
 * Screen for adding a custom program for a client. The user types a symptom and a method, or taps
 * a preset tag that fills both fields, and the save button is enabled only while both fields hold
 * text. Saving builds a ProgramCustomBean from the two fields and passes it, with the client id
 * and the two report strings received at launch, to ProgramViewModel.saveProgram. The result goes
 * through AddProgramResultCallback, which on success calls postAdded to broadcast the new bean and
 * close the screen. initView must run before initData, because initData uses the views that
 * initView looks up.
 */
package com.telnolix.water.mvvm.view.report.program;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.view.adapter.TagAdapter;
import com.telnolix.water.mvvm.viewmodel.report.ProgramViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.shape.view.ShapeButton;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

public class AddProgramActivity extends BaseModelActivity<ProgramViewModel> {

    private EmoJiEditText symptomEdit;
    private EmoJiEditText methodEdit;
    private ShapeButton saveButton;
    private RecyclerView recyclerView;

    private String clientId;
    private String reportOne;
    private String reportTwo;

    /**
     * Puts the client id and the report array into the launch extras under the same keys that
     * initData reads back. The array must hold at least two entries, since initData reads indexes
     * 0 and 1.
     */
    public static void start(Context context, String clientId, String[] scalpReports) {
        ActivityBuilder.build(context, AddProgramActivity.class)
                .putString("client_id", clientId)
                .putStringArray("report_1", scalpReports)
                .startActivity();
    }

    @Override
    protected void initData() {
        symptomEdit.setLength(30);
        methodEdit.setLength(2000);

        //接收启动时传来的值
        clientId = getString("client_id");
        String[] scalpReports = getBundle().getStringArray("report_1");
        reportOne = scalpReports[0];
        reportTwo = scalpReports[1];

        // Lays items out in wrapping rows, so tags run left to right and flow onto new lines like
        // chips.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        TagAdapter commonAdapter = new TagAdapter();
        recyclerView.setAdapter(commonAdapter);
        // Tags and methods are parallel lists: a tapped tag gets the method at the same position,
        // so the two lists must stay the same length. With one entry each, tapping position 0
        // fills the symptom field with the acne tag text and the method field with the acne method
        // text.
        List<String> tags = Collections.singletonList(getString(R.string.text_acne_program));
        List<String> methods = Collections.singletonList(getString(R.string.text_acne_method));
        commonAdapter.setList(tags);
        commonAdapter.setOnItemClickListener((adapter, view, position) -> {

            //点击的那项会显示效果
            commonAdapter.selectPosition(position);
            symptomEdit.setText(commonAdapter.getItem(position));
            methodEdit.setText(methods.get(position));
        });

        //两个输入框都不为空时才可保存
        addDisposable(Observable.combineLatest(RxTextView.textChanges(symptomEdit), RxTextView.textChanges(methodEdit),
                AddProgramActivity::isInputValid).observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSaveEnabled));


        // Blankj workaround that lets the content resize when the soft keyboard opens.
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected void initView() {
        setTitle(R.string.text_add_program);
        symptomEdit = findViewById(R.id.ed_symptom);
        methodEdit = findViewById(R.id.ed_method);
        recyclerView = findViewById(R.id.recycler);
        saveButton = findViewById(R.id.btn_save);
        setOnClickListener(saveButton);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_programme;
    }

    @Override
    protected Class<ProgramViewModel> initViewModel() {
        return ProgramViewModel.class;
    }

    /**
     * Called by AddProgramResultCallback on success: listeners of program_add receive the saved
     * bean before the screen closes.
     */
    void postAdded(ProgramCustomBean customBean) {
        LiveEventBus.get("program_add").post(customBean);
        finish();
    }

    private void submitProgram() {
        String symptom = getStringByUI(symptomEdit);
        String method = getStringByUI(methodEdit);
        ProgramCustomBean customBean = new ProgramCustomBean();
        customBean.setTagname(symptom);
        customBean.setDermalogicatext(method);

        addProgram(customBean);
    }

    @Override
    public void singleClick(View view) {
        submitProgram();
    }

    /**
     * The result is observed with this activity as lifecycle owner, so a result that arrives after
     * the screen is destroyed is not delivered.
     */
    private void addProgram(ProgramCustomBean customBean) {
        mViewModel
                .saveProgram(clientId, reportTwo, reportOne, customBean)
                .observe(this, this::handleAddResult);
    }

    private void handleAddResult(IntentType intentType) {
        intentType.handler(new AddProgramResultCallback(this, this));
    }

    private static Boolean isInputValid(CharSequence cs1, CharSequence cs2) throws Throwable{
        return !TextUtils.isEmpty(cs1) && !TextUtils.isEmpty(cs2);
    }

    private void setSaveEnabled(Boolean enabled) throws Throwable{
        saveButton.setEnabled(enabled);
    }
}
