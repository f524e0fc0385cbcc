/*
 * Gives subclassed screens a shared lifecycle. onCreate inflates the layout from getLayoutId,
 * binds views with ButterKnife, wires an optional title bar and applies status and navigation bar
 * styling. Only then does it call initData, so subclasses can rely on bound views there. onDestroy
 * unbinds and closes the keyboard before the superclass runs. The inner ActivityHandleCallback
 * turns request callbacks into UI: it lazily creates and reuses the activity's single dialog field
 * while loading, dismisses it on completion, and maps failures to centered toasts.
 */
package com.dj.water.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dj.water.entity.ResourceType;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import d.f.a.j.LoadingDialog;
import d.l.a.f_2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * @Description: 基类activity
 */
public abstract class BaseActivity extends MySupportActivity implements OnTitleBarListener {

    public Unbinder unbinder;
    public TitleBar titleBar;


    public Context getContext() {
        return this;
    }

    /**
     * Shared by every ActivityHandleCallback of this activity; it stays null until the first
     * onLoading call creates it.
     */
    public LoadingDialog dialog;

    /**
     * Builds a new dialog on each call, so a caller that wants one dialog must keep the result, as
     * onLoading does with the dialog field.
     */
    public LoadingDialog getDialog() {
        LoadingDialog dialog = LoadingDialog.create(BaseActivity.this, "", true, null);
        return dialog;
    }

    public abstract int getLayoutId();

    public abstract void initData();

    /**
     * Returns 0 by default, which initTitleBar treats as no title bar, leaving titleBar null.
     */
    public int getTitleBarId() {
        return 0;
    }

    public String getTitleText() {
        return "";
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it, and initData
        // runs last so it sees bound views and the title bar.
        setContentView(getLayoutId());
        // 绑定到当前界面
        unbinder = ButterKnife.bind(this);
        //标题栏初始化
        initTitleBar();
        // 状态栏初始化
        initImmersionBar();
        //初始化页面数据
        initData();

    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        //关闭键盘
        hideKeyboard();
        super.onDestroy();
    }


    /**
     * 初始化标题栏
     */
    public final void initTitleBar() {
        // 初始化标题栏控件的点击监听
        int titleBarId = getTitleBarId();
        // Only a positive id whose view is a TitleBar gets wired; any other view type is skipped
        // without error and titleBar stays null.
        if (titleBarId > 0) {
            View viewById = findViewById(titleBarId);
            if (viewById instanceof TitleBar) {
                titleBar = (TitleBar) viewById;
                titleBar.setOnTitleBarListener(this);
                titleBar.t(getTitleText());
            }
        }
    }

    public TitleBar getTitleBar() {
        return titleBar;

    }

    /**
     * The left title bar button closes the screen; title and right clicks are empty hooks for
     * subclasses.
     */
    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

    /**
     * 使用弹窗显示提示信息
     */
    public void showToast(String msg) {
        ToastUtils utils = ToastUtils.o();
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.s(msg);
    }

    /**
     * 使用日志显示错误信息
     */
    public void logError(String msg) {
        f_2.b(msg);
    }

    /**
     * 获取控件里的文字
     */
    public String getStringByUI(View view) {
        // EditText is a TextView subclass, so both branches read and trim the same way, for
        // example "  12 " becomes "12". A null or non-text view yields an empty string.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            return editText.getText().toString().trim();
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            return text.getText().toString().trim();
        }
        return "";
    }

    public void hideKeyboard() {
        KeyboardUtils.c(this);
    }

    /**
     * 沉浸式系统状态栏
     */
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(2131034175)
                .navigationBarColor(2131034340)
                .titleBar(getTitleBarId()).init();

    }

    public int getColorRes(@ColorRes int colorResId) {
        return ContextCompat.getColor(this, colorResId);
    }

    /**
     * 展示弹窗
     */
    public void showDiaLog(LoadingDialog dialog) {
        // Showing is skipped when the dialog is already visible, so repeated onLoading calls do
        // not re-show it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismissDiaLog(LoadingDialog dialog) {
        // Null-checked because the dialog is only created on the first onLoading call and may not
        // exist when completion arrives.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 无此案例
     */
    public void noReportEvent() {
        // The toast and the no_report post, with an empty payload, both happen before finish, so
        // observers of that key are told while this screen closes.
        toastReport();
        LiveEventBus.get("no_report").post("");
        finish();
    }

    /**
     * 案例不存在提示
     */
    public void toastReport() {
        showToast("当前案例报告已不存在");
    }

    /**
     * 自定义ActivityHandleCallback
     */
    public abstract class ActivityHandleCallback<T> implements ResourceType.OnHandleCallback<T> {
        @Override
        public void onLoading(String message) {
            if (dialog == null) {
                dialog = getDialog();
            }
            // A null or empty message keeps whatever text the reused dialog already shows.
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            showDiaLog(dialog);
        }

        @Override
        public void onProgress(int progress, long total) {

        }

        @Override
        public void onCompleted() {
            dismissDiaLog(dialog);

        }

        @Override
        public void onError(Throwable throwable) {
            // When NetworkUtils.d() returns false, a fixed string resource is shown and the
            // throwable is neither classified nor logged.
            if (!NetworkUtils.d()) {
                showToast(getContext().getResources().getString(2131755185));
                return;
            }
            String errorMsg;
            // Checked in order: connection failure, timeout, then JSON parse failure; only an
            // unrecognized throwable is logged before the generic message is shown.
            if (throwable instanceof ConnectException) {
                errorMsg = getContext().getResources().getString(2131755186);
            } else if (throwable instanceof SocketTimeoutException) {
                errorMsg = getContext().getResources().getString(2131755187);
            } else if (throwable instanceof JsonSyntaxException) {
                errorMsg = "数据解析出错";
            } else {
                logError(throwable.toString());
                errorMsg = getContext().getResources().getString(2131755184);

            }
            showToast(errorMsg);
        }

        @Override
        public void onFailure(int state, String msg) {
            // The supplied message is shown as is; state is not used.
            showToast(msg);
        }
    }


}
