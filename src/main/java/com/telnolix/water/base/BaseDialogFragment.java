/*
 * Bottom-sheet dialog base that adds click throttling, RxJava disposables cleared with the view,
 * and a cached root view. onCreateView inflates getLayoutId() once, detaches the cached view from
 * any old parent on later calls, then runs initDialogView each time. findViewById and toast
 * helpers work from that root view and the shared ToastUtils2.
 */
package com.telnolix.water.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnolix.water.ToastUtils2;
import com.telnolix.water.utils.FastUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import contract.ClickListener;

/**
 * 内部不带dialog，实现类为BottomSheetDialog
 */
public abstract class BaseDialogFragment extends BaseBottomSheetDialogFragment
    implements ClickListener {

    @Override
    public void onClick(View v) {
        // onSingleClick runs only when FastUtils.isFastClick() returns true.
        if (FastUtils.isFastClick()) {
            //点击事件分发完毕，进入由子类重写实现的单击方法开始相关操作
            onSingleClick(v);
        }
    }

    /**
     * Lazily created, and nulled in onDestroyView, so adding after a view teardown starts a new
     * container.
     */
    private CompositeDisposable disposables;

    private void clearDisposables() {
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected void onSingleClick(View view) {
    }

    /**
     * Survives onDestroyView, so a recreated view reuses the same inflated instance and its state.
     */
    protected View rootView;

    // 防止多次创建引发IllegalStateException
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // rootView 必须是全局变量
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            // 缓存的 rootView 需要判断是否已经被加过 parent
            // 如果有 parent 需要从 parent 删除,要不然会发生这个 rootview 已经有 parent 的错误
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            // A view can have only one parent; adding the cached view again without removing it
            // would throw IllegalStateException.
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        // Runs on every onCreateView, including when the cached view is reused, so its setup must
        // be safe to repeat.
        initDialogView(savedInstanceState);
        return rootView;
    }

    protected abstract int getLayoutId();

    /**
     * 获取BaseActivity
     */
    protected AppActivity getBaseActivity() {
        // requireActivity throws if the fragment is not attached, and the cast fails for hosts
        // that are not AppActivity.
        return (AppActivity) requireActivity();
    }

    @Override
    public void onDestroyView() {
        ToastUtils2.logInfo("BaseDialogFragment-onDestroyView");
        // Subscriptions end with the view, not the fragment, so callbacks do not touch a view that
        // is gone.
        clearDisposables();
        super.onDestroyView();
    }

    public String getStringByUI(View view) {
        if (view instanceof EditText) return ((EditText) view).getText().toString().trim();
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        return "";
    }

    /**
     * 获取控件的方法，和view.findViewId等效
     */
    @Override
    public <V extends View> V findViewById(int id) {
        // Only valid after onCreateView has set rootView; before that rootView is null and this
        // throws.
        return rootView.findViewById(id);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 初始化view
     */
    protected abstract void initDialogView(Bundle savedInstanceState);

    public void showToastRes(int toast) {
        ToastUtils2.showToast(toast);
    }

    protected void showToast(String toastMsg) {
        ToastUtils2.showToast(toastMsg);
    }

}
