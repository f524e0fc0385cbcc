/*
 * Owns one SupportActivityDelegate and forwards lifecycle callbacks, touch dispatch, back handling
 * and fragment navigation to it. The delegate is built with the activity at construction, so it
 * exists before onCreate. On creation the superclass runs first, then the delegate; on destruction
 * the delegate runs first. Navigation helpers such as loadRootFragment, start, startWithPopTo and
 * popTo add no logic of their own and pass their arguments straight through.
 */
package com.dj.water.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @Description: SupportActivity的基类
 */

public class MySupportActivity extends AppCompatActivity implements ISupportActivity {

    public final SupportActivityDelegate supportDelegate= new SupportActivityDelegate(this);

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.p();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.o(savedInstanceState);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        supportDelegate.r(savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees each event first; when it returns true, the || skips
        // super.dispatchTouchEvent and the views never receive that event.
        return  supportDelegate.dispatchTouchEvent(ev)|| super.dispatchTouchEvent(ev);
    }



    @Override
    public void onBackPressedSupport() {
        supportDelegate.n();
    }

    /**
     * Final, so the system back key is routed through the delegate; subclasses customize back
     * handling by overriding onBackPressedSupport instead.
     */
    @Override
    public final void onBackPressed() {
        supportDelegate.m();
    }


    /**
     * 获取栈内的fragment对象
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Looks the fragment up by class in this activity's support fragment manager.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }



    @Override
    public void onDestroy() {
        // Delegate cleanup runs before super.onDestroy, the reverse of the order used in onCreate.
        supportDelegate.q();
        super.onDestroy();
    }

    public ExtraTransaction extraTransaction() {
        return this.supportDelegate.e();
    }




    /**
     * 设置动画
     * @param fragmentAnimator FragmentAnimator对象
     */
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }


    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.g();
    }


    /**
     * 加载根Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        supportDelegate.k(containerId, toFragment);
    }


    /**
     * 启动目标Fragment
     *
     * @param toFragment 目标Fragment
     */
    public void start(ISupportFragment toFragment) {
        supportDelegate.y(toFragment);

    }

    /**
     * Same as start(toFragment) but passes the launch mode unchanged to the delegate.
     */
    public void start(ISupportFragment toFragment, int lunchMode) {
        supportDelegate.z(toFragment,lunchMode);

    }


    /**
     * 启动目标Fragment
     *
     * @param toFragment         目标Fragment
     * @param targetFragmentClass 要出栈的目标Fragment的Class
     * @param includeTargetFragment 是否包含该Fragment
     */
    public void startWithPopTo(ISupportFragment toFragment,
                               Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.startWithPopTo(toFragment,targetFragmentClass,includeTargetFragment);

    }

    /**
     * 返回到目标Fragment
     *
     * @param targetFragmentClass 目标Fragment Class
     * @param includeTargetFragment true: 同时也出栈该目标Fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.popTo(targetFragmentClass,includeTargetFragment);
    }

    /**
     * 用于出栈后,立刻进行FragmentTransaction操作
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        // The runnable travels with the pop request to the delegate, for transactions that must
        // follow the pop.
        supportDelegate.popTo(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable);
    }

    public  void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        supportDelegate.popTo(targetFragmentClass,includeTargetFragment,afterPopTransactionRunnable,popAnim);
    }

    /**
     * 获取栈顶的fragment
     */
    public ISupportFragment getTopFragment() {
        return SupportHelper.i(getSupportFragmentManager());
    }



    public void post(final Runnable runnable) {
        supportDelegate.post(runnable);
    }

    public void pop() {
        supportDelegate.s();
    }




}
