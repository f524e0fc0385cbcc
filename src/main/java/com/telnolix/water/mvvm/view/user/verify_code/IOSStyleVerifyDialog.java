/*
 * A centred popup that shows an image captcha and passes the typed answer to a VerifyListener,
 * together with the uuid the image was fetched with. On creation it takes VerifyViewModel from the
 * hosting activity and requests an image keyed by a fresh random uuid. It then wires the close,
 * refresh and confirm controls. Each refresh replaces the uuid, so the uuid sent on confirm
 * belongs to the most recent image request. The confirm button stays disabled and half transparent
 * until the trimmed input is non-empty.
 */
package com.telnolix.water.mvvm.view.user.verify_code;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dj.water.R;
import com.telnolix.water.base.AppActivity;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;
import com.telnolix.water.mvvm.viewmodel.user.verify_code.VerifyViewModel;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.UUID;

public class IOSStyleVerifyDialog extends CenterPopupView {
    private EditText codeEdit;
    private ImageView verifyImage;
    private Button confirmButton;
    private AppActivity activity;
    private Context context;
    private String uuid;
    private VerifyListener listener;
    private VerifyViewModel viewModel;

    // 验证码回调接口
    public interface VerifyListener {
        void onVerify(String code, String uuid);
    }

    // 构造函数
    public IOSStyleVerifyDialog(@NonNull Context context, VerifyListener listener) {
        super(context);
        // The context must be an AppActivity; any other context throws ClassCastException here.
        this.activity = (AppActivity) context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ios_verify;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        // Scoped to the activity, so every dialog instance shown in that activity shares one
        // VerifyViewModel.
        viewModel = new ViewModelProvider(activity).get(VerifyViewModel.class);
        refreshImage();
        initViews();
    }

    static ImageView getVerifyImage(IOSStyleVerifyDialog dialog) {
        return dialog.verifyImage;
    }

    // 刷新图像
    private void refreshImage() {
        // 生成新的UUID
        uuid = UUID.randomUUID().toString();
        // The popup itself is the lifecycle owner for this observation; each refresh sends a new
        // request with the new uuid.
        viewModel.checkVerifyCode(ApiParams.captchaParams(uuid))
                .observe(this, this::handleImageResult);
    }

    // 初始化视图
    private void initViews() {
        // 关闭按钮
        ImageView closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(this::onCloseClick);

        // 验证码图片
        verifyImage = findViewById(R.id.verify_image);

        // 验证码输入框
        codeEdit = findViewById(R.id.verify_code_edittext);
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-evaluates the confirm button's state.
                onCodeTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 刷新验证码按钮
        findViewById(R.id.tv_reset).setOnClickListener(this::onRefreshClick);

        // 确认按钮
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this::onConfirmClick);

        // 初始化状态
        updateConfirmState();
    }

    // 验证码输入变化处理
    private void onCodeTextChanged() {
        updateConfirmState();
    }

    // 更新确认按钮状态
    private void updateConfirmState() {
        // Whitespace counts as empty: "  " disables the button, while " a " enables it.
        boolean hasCode = codeEdit.getText().toString().trim().length() > 0;
        confirmButton.setEnabled(hasCode);
        confirmButton.setAlpha(hasCode ? 1.0f : 0.5f);
    }

    // 关闭按钮点击处理
    private void onCloseClick(View view) {
        dismiss();
    }

    // 刷新验证码
    private void onRefreshClick(View view) {
        refreshImage();
    }

    // 确认按钮点击处理
    private void onConfirmClick(View view) {
        // The trimmed text is what the listener receives, matching the rule that enables the
        // button.
        String code = codeEdit.getText().toString().trim();
        if (listener != null) {
            // With no listener, confirming just closes the dialog.
            listener.onVerify(code, uuid);
        }
        // 关闭弹窗
        dismiss();
    }

    private void handleImageResult(IntentType result) {
        // The activity is handed to RepCallBack's constructor; the callback writes into this
        // dialog's image view.
        result.handler(new ImageCallback(this, activity));
    }
}
