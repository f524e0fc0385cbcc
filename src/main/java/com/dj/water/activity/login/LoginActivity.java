/*
 * Runs the sign-in screen and the phone-registration flow that starts from it. Sign-in needs a
 * login key: initData fetches one in the background if none is cached, and a login click without a
 * key fetches it first and then continues into attemptLogin, which checks the input, signs the
 * request and sends it. Each server reply is handed to a small callback class in this package, and
 * those classes reach back through the static accessors. Registration moves through popups in
 * order (phone entry, code check, password entry, success), with each next popup shown 500 ms
 * after a reply via scheduleDelay. Both flows end in MainActivity.
 */
package com.dj.water.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dj.water.R;
import com.dj.water.SessionManager;
import com.dj.water.activity.MainActivity;
import com.dj.water.activity.user.UserServicesActivity;
import com.dj.water.api.ApiParams;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.entity.ResourceType;
import com.dj.water.entity.User;
import com.dj.water.popup.helper.PopupHelper;
import com.dj.water.popup.register.InputPassCodePop;
import com.dj.water.popup.register.InputVerifyCodePop;
import com.dj.water.popup.register.RegisterSuccessPop;
import com.dj.water.popup.register.SendVerifyCodePop;
import com.dj.water.util.ActivityRouter;
import com.dj.water.util.SignUtils;
import com.dj.water.viewmodel.LoginViewModel;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseModelActivity<LoginViewModel> implements SendVerifyCodePop.SendListener, InputVerifyCodePop.VerifyListener, InputPassCodePop.RegisterListener, RegisterSuccessPop.SuccessListener {

    @BindView(R.id.et_username)
    public EditText phoneNumberET;
    @BindView(R.id.et_password)
    public EditText passwordET;
    @BindView(R.id.box_pwd)
    public CheckBox mCheckBox;
    @BindView(R.id.btn_login)
    public Button loginButton;

    /**
     * Set to this activity in initData; selfOf returns it to the callbacks, and it is null before
     * initData runs.
     */
    public LoginActivity activity;

    // Accessors used by the login callbacks
    public static SessionManager userCacheOf(LoginActivity activity) {
        return activity.getUserCache();
    }

    public static void scheduleDelayOf(LoginActivity activity, Consumer<Long> onNext) {
        activity.scheduleDelay(onNext);
    }

    public static LoginActivity selfOf(LoginActivity activity) {
        return activity.activity;
    }

    public static void attemptLoginOf(LoginActivity activity) {
        activity.attemptLogin();
    }

    @Override
    public int getLayoutId() {
        return 2131427381;
    }

    @Override
    public void initData() {
        this.activity = this;
        // When "remember password" was set, the account field is refilled with the saved phone or
        // the saved account, depending on how the last login was made, and the password field with
        // the saved password.
        if (getUserCache().isRememberPassword()) {
            mCheckBox.setChecked(true);
            phoneNumberET.setText(getUserCache().isPhoneLogin() ? viewModel.getSavedPhone() : viewModel.getSavedAccount());
            passwordET.setText(viewModel.getSavedPassword());
        } else {
            mCheckBox.setChecked(false);
        }

        // Fetches the login key ahead of time without logging in, so a later click can go straight
        // to attemptLogin.
        if (TextUtils.isEmpty(getUserCache().getLoginKey())) {
            fetchProfile(false);
        }

        // Enables the login button only while both fields are non-empty. For example, "store01"
        // with an empty password gives false, and typing one character into the password field
        // turns it true.
        Observable.combineLatest(RxTextView.textChanges(phoneNumberET),
                RxTextView.textChanges(passwordET),
                (CharSequence phoneNumber, CharSequence password) -> !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(password))
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(this::setLoginButtonEnabled);
    }

    /**
     * Declared to throw Throwable so that it fits RxJava's Consumer, which subscribe expects.
     */
    private void setLoginButtonEnabled(Boolean aBoolean) throws Throwable {
        loginButton.setEnabled(aBoolean);
    }

    /**
     * Sends account parameters only; phone and code are not part of the request and are instead
     * carried into VerifyCodeCallback, which hands them to the password popup.
     */
    public final void verifyCode(String phone, String code) {
        viewModel.login(ApiParams.accountParams()).observe(this, type -> handleVerifyCodeResult(phone, code, type));
    }

    private void handleVerifyCodeResult(String phone, String code, ResourceType<String> type) {
        type.handler(new VerifyCodeCallback(this, phone, code));
    }

    /**
     * autoLogin is true only when called from the login button; ProfileCallback then calls
     * attemptLogin after storing the key.
     */
    public final void fetchProfile(boolean autoLogin) {
        viewModel.fetchList(ApiParams.keyParams()).observe(this, type -> handleProfileResult(autoLogin, type));
    }

    private void handleProfileResult(boolean autoLogin, ResourceType<List<String>> type) {
        type.handler(new ProfileCallback(this, autoLogin));
    }

    @Override
    public void onBackPressedSupport() {
        ActivityRouter.exitOnBackPressed(this);
    }

    /**
     * The checks run in order and stop at the first failure: an empty account, an empty password,
     * then a password under 6 characters. So "abc12" is rejected and "abc123" passes.
     */
    public final void attemptLogin() {
        String account = getStringByUI(phoneNumberET);
        String password = getStringByUI(passwordET);
        if (TextUtils.isEmpty(account)) {
            showToast("输入门店账号或手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        if (password.length() < 6) {
            showToast("密码不能少于6位");
            return;
        }

        HashMap<String, Object> map = ApiParams.baseParams();

        String encrypt = ApiParams.encryptPassword(password);
        // An empty result from encryptPassword aborts with an "encryption error" toast, and
        // nothing is sent.
        if (TextUtils.isEmpty(encrypt)) {
            showToast("加密错误");
            return;
        }
        KeyboardUtils.c(this);
        map.put("account", account);
        map.put("pwd", encrypt);
        // loginSign signs the account joined with the plain password: account "store01" with
        // password "abc123" gives sign("store01abc123"). flagPwd signs the password, appends a
        // fixed suffix and signs the result again.
        map.put("loginSign", SignUtils.sign(account + password));
        map.put("flagPwd", SignUtils.sign(SignUtils.sign(password) + "SALT_PLACEHOLDER"));
        map.put("ipadVersion", "Android");
        map.put("softVersion", "1.0");
        requestLogin(map, account, password);
    }

    /**
     * Each call adds a new LiveData observer bound to this activity's lifecycle; the reply goes to
     * a LoginCallback, which also receives the plain password.
     */
    public final void requestLogin(HashMap<String, Object> map, String account, String password) {
        viewModel.fetchUsers(map).observe(this, type -> handleLoginResult(password, account, type));
    }

    private void handleLoginResult(String password, String account, ResourceType<List<User>> type) {
        type.handler(new LoginCallback(this, password, account));
    }

    /**
     * The session manager comes from the view model; the callbacks reach the same object through
     * userCacheOf.
     */
    public final SessionManager getUserCache() {
        return viewModel.getUserSession();
    }

    @OnClick({R.id.tv_register, R.id.iv_pwd_state, R.id.btn_login, R.id.register_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Without a login key, the click fetches one first and login continues from
                // ProfileCallback; with a key, login starts at once.
                if (TextUtils.isEmpty(getUserCache().getLoginKey())) {
                    fetchProfile(true);
                } else {
                    attemptLogin();
                }
                break;
            case R.id.tv_register:
                // Passes this activity both as the popup's context and as its SendListener.
                PopupHelper.showSendVerifyCodePop(activity, activity);
                break;
            case R.id.register_protocol:
                openProtocol();
                break;
            case R.id.iv_pwd_state:
                onVisibleButtonClicked(view);
                break;
        }
    }

    @Override
    public void sendCode(SendVerifyCodePop popupView, String phone) {
        requestSendCode(popupView, phone);
    }

    public final void requestSendCode(SendVerifyCodePop popupView, String phone) {
        // The reply goes to SendCodeCallback, which opens the code-entry popup with the string the
        // server returned.
        viewModel.fetchVerifyCode(ApiParams.sendCodeParams(phone)).observe(this, type -> handleSendCodeResult(popupView, phone, type));
    }

    private void handleSendCodeResult(SendVerifyCodePop popupView, String phone, ResourceType<String> type) {
        type.handler(new SendCodeCallback(this, popupView, phone));
    }

    @Override
    public void inputCode(InputVerifyCodePop popupView, String phone, String verifyCode, String codeInput) {
        // The code the user types is compared locally with the code received from the server,
        // before any request is made; on a mismatch, a "verification failed" message is shown.
        if (verifyCode.equals(codeInput)) {
            popupView.q();
            popupView.o();
            verifyCode(phone, codeInput);
        } else {
            PopupHelper.showMessage(this.getContext(), "验证失败");
        }
    }

    //提交注册请求
    @Override
    public void register(InputPassCodePop popupView, String name, String phone, String verifyCode, String password, String confirmPassword) {
        requestRegister(popupView, name, phone, verifyCode, password, confirmPassword);
    }

    @Override
    public void openProtocol() {
        ActivityRouter.create(this, UserServicesActivity.class).start();
    }

    /**
     * The view's selected state records whether the password is visible. Going from unselected to
     * selected swaps the icon and shows plain text; going back masks the text again. In both cases
     * the cursor is then moved to the end of the text.
     */
    public void onVisibleButtonClicked(View view) {
        ImageView imageView = (ImageView) view;
        if (!view.isSelected()) {
            view.setSelected(true);
            imageView.setImageDrawable(ContextCompat.getDrawable(this, 2131558446));
            passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            view.setSelected(false);
            imageView.setImageDrawable(ContextCompat.getDrawable(this, 2131558455));
            passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordET.setSelection(getStringByUI(passwordET).length());
    }

    public final void requestRegister(InputPassCodePop popupView, String name, String phone, String verifyCode, String password, String confirmPassword) {
        // The name entered becomes "account", and "pwd" takes confirmPassword, while the callback
        // receives password.
        HashMap<String, Object> map = ApiParams.baseParams();
        map.put("account", name);
        map.put("pwd", confirmPassword);
        map.put("phone", phone);
        map.put("verifycode", verifyCode);
        viewModel.fetchUser(map).observe(this, type -> handleRegisterResult(phone, password, name, popupView, type));
    }

    private void handleRegisterResult(String phone, String password, String name, InputPassCodePop popupView, ResourceType<User> type) {
        type.handler(new RegisterCallback(this, phone, password, name, popupView));
    }

    /**
     * Runs onNext once on the main thread after 500 ms. Through AutoDispose, it is disposed at the
     * lifecycle event matching the one at subscription, such as onPause for a subscription made
     * while resumed.
     */
    public final void scheduleDelay(Consumer<Long> onNext) {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(onNext);
    }

    private void goToMainAfterRegister(Long aLong) throws Throwable {
        goToMain();
    }

    /**
     * Called from RegisterSuccessPop: registerSuccess waits 500 ms before going to MainActivity,
     * while countdownComplete goes at once.
     */
    @Override
    public void registerSuccess() {
        scheduleDelay(this::goToMainAfterRegister);
    }

    @Override
    public void countdownComplete() {
        goToMain();
    }

    public final void goToMain() {
        Intent intent = new Intent();
        // CLEAR_TASK together with NEW_TASK removes this screen and everything under it, so
        // pressing Back in MainActivity does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(activity, MainActivity.class);
        startActivity(intent);
    }

}
