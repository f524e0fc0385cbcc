/*
 * Launch screen that takes the app through consent, SDK setup and two server requests before
 * choosing the next screen. Without a stored consent flag, a protocol pop is shown: agreeing
 * stores the flag, and declining kills the process. After setup, a 1500 ms delay leads to
 * requestPasswordReset. Its success, via ProceedCallback, triggers fetchSettings, whose success,
 * via LoginCheckCallback, opens the login screen when no user is stored and the main screen
 * otherwise. If either request fails, the splash closes 1500 ms later, and the back key is ignored
 * throughout.
 */
package com.telnolix.water.mvvm.view;

import android.content.Intent;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.dj.water.R;
import com.telnolix.water.AppStartup;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.view.user.account.UserActivity;
import com.telnolix.water.mvvm.viewmodel.user.UserViewModel;
import com.telnolix.water.popup.ProtocolPop;
import com.telnolix.water.utils.PopUtils;

import app.ui.text.WebLinks;

/**
 * 启动页
 */

public class SplashActivity extends BaseModelActivity<UserViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Class<UserViewModel> initViewModel() {
        return UserViewModel.class;
    }

    @Override
    protected void initData() {
        checkProtocol();
    }

    private void exitApp() {
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private void checkProtocol() {
        // 协议已同意过则不再弹出
        if (AccountStore.isStartPop()) {
            // When consent was already given, the pop is skipped and setup runs at once.
            initSdksAndNavigate();
            return;
        }
        PopUtils.showProtocolPop(this, this::onProtocolAgreed, this::exitApp, new ProtocolPop.ContentClickListener() {
            @Override
            public void onPrivacyClick() {
                WebLinks.openPrivacyPolicy(getContext());
            }

            @Override
            public void onServiceClick() {
                WebLinks.openUserAgreement(getContext());
            }
        });
    }

    private void onProtocolAgreed() {
        // 代表不再弹出
        AccountStore.setStartPop(true);
        initSdksAndNavigate();
    }

    private void initSdksAndNavigate() {
        // SDK setup happens only after consent, on both paths into this method.
        Utils.init(DjmApplication.instance);
        AppStartup.init();
        // The first request waits 1500 ms, keeping the splash visible during that time.
        postRunDelayed(this::observeUserUpdate, 1500);
    }

    // 请求结果处理 成功后获取user 失败则关闭
    private void handleUserUpdate(IntentType intentType) {
        intentType.handler(new ProceedCallback(this));
    }

    private void observeUserUpdate() {
        mViewModel.requestPasswordReset().observe(this, this::handleUserUpdate);
    }

    // 获取user 处理后续操作
    private void observeUserState() {
        mViewModel.fetchSettings().observe(this, this::handleUserState);
    }

    // 成功后进入页面 失败则关闭
    private void handleUserState(IntentType intentType) {
        intentType.handler(new LoginCheckCallback(this));
    }

    @Override
    public void onBackPressed() {
        // 这里禁止手动返回
    }

    /**
     * These package-level static hooks let ProceedCallback and LoginCheckCallback reach this
     * activity's private steps.
     */
    static void callProceed(SplashActivity bean) {
        bean.observeUserState();
    }
    static void callNavigateAfterLogin(SplashActivity bean) {
        bean.navigateAfterLogin();
    }
    static void callScheduleFinish(SplashActivity bean) {
        bean.scheduleFinish();
    }

    private void scheduleFinish() {
        postRunDelayed(this::finish, 1500);
    }

    private void navigateAfterLogin() {
        // A null stored user sends the app to the login screen instead of the main one.
        if (AccountStore.getInstance().getUser() == null) {
            UserActivity.start(this, true);
            return;
        }// 否则的话 就进去主页吧
        MainNavigator.getNavigator().openMain(this, true);
    }

    @Override
    protected boolean isFinishAnim() {
        return false;
    }

    @Override
    protected void createStatusBarConfig() {
        BarUtils.setNavBarLightMode(this, true);
        BarUtils.setStatusBarVisibility(this, false);
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    protected void initActivity() {
        super.initActivity();
        // When this activity is not the task root and was launched from the launcher with
        // ACTION_MAIN, the extra splash finishes at once, leaving the screens already in the task
        // in front.
        if (!isTaskRoot()) {
            Intent main = getIntent();
            if (main != null) {
                if (main.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(main.getAction())) {
                    finish();
                }
            }
        }
    }
}
