/*
 * Base fragment that caches its inflated root view and drives setup in a fixed order. onCreateView
 * inflates getLayoutId() once, or detaches the cached view from its old parent and returns it.
 * onViewCreated then calls initView followed by initData each time the view is created. Clicks are
 * throttled through FastUtils before reaching onSingleClick, and findViewById searches rootView.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telnolix.water.ToastUtils2;
import com.telnolix.water.utils.FastUtils;

import contract.ClickListener;

public abstract class BaseFragment extends Fragment
    implements ClickListener {

    /**
     * 根布局
     */

    protected View rootView;

    public String getStringByUI(View view) {
        // EditText is matched first; null or any non-text view gives "".
        if (view instanceof EditText) return ((EditText)view).getText().toString().trim();
        if (view instanceof TextView) return ((TextView)view).getText().toString().trim();
        return  "";
    }


    protected void onSingleClick(View view) {

    }


    /**
     * 在{@link #onViewCreated(View, Bundle)}中调用{@link #initView()}和{@link #initData()}
     * 对rootView资源回收处理，防止创建多个rootView
     */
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
            // Re-adding a view that still has a parent throws IllegalStateException, so it is
            // detached first.
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView comes before initData so data loading can assume views are bound; both repeat
        // when the cached view is shown again.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        // onSingleClick runs only when FastUtils.isFastClick() returns true.
        if (FastUtils.isFastClick()) {
            //点击事件分发完毕，进入由子类重写实现的单击方法开始相关操作
            onSingleClick(v);
        }
    }

    /**
     * 获取控件的方法，和view.findViewId等效
     */
    @Override
    public <V extends View> V findViewById(int id) {
        // Depends on rootView, which is null until onCreateView first runs.
        return rootView.findViewById(id);
    }

    /**
     * 获取BaseActivity
     */
    protected  AppActivity getBaseActivity() {
        // Throws if the fragment is detached or the host is not an AppActivity.
        return (AppActivity) requireActivity();
    }

    protected <T extends ViewModel> T getViewModel(@NonNull ViewModelStoreOwner owner, @NonNull Class<T> modelClass) {
        // The owner decides scope: passing the activity shares one instance with other fragments
        // of that activity, passing this fragment gives it its own.
        return new ViewModelProvider(owner).get(modelClass);
    }

    protected void showToastRes(int toastRes) {
        ToastUtils2.showToast(toastRes);
    }

    protected void showToast(String toastMsg) {
        ToastUtils2.showToast(toastMsg);
    }

    protected void logDebug(String msg) {
        ToastUtils2.logInfo(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
