/*
 * Screen for editing or removing an existing custom program: the bean passed to start fills a
 * symptom field and a method field, and saving is enabled only while both hold text. A save click
 * copies both fields into the bean and sends it, with its uuid, to updateProgram; on success
 * WaterEditUpdateCallback posts the bean on program_edit. The title bar's right button asks for
 * confirmation and then calls the view model's submitProgram with the client id, uuid and bean; on
 * success WaterEditDeleteCallback posts on program_delete_custom. Either success closes the
 * screen.
 */
package com.telnolix.water.mvvm.view.report.program;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.viewmodel.report.ProgramViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.PopUtils;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class WaterEditProgramActivity extends BaseModelActivity<ProgramViewModel> {
    private EmoJiEditText symptomEdit;
    private EmoJiEditText methodEdit;
    private ShapeButton saveButton;
    private String clientId;
    private ProgramCustomBean program;
    private String uuid;

    public static void start(Context context, ProgramCustomBean customBean) {
        ActivityBuilder.build(context, WaterEditProgramActivity.class)
                .putParcelableKey("parcelable_program", customBean)
                .startActivity();
    }

    @Override
    protected void initData() {
        symptomEdit.setLength(30);
        methodEdit.setLength(2000);

        // Expects the bean that start puts under this key; without it program is null and the
        // getters below throw.
        program = (ProgramCustomBean) getParcelable("parcelable_program");
        clientId = program.getClientId();
        uuid = program.getUuid();

        // The fields are filled before the watcher below subscribes, so its first emission already
        // reflects the stored values: a bean whose two texts are both non-empty starts with save
        // enabled.
        symptomEdit.setText(program.getTagname());
        methodEdit.setText(program.getDermalogicatext());

        //两个输入框都不为空时才可保存
        addDisposable(Observable.combineLatest(RxTextView.textChanges(symptomEdit), RxTextView.textChanges(methodEdit),
                WaterEditProgramActivity::isInputValid).observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSaveEnabled));


        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected void initView() {
        setTitle(R.string.text_edit_program);
        symptomEdit = findViewById(R.id.ed_symptom);
        methodEdit = findViewById(R.id.ed_method);
        saveButton = findViewById(R.id.save_button);
        setOnClickListener(R.id.save_button);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_programme;
    }

    @Override
    protected Class<ProgramViewModel> initViewModel() {
        return ProgramViewModel.class;
    }


    private void deleteProgram() {
        mViewModel
                .submitProgram(clientId, uuid, program)
                .observe(this, this::handleDeleteResult);
    }

    private void saveChanges() {
        String symptom = getStringByUI(symptomEdit);
        String method = getStringByUI(methodEdit);
        // The bean is changed in place before the request is sent, so it holds the new texts even
        // if the update fails.
        program.setTagname(symptom);
        program.setDermalogicatext(method);
        submitUpdate();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        confirmDelete(getString(R.string.text_remove_solution));
    }

    void postEdited() {
        LiveEventBus.get("program_edit").post(program);
        finish();
    }

    void postDeleted() {
        // Only an empty string is posted, so listeners learn that a deletion happened but not
        // which program was removed.
        LiveEventBus.get("program_delete_custom").post("");
        finish();
    }

    @Override
    public void singleClick(View view) {
        saveChanges();
    }

    private void submitUpdate() {
        mViewModel
                .updateProgram(uuid, program)
                .observe(this, this::handleUpdateResult);
    }

    private void handleUpdateResult(IntentType intentType) {
        intentType.handler(new WaterEditUpdateCallback(this));
    }


    private static Boolean isInputValid(CharSequence cs1, CharSequence cs2) throws Throwable {
        return !TextUtils.isEmpty(cs1) && !TextUtils.isEmpty(cs2);
    }

    private void setSaveEnabled(Boolean enabled) throws Throwable {
        saveButton.setEnabled(enabled);
    }

    /**
     * deleteProgram is passed to the pop-up as its callback, so no delete request is made until
     * that callback fires.
     */
    public void confirmDelete(String message) {
        PopUtils.showTitleContentPop(getContext(), message,
                this::deleteProgram);
    }

    private void handleDeleteResult(IntentType intentType) {
        intentType.handler(new WaterEditDeleteCallback(this, this));
    }


}
