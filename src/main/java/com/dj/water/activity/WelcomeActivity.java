/*
 * Runs the splash flow. initData asks for storage permissions, and a refusal finishes the screen.
 * Once they are granted, a two-second timer on the main thread, bound to the lifecycle, starts a
 * LoginViewModel fetch. The ResourceType result is given a SuccessHandler, whose success path
 * stores the token and calls proceed. proceed opens MainActivity when the session is logged in and
 * LoginActivity otherwise, closing this screen. Back presses are ignored throughout.
 */
package com.dj.water.activity;

import android.Manifest;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.common.core.SessionManager;
import com.common.core.api.ApiParams;
import com.common.core.util.ActivityRouter;
import com.dj.water.R;
import com.dj.water.activity.login.LoginActivity;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.entity.ResourceType;
import com.dj.water.viewmodel.LoginViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseModelActivity<LoginViewModel> {

    /**
     * The timer's Long value is unused; the view model field from the base class is cast to reach
     * fetchList.
     */
    private void loadResourceType(Long it) throws Throwable {
        ((LoginViewModel) viewModel).fetchList(ApiParams.create()).
                observe(this, this::handleResourceType);
    }

    public static void proceed(WelcomeActivity activity) {
        activity.navigateToHome();
    }

    private void handleResourceType(ResourceType it) {
        it.handler(new SuccessHandler(this));
    }

    private void onPermissionResult(boolean isAllGranted, List<String> granted, List<String> denied) {
        if (isAllGranted) {
            startDelayedLaunch();
        } else {
            finish();
        }
    }

    public final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public final void requestPermissions() {
        // Permissions the user denied for good lead to a dialog that sends them to the system
        // settings.
        PermissionX.init(this).permissions(permissions).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope callback, List<String> denyPermissions) {
                callback.showForwardToSettingsDialog(denyPermissions, "请在设置中允许以下权限", "前往");
            }
        }).request((isAllGranted, granted, denied) -> onPermissionResult(isAllGranted, granted, denied));
    }

    public final void startDelayedLaunch() {
        // AutoDispose disposes the timer at the matching lifecycle end event, so leaving the
        // screen within two seconds stops the fetch from starting.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(it -> loadResourceType(it));
    }

    public final void navigateToHome() {

        // Only the session's login flag is checked here, after SuccessHandler has stored the
        // token.
        Class<?> clazz = SessionManager.getInstance().isLogin() ?
                MainActivity.class : LoginActivity.class;

        ActivityRouter router = ActivityRouter.build(this, clazz);

        // Finishing this screen means back from the next one does not return to the splash.
        router.setFinishCurrent(true);

        router.navigate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {
        requestPermissions();
    }

    /**
     * Left empty so back cannot close the splash while permissions or the delayed fetch are
     * pending.
     */
    @Override
    public void onBackPressedSupport() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentBar();

    }
}
