/*
 * Owns one SupportFragmentDelegate and forwards lifecycle, visibility, result and back events to
 * it. onAttach records the context and takes the host activity from the delegate, which
 * finishActivity later uses. Creation-side hooks call the superclass before the delegate, while
 * onDestroyView and onDestroy let the delegate run first.
 */
package com.dj.water.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MySupportFragment  extends Fragment implements ISupportFragment {
    public final SupportFragmentDelegate supportDelegate=new SupportFragmentDelegate(this);

    /**
     * Set in onAttach from the delegate; null until the fragment is attached.
     */
    public FragmentActivity mActivity;

    public Context context;

    @Override
    public final boolean b() {
        return supportDelegate.t();
    }

    @Override
    public void c(@Nullable Bundle savedInstanceState) {
        supportDelegate.F(savedInstanceState);
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public boolean onBackPressedSupport() {
        return supportDelegate.x();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.y(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Delegate cleanup precedes the superclass teardown, here and in onDestroy.
        supportDelegate.B();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        supportDelegate.A();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate writes into the same bundle after the superclass has saved its own state.
        supportDelegate.J(outState);
    }

    /**
     * 隐藏/显示 Fragment 时被回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        supportDelegate.E(hidden);
    }


    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.H();
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.I();
    }






    /**
     * fragment 已与activity关联
     */
    @Override
    public void onAttach(Activity activity) {
        // Only calls the superclass; the delegate is attached in the Context overload.
        super.onAttach(activity);
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the host must be an Activity or a ClassCastException
        // follows. The delegate is attached before mActivity is read from it.
        supportDelegate.onAttach((Activity) context);
        this.context = context;
        mActivity = supportDelegate.j();
    }

    /**
     * 用户切换Fragment时，管理Fragment的可视状态
     * @param isVisibleToUser 是否显示给用户
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The delegate is told of the change after the framework records the new hint.
        supportDelegate.N(isVisibleToUser);
    }
    /**
     * 设置动画
     *
     * @return FragmentAnimator对象
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.z();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        supportDelegate.v(savedInstanceState);
    }



    /**
     * @param requestCode request
     * @param resultCode result
     * @param data 回传的数据
     */
    @Override
    public void j(int requestCode, int resultCode, Bundle data) {
        supportDelegate.D(requestCode,resultCode,data);
    }


    @Override
    public void h(Bundle bundle) {
        supportDelegate.C(bundle);
    }

    @Override
    public void i() {
        supportDelegate.K();
    }

    @Override
    public void d() {
        supportDelegate.L();
    }

    @Override
    public void f(Bundle newBundle) {
        supportDelegate.G(newBundle);
    }


    public void start(ISupportFragment fragment) {
        // Forwards to the delegate; unlike the activity's start, this takes no launch mode.
        supportDelegate.O(fragment);
    }

    public void finishActivity() {
        // Depends on mActivity from onAttach, so calling this before attachment throws
        // NullPointerException.
        mActivity.finish();
    }




}
