/*
 * Base screen that the app's activities extend. It sets up the status and navigation bars and
 * hooks the title bar and keyboard-hiding clicks when the layout is initialised, and applies
 * screen adaptation in getResources. It also wraps start and finish with slide animations. Other
 * shared state: RxJava disposables, a main-thread Handler and one loading popup, all released in
 * onStop or onDestroy. Subclasses mostly customise it by overriding small hook methods such as
 * isStatusBarVisible, titleId, defaultScreenWidth and singleClick.
 */
package com.telnolix.water.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.BarUtils;
import com.dj.water.R;
import com.telnolix.water.ScreenAdapter;
import com.telnolix.water.base.permission.PermissionsActivity;
import com.telnolix.water.utils.FastUtils;
import com.telnolix.water.utils.PopUtils;
import com.telnolix.water.utils.ResUtils;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import me.jessyan.autosize.internal.CustomAdapt;

import contract.ActivityContext;
import contract.BaseView;
import contract.ClickListener;
import contract.LoadingView;
import contract.TitleBarListener;

public abstract class AppActivity extends PermissionsActivity
  implements
  ClickListener, TitleBarListener, BaseView, CustomAdapt,LoadingView, ActivityContext {

    /**
     * Main-looper handler behind postRunDelayed; onDestroy removes every callback posted to it, so
     * delayed runnables never run after the activity is destroyed.
     */
    public final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Created lazily by addDisposable and set back to null on destroy, so a later addDisposable
     * starts a fresh container.
     */
    private CompositeDisposable compositeDisposable;

    private TitleBar mTitleBar;

    /**
     * Single loading popup reused across showLoadingDialog calls; it is dropped only after a
     * dismiss of a showing popup, so the next show builds a new one.
     */
    private LoadingPopupView loadingPopupView;

    private void clearDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 如果不设置 StatusBar，可在子类直接重写此方法
     */
    protected void createStatusBarConfig() {
        // The nav-bar section below is independent of this flag, so hiding the status bar still
        // applies the navigation bar settings.
        boolean statusBarVisible = isStatusBarVisible();
        // 显示/隐藏状态栏
        BarUtils.setStatusBarVisibility(this, statusBarVisible);
        if (statusBarVisible) {
            // 设置状态栏深色浅色模式
            BarUtils.setStatusBarLightMode(this, isLightMode());
            // 设置状态栏背景颜色
            BarUtils.setStatusBarColor(this, ResUtils.color(statusBarColor()));

            // 如果存在则给它加上状态栏高度的 marginTop 值
            View titleBar = findViewById(titleId());
            // Layouts without a view under titleId() get no top margin; with one, the margin keeps
            // it below the status bar.
            if (titleBar != null) {
                BarUtils.addMarginTopEqualStatusBarHeight(titleBar);
            }
        }

        boolean navBarVisible = isNavBarVisible();
        // 显示/隐藏导航栏
        BarUtils.setNavBarVisibility(this, navBarVisible);
        if (navBarVisible) {
            // 设置导航栏深色浅色模式
            BarUtils.setNavBarLightMode(this, isLightMode());
            // 设置导航栏背景颜色
            BarUtils.setNavBarColor(this, ResUtils.color(R.color.navigationBarColor));
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Android's startActivity variants also route through this method (with requestCode -1),
        // so every launch gets the enter animation; overridePendingTransition must follow the
        // start call to apply to it.
        super.startActivityForResult(intent, requestCode, options);
        if (isInAnim()) {
            overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition override has to come after super.finish() so it replaces the default exit
        // animation of this finish.
        if (isFinishAnim()) {
            overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
        }
    }

    @Override
    public Resources getResources() {
        // Adaptation is applied to the underlying Resources on every call, before they are handed
        // out, so any resource lookup sees the adapted metrics.
        ScreenAdapter.applyAdaptation(super.getResources(), getSizeInDp(), isBaseOnWidth());
        return super.getResources();
    }

    public String getStringByUI(View view) {
        // EditText is tested first although it is also a TextView; null or any other view type
        // yields "".
        if (view instanceof EditText) return ((EditText) view).getText().toString().trim();
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        return "";
    }

    /********************状态栏相关字段 START********************/

    /**
     * 是否显示状态栏
     */
    protected boolean isStatusBarVisible() {
        return true;
    }

    /**
     * 是否使用深色状态栏
     */
    protected boolean isLightMode() {
        return true;
    }

    /**
     * 状态栏颜色
     */
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }

    /**
     * 标题栏的 id
     */
    protected int titleId() {
        return R.id.titleBar;
    }

    /**
     * 是否显示导航栏
     */
    protected boolean isNavBarVisible() {
        return true;
    }

    public Context getContext() {
        return this;
    }

    // Activity 点击事件的分发
    @Override
    public void onClick(View v) {
        // singleClick runs only when FastUtils.isFastClick() returns true; otherwise the click is
        // dropped.
        if (FastUtils.isFastClick()) {
            //点击事件分发完毕，进入由子类重写实现的单击方法开始相关操作
            singleClick(v);
        }
    }

    protected void singleClick(View view) {
    }

    /**
     * 设置标题栏的标题
     */
    @Override
    public void setTitle(@StringRes int id) {
        // Routed through setTitle(CharSequence) so the window title and the title bar both change.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Activities without a title bar just keep the window title.
        if(getTitleBar()!= null)getTitleBar().setTitle(title);
    }

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        // Uses the bar found by id in initLayout if any; otherwise asks obtainTitleBar to search
        // from the content root. A null result is not cached, so the search repeats on each call.
        if (mTitleBar == null) mTitleBar = obtainTitleBar((ViewGroup) findViewById(android.R.id.content));
        return mTitleBar;
    }

    @Override
    public float getSizeInDp() {
        // Design size in dp: 375 when adapting by width, 667 by height; both this and
        // isBaseOnWidth come from defaultScreenWidth, so they always agree.
        return defaultScreenWidth() ? 375f : 667f;
    }
    @Override
    public Bundle getBundle() {
        // Returns null when the intent carries no bundle under "intent_bundle".
        return getIntent().getBundleExtra("intent_bundle");
    }
    /**
     * true--宽 false--高
     */
    @Override
    public boolean isBaseOnWidth() {
        return defaultScreenWidth();
    }

    protected boolean defaultScreenWidth() {
        return true;
    }

    /**
     * 是否执行下一个页面的启动动画
     */
    protected boolean isInAnim() {
        //下一个页面是否有进入动画
        return true;
    }

    /**
     * 是否执行下一个页面的关闭动画
     */
    protected boolean isFinishAnim() {
        return true;
    }

    /**
     * 显示加载框
     *
     * @param msg 提示文本消息
     */
    @Override
    public void showLoadingDialog(String msg) {
        // The popup is created on the calling thread (or again on the UI thread if a queued dismiss
        // dropped it) and shown on the UI thread; one instance is reused until it is dismissed.
        if (loadingPopupView == null) loadingPopupView = newPopupView();
        runOnUiThread(() -> showLoadingPopup(msg));
    }

    private void showLoadingPopup(String msg){
        // Re-created here because a queued dismiss may have nulled the field between the posting
        // and running of this step.
        if (loadingPopupView == null) loadingPopupView = newPopupView();
        loadingPopupView.setTitle(msg);
        // Repeated calls while visible only update the message text instead of showing a second
        // popup.
        if (!loadingPopupView.isShow()) {
            loadingPopupView.show();
        }
    }

    public LoadingPopupView newPopupView() {
        return PopUtils.showLoading(this);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void dismissLoadingDialog() {
        runOnUiThread(this::dismissLoadingPopup);
    }

    private void dismissLoadingPopup(){
        // A popup that exists but is not showing is kept and reused.
        if (loadingPopupView != null &&
          loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
        }
    }

    @Override
    protected void initLayout() {
        // The bar setup and title lookup below search the view hierarchy, so they rely on the
        // layout being in place by the time this runs.
        super.initLayout();
        // 初始化沉浸式状态栏
        createStatusBarConfig();

        //监听点击事件隐藏键盘
        findViewById(android.R.id.content).setOnClickListener(this::hideKeyboardOnClick);

        View titleBarView = findViewById(titleId());
        // Only a real TitleBar is cached and wired to this listener; another view type under the
        // same id is left alone.
        if (titleBarView instanceof TitleBar) {
            mTitleBar = (TitleBar) titleBarView;
            mTitleBar.setOnTitleBarListener(this);
        }
    }

    private void hideKeyboardOnClick(View view){
        hideKeyboard(this.getCurrentFocus());
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        if (FastUtils.isFastClick()) {
            // Back navigation is throttled the same way as onClick.
            onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 隐藏软键盘
        hideKeyboard(this.getCurrentFocus());
        // 隐藏等待对话框
        dismissLoadingDialog();
    }


    public void postRunDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    @Override
    protected void onDestroy() {
        // 移除这个 Activity 的消息回调
        HANDLER.removeCallbacksAndMessages(null);
        // Disposed before super.onDestroy so subscriptions stop while the activity is still valid.
        clearDisposables();
        super.onDestroy();
    }
}
