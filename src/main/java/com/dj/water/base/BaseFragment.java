/*
 * Inflates the fragment layout once, binds views with ButterKnife and calls initView, then returns
 * the same cached root view on later onCreateView calls. After the superclass c runs, lazyInit is
 * called as an empty hook for subclasses. The inner FragmentHandleCallback shows a loading dialog
 * kept in the fragment's dialog field during requests and hides it on completion.
 */
package com.dj.water.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.dj.water.entity.ResourceType;

import d.f.a.j.LoadingDialog;
import d.l.a.f_2;

/**
 * @Description: fragment 基类
 */
public abstract class BaseFragment extends MySupportFragment {

    public View rootView;
    public LoadingDialog dialog;
    public Unbinder unbinder;


    public abstract int getLayoutId();

    /*
    初始化View控件
    */
    public abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and initView happen only for this instance's first view; later calls
        // return the cached rootView, so initView must not expect a fresh layout each time.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView(savedInstanceState);
        } else {
            // 缓存的rootView需要判断是否已经被加过parent
            // 如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void c(@Nullable Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // lazyInit runs after super.c has forwarded to the delegate, so subclasses override
        // lazyInit rather than c.
        lazyInit(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // unbinder is only set when onCreateView ran; a fragment destroyed without a view has
        // nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();

    }

    public void lazyInit(Bundle savedInstanceState) {

    }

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
     * 自定义FragmentHandleCallback
     */
    public abstract class FragmentHandleCallback<T> implements ResourceType.OnHandleCallback<T> {
        @Override
        public void onLoading(String message) {
            // The dialog is created against getActivity on first use and reused afterwards; its
            // message is replaced only when the new one is non-empty.
            if (dialog == null) {
                dialog = LoadingDialog.create(getActivity(), "", true, null);
            }
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        @Override
        public void onProgress(int progress, long total) {

        }

        @Override
        public void onCompleted() {
            // Null-checked because completion may arrive without any onLoading call having created
            // the dialog.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }


    }


}
