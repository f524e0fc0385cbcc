/*
 * A bottom-sheet form that collects a phone number and a four-character code, then opens
 * RegisterFragment. Tapping the countdown view first opens an image-captcha dialog. Its answer and
 * uuid go through UserViewModel.bindPhone, and a successful result starts the countdown through
 * VerifyCallback. Rx text and check streams recompute, after each change, whether the countdown
 * view and the next button are enabled. An "empty_login" bus event clears both inputs. Rx
 * subscriptions are registered through addDisposable, and the LiveData and bus observers are tied
 * to the fragment's lifecycle.
 */
package com.telnolix.water.mvvm.view.user.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dj.water.R;
import com.telnolix.water.base.BaseDialogFragment;
import com.telnolix.water.customview.CountdownView;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.repository.local.ApiParams;
import com.telnolix.water.mvvm.view.user.verify_code.IOSStyleVerifyDialog;
import com.telnolix.water.mvvm.viewmodel.user.UserViewModel;
import com.telnolix.water.utils.ViewModelUtils;
import com.hjq.shape.view.ShapeButton;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.RxCompoundButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import app.ui.text.WebLinks;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class VerifyFragment extends BaseDialogFragment {
    private AppCompatEditText phoneEdit, verifyCodeEdit;
    private AppCompatCheckBox agreeCheckBox;
    /**
     * Doubles as the send-code button: clicks reach onSingleClick, and its enabled state follows
     * phone validity only while it is not counting down.
     */
    private CountdownView countdownView;
    private ShapeButton nextButton;
    private UserViewModel viewModel;

    @Override
    public void onDestroyView() {
        // Stops the countdown before the views are torn down, so it does not keep running past the
        // fragment's view.
        countdownView.stopCountdown();
        super.onDestroyView();
    }

    @Override
    protected float getSheetHeightRatio() {
        return 0.85f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_send_verify;
    }

    @Override
    protected void initDialogView(Bundle savedInstanceState) {
        phoneEdit = findViewById(R.id.register_ed_phone);
        verifyCodeEdit = findViewById(R.id.register_ed_verify);
        agreeCheckBox = findViewById(R.id.checkBox);
        countdownView = findViewById(R.id.register_tv_down);
        nextButton = findViewById(R.id.next_button);
        // 注册点击事件
        setOnClickListener(R.id.tv_protocol, R.id.tv_privacy, R.id.register_tv_down, R.id.next_button);
        // 获取ViewModel
        viewModel = ViewModelUtils.get(requireActivity(), UserViewModel.class);
        // Runs after every findViewById above, because the streams need non-null views;
        // RxBinding's textChanges emits the current text on subscribe, so both buttons get an
        // initial state at once.
        bindEvents();
    }

    // 绑定事件监听
    private void bindEvents() {
        // All three handlers apply the same rule to the next button; only the phone handler also
        // drives the countdown view.
        addDisposable(RxTextView.textChanges(phoneEdit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPhoneChanged));
        addDisposable(RxTextView.textChanges(verifyCodeEdit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVerifyCodeChanged));
        addDisposable(RxCompoundButton.checkedChanges(agreeCheckBox)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAgreeChanged));
        // 监听清空登录事件
        LiveEventBus.get("empty_login", String.class)
                .observe(this, this::onEmptyLogin);
    }


    // 电话号码输入框变化处理
    private void onPhoneChanged(CharSequence input) throws Throwable {
        boolean hasPhone = isPhoneValid(getPhone());
        boolean hasCode = isCodeValid(getVerifyCode());
        // 没在倒计时状态才更新发送按钮
        if (!countdownView.isCountingDown()) {
            // Example: a number that fails isMobileExact disables sending, and correcting it
            // enables sending again, unless a countdown is running.
            countdownView.setEnabled(hasPhone);
        }
        // Next needs all three: a phone passing isMobileExact, exactly four code characters, and
        // the agreement box checked.
        nextButton.setEnabled(hasPhone && hasCode && agreeCheckBox.isChecked());
    }

    // 验证码输入框变化处理
    private void onVerifyCodeChanged(CharSequence input) throws Throwable {
        boolean hasPhone = isPhoneValid(getPhone());
        boolean hasCode = isCodeValid(getVerifyCode());
        nextButton.setEnabled(hasPhone && hasCode && agreeCheckBox.isChecked());
    }

    // 协议勾选状态变化处理
    private void onAgreeChanged(Boolean agreed) throws Throwable {
        boolean hasPhone = isPhoneValid(getPhone());
        boolean hasCode = isCodeValid(getVerifyCode());
        // Uses the emitted value rather than re-reading the check box, because it is the state
        // that triggered this call.
        nextButton.setEnabled(hasPhone && hasCode && agreed);
    }

    // 处理清空登录事件
    private void onEmptyLogin(String event) {
        // 清空输入框和收起键盘
        phoneEdit.setText("");
        // Clearing the text fires the text-change streams, so the handlers above disable the next
        // button again.
        verifyCodeEdit.setText("");
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    protected void onSingleClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_protocol) {
            WebLinks.openUserAgreement(requireContext());
            return;
        }
        if (viewId == R.id.tv_privacy) {
            WebLinks.openPrivacyPolicy(requireContext());
            return;
        }
        // Read only after the link branches return, since only the send and next branches use
        // these values.
        String phoneStr = getStringByUI(phoneEdit);
        String verifyCode = getStringByUI(verifyCodeEdit);
        // 获取验证码
        if (viewId == R.id.register_tv_down) {
            // Only emptiness is checked here; an empty phone shows a prompt toast and no captcha
            // dialog opens.
            if (TextUtils.isEmpty(phoneStr)) {
                showToastRes(R.string.sign_Input_phone);
                return;
            }
            // No code is requested yet; the image captcha must be answered first, and its confirm
            // callback continues in onVerifyConfirmed.
            showVerifyDialog(phoneStr);
            return;
        }
        // 提交信息
        //下一步
        if (viewId == R.id.next_button) {
            // The countdown is stopped before moving on, so no timer keeps running behind the
            // registration sheet.
            countdownView.stopCountdown();
            KeyboardUtils.hideSoftInput(view);
            // Passes on the phone and the typed code; the request carrying the captcha answer was
            // made earlier, in requestVerify.
            RegisterFragment.newInstance(phoneStr, verifyCode)
                    .show(getParentFragmentManager(), "RegisterFragment");
        }
    }

    private void showVerifyDialog(String phone) {
        // isDestroyOnDismiss(true) destroys the popup when it closes, so each tap builds a fresh
        // dialog that fetches a new captcha image.
        new XPopup.Builder(requireContext())
                .enableDrag(false).isDestroyOnDismiss(true)
                .asCustom(new IOSStyleVerifyDialog(requireContext(), (code, uuid) -> onVerifyConfirmed(phone, code, uuid))).show();
    }

    /**
     * Static accessor that lets VerifyCallback, in the same package, reach the private countdown
     * view.
     */
    static CountdownView getCountdownView(VerifyFragment fragment) {
        return fragment.countdownView;
    }

    public static VerifyFragment newInstance() {
        return new VerifyFragment();
    }

    // 获取手机号
    private String getPhone() {
        return getStringByUI(phoneEdit);
    }

    // 获取验证码
    private String getVerifyCode() {
        return getStringByUI(verifyCodeEdit);
    }

    // 验证码确认处理
    private void onVerifyConfirmed(String phone, String code, String uuid) {
        requestVerify(phone, code, uuid);
    }

    private void handleVerifyResult(IntentType result) {
        // A new callback wraps each result; on success it starts this fragment's countdown.
        result.handler(new VerifyCallback(this));
    }


    // 验证手机号有效性
    private boolean isPhoneValid(CharSequence phone) {
        return !TextUtils.isEmpty(phone) && RegexUtils.isMobileExact(phone);
    }

    // 验证验证码有效性(4位)
    private boolean isCodeValid(CharSequence code) {
        // Only the length is checked: "12ab" passes, while "123" and "12345" fail.
        return !TextUtils.isEmpty(code) && code.length() == 4;
    }

    // 请求验证码
    private void requestVerify(String phone, String code, String uuid) {
        // Observed with the fragment as the lifecycle owner, so results stop being delivered once
        // the fragment is destroyed.
        viewModel.bindPhone(ApiParams.verifyCodeParams(phone, code, uuid))
                .observe(this, this::handleVerifyResult);
    }
}
