/*
 * Base activity that sets up a ViewBinding through the delegate, then runs a fixed setup sequence
 * in onCreate for subclasses that supply initView and initData. It owns one shared loading popup
 * that LoadSate values from a LiveData show, retitle and dismiss, and it passes tip messages on to
 * LoadStateManage. launchWhenBlock starts coroutines that only run while the activity is in a
 * chosen lifecycle state.
 */
package com.project.core.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.dj.water.R
import com.project.core.binding.ActivityBinding
import com.project.core.binding.ActivityBindingDelegate
import com.project.core.util.lazyWithMode
import com.project.core.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//Activity基类
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(),
    ActivityBinding<VB> by ActivityBindingDelegate() {
    /**
     * Built on first use, and with isDestroyOnDismiss(false) the same popup instance can be shown
     * again after each dismiss.
     */
    private val loadingPopupView by lazyWithMode {
        XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false)
            .isDestroyOnDismiss(false).asLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initImmersionBar reads binding.root, and observers are
        // registered before initData starts any loading.
        setContentViewWithBinding()
        initImmersionBar()
        initObserve()
        initView()
        initData()
    }

    abstract fun initData()

    //初始化页面数据 LiveData observe
    open fun initObserve() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    abstract fun initView()

    protected fun errorTips(msg: String) {
        LoadStateManage.errorTips(msg)
    }

    protected fun failTips(msg: String) {
        LoadStateManage.failTips(msg)
    }

    /** 初始化应用状态栏、导航栏相关*/
    open fun initImmersionBar() {
        // Adds a top margin to the root view so content sits below the status bar, which needs the
        // binding already set.
        ImmersionBar.with(this, false).titleBarMarginTop(binding.root).statusBarColor(
            R.color.white
        ).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
    }

    open fun showLoadingDialog(msg: String = getString(R.string.loading)) {
        // Runs on the UI thread so it can be called from background threads. The title updates
        // even when the popup is already showing, and show is called only if it is hidden.
        ThreadUtils.runOnUiThread {
            loadingPopupView.setTitle(msg)
            if (!loadingPopupView.isShow) {
                loadingPopupView.show()
            }
        }
    }

    protected fun launchWhenBlock(
    ) {
    }

    protected fun launchWhenBlock(
        state: Lifecycle.State = Lifecycle.State.STARTED,
        time: Long = 0,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // With time = 500 and STARTED, it waits 500 ms and then runs block only while the activity
        // is at least started. Any other state, such as DESTROYED, never runs block.
        lifecycleScope.launch {
            delay(time)
            when (state) {
                Lifecycle.State.CREATED -> whenCreated(block)
                Lifecycle.State.STARTED -> whenStarted(block)
                Lifecycle.State.RESUMED -> whenResumed(block)
                else -> {

                }
            }
        }
    }

    protected fun successTips(msg: String) {
        LoadStateManage.successTips(msg)
    }

    protected fun warningTips(msg: String) {
        LoadStateManage.warningTips(msg)
    }

    protected fun loadStateObserve(loadState: LiveData<LoadSate>) {
        // Start shows the default loading text, Msg retitles the popup, and End dismisses it. Fail
        // also shows the message as a toast.
        loadState.observe(this) {
            when (it) {
                is LoadSate.Start -> {
                    showLoadingDialog()
                }

                is LoadSate.Msg -> {
                    showLoadingDialog(it.msg)
                }

                is LoadSate.End -> {
                    dismissLoadingDialog()
                }

                is LoadSate.Fail -> {
                    dismissLoadingDialog()
                    showToast(it.msg)
                }
            }
        }
    }


    open fun dismissLoadingDialog() {
        // The isShow check makes dismissing an already hidden popup do nothing.
        ThreadUtils.runOnUiThread {
            if (loadingPopupView.isShow) {
                loadingPopupView.dismiss()
            }
        }
    }


}
