/*
 * Login screen that restores remembered credentials and sends the login through the view model.
 * The login button is enabled only for a non-empty phone and a password of six or more characters,
 * and a flagged account is stopped locally before any request. LoginCallback routes a successful
 * response through handleLoginSuccess to navigateToMain, which records the remember choice and
 * opens the main screen. Registration starts from a VerifyFragment dialog, and pressing back ends
 * the app process.
 */
package com.telnolix.water.mvvm.view.user.account;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.viewmodel.user.UserViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.hjq.shape.view.ShapeButton;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * <pre>
 * 页面:登录页
 * 描述:主要采用mvvm模式进行架构开发
 * </pre>
 */
public class UserActivity extends BaseModelActivity<UserViewModel> {


    private AppCompatEditText phoneEdit, passwordEdit;
    private AppCompatCheckBox rememberCheckBox;
    private AppCompatImageView passwordToggle;
    private ShapeButton loginButton;
    private RelativeLayout registerLayout;

    public static void start(Context context, boolean isFinish) {
        ActivityBuilder.build(context, UserActivity.class)
                .finish(isFinish)
                .startActivity();
    }

    @Override
    protected void initData() {
        restoreRememberedLogin();
        observeLoginInput();
    }

    @Override
    protected void initView() {

        phoneEdit = findViewById(R.id.phone_number_et);
        passwordEdit = findViewById(R.id.password_et);
        rememberCheckBox = findViewById(R.id.checkBox);
        loginButton = findViewById(R.id.login_button);
        registerLayout = findViewById(R.id.layout_register);
        passwordToggle = findViewById(R.id.hide_iv);
        setOnClickListener(R.id.login_button, R.id.hide_iv, R.id.register_iv);

        // INVISIBLE hides the register area but keeps its space in the layout.
        registerLayout.setVisibility(DjmApplication.isRegisterEnabled() ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected Class<UserViewModel> initViewModel() {
        return UserViewModel.class;
    }

    @Override
    protected boolean isFinishAnim() {
        return false;
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.startHomeActivity();
        // The home screen starts first, and exitApp runs 300 ms later as a delayed post.
        postRunDelayed(UserActivity::exitApp, 300);
    }

    /**
     * 显示/隐藏密码
     */
    public void passWordState(View view) {
        // The toggle's selected state drives both the image and the text. Selected shows the
        // password as plain text with login_icon_xs; unselected masks it with the other icon.
        view.setSelected(!view.isSelected());
        passwordToggle.setImageResource(view.isSelected() ? R.mipmap.login_icon_xs : R.mipmap.ogin_icon_yc);
        passwordEdit.setTransformationMethod(view.isSelected() ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character once the transformation method has changed.
        passwordEdit.setSelection(getStringByUI(passwordEdit).length());
    }

    @Override
    public void singleClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.hide_iv) {
            passWordState(v);
        } else if (viewId == R.id.login_button) {
            hideKeyboard(v);
            login(getStringByUI(phoneEdit), getStringByUI(passwordEdit));
        } else if (viewId == R.id.register_iv) {
            VerifyFragment.newInstance().show(getSupportFragmentManager(), "VerifyFragment");
        }

    }

    /* 导航到主页 */
    private void navigateToMain(User user, String eNumber, String pwd) {
        // The remember flag is always written. When it is unchecked, the previously saved account
        // and password stay in AccountStore, but restoreRememberedLogin skips them because the
        // flag is false.
        boolean isSave = rememberCheckBox.isChecked();
        //状态保存
        AccountStore.setSaveAccount(isSave);
        if (isSave) {
            AccountStore.setAccount(eNumber);
            AccountStore.setPassword(pwd);
        }
        MainNavigator.getNavigator().openMain(this, true);
    }

    /**
     * Package-private static entry point that lets LoginCallback, a separate class in this
     * package, reach the private navigateToMain.
     */
    static void handleLoginSuccess(UserActivity activity, User user, String account, String pass) {
        activity.navigateToMain(user, account, pass);
    }


    /* 是否记住账号 */
    private void restoreRememberedLogin() {
        boolean isAccountSaved = AccountStore.isAccountSaved();
        if (isAccountSaved) {
            rememberCheckBox.setChecked(true);
            phoneEdit.setText(AccountStore.getAccount());
            passwordEdit.setText(AccountStore.getPassword());
        }
    }

    /* 退出app */
    private static void exitApp() {
        // Finishes every activity and then kills this process; System.exit runs only if the
        // process is still alive after killProcess.
        ActivityUtils.finishAllActivities(false);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /* 校验登录输入 */
    private static Boolean isLoginInputValid(CharSequence p, CharSequence w) throws Throwable {
        // The phone is checked only for being non-empty. The password needs six or more
        // characters, so "12345" keeps the button disabled and "123456" enables it.
        return !TextUtils.isEmpty(p)
                && w.length() >= 6;
    }

    /* 校验登录输入 */
    private void observeLoginInput() {
        addDisposable(Observable.combineLatest(RxTextView.textChanges(phoneEdit), RxTextView.textChanges(passwordEdit),
                        (p, w) -> isLoginInputValid(p, w))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isEnable -> loginButton.setEnabled(isEnable))
        );
    }

    /* 登陆 */
    private void login(String phone, String password) {
        // When AccountStore.getFlag returns true for this phone, the sign_login_destroy message is
        // shown and no login request is made.
        if (AccountStore.getFlag(phone)) {
            toast(R.string.sign_login_destroy);
            return;
        }
        // The activity is passed twice to LoginCallback: once as the UserActivity to call back
        // into, and once as the ActivityContext for the base callback.
        mViewModel.loginUser(phone, password).observe(this, t ->
                t.handler(new LoginCallback(this, this, phone, password))
        );
    }

}
