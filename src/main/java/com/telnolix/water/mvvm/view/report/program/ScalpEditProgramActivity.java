/*
 * Screen for editing the text of an existing program: the bean passed to start fills a single
 * field, and the title bar's right button clears that field. A save click writes the field back
 * into the bean and sends it, with its uuid, to ProgramViewModel.updateProgram. On success
 * ScalpEditResultCallback calls postEdited, which broadcasts the edited bean on program_edit and
 * closes the screen.
 */
package com.telnolix.water.mvvm.view.report.program;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.viewmodel.report.ProgramViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ScalpEditProgramActivity extends BaseModelActivity<ProgramViewModel> {

    EmoJiEditText contentEdit;
    private ProgramCustomBean program;
    private String clientId;
    private String uuid;

    public static void start(Context context, ProgramCustomBean customBean) {
        ActivityBuilder.build(context, ScalpEditProgramActivity.class)
                .putParcelableKey("parcelable_program", customBean)
                .startActivity();
    }

    @Override
    protected void initData() {

        // Expects the bean that start puts under this key; without it program is null and the
        // getters below throw.
        program = (ProgramCustomBean) getParcelable("parcelable_program");
        clientId = program.getClientId();
        uuid = program.getUuid();
        contentEdit.setText(program.getDermalogicatext());
    }

    @Override
    protected void initView() {
        setTitle(R.string.text_edit_program);
        contentEdit = findViewById(R.id.et_program);
        contentEdit.setLength(2500);
        setOnClickListener(R.id.save_button);
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scalp_program_edit;
    }

    @Override
    protected Class<ProgramViewModel> initViewModel() {
        return ProgramViewModel.class;
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        contentEdit.setText("");
    }

    @Override
    public void singleClick(View view) {

        // The bean is changed before the request is sent, so it keeps the new text even if the
        // update fails.
        program.setDermalogicatext(getStringByUI(contentEdit));
        updateProgram();
    }

    void postEdited() {
        LiveEventBus.get("program_edit").post(program);
        finish();
    }

    private void updateProgram() {
        mViewModel.updateProgram(uuid, program).observe(this, this::handleUpdateResult);
    }
    private void handleUpdateResult(IntentType intentType) {
        intentType.handler(new ScalpEditResultCallback(this, this));
    }
}
