/*
 * Base fragment that inflates its view through a binding delegate and exposes the resulting
 * binding, then calls initView and initData once the view exists. One loading popup, built on
 * first use and not closable by back press or outside touch, is shown, retitled or dismissed on
 * the UI thread, either directly or from a LiveData of load states passed to loadStateObserve.
 */
package com.project.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.project.core.binding.FragmentBinding
import com.project.core.binding.FragmentBindingDelegate
import com.project.core.util.lazyWithMode
import com.project.core.util.showToast
import com.dj.water.R

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> {

    /**
     * Built on first show or dismiss, so the fragment's context is read then, not at construction,
     * when it is still null.
     */
    private val loadingPopupView: LoadingPopupView by lazyWithMode {
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading()
    }
    private val delegate = FragmentBindingDelegate<VB>()

    abstract fun initData()
    abstract fun initView()

    /**
     * Drives the loading popup from a load-state stream; observation is tied to the view's
     * lifecycle when a view exists, otherwise to this fragment's lifecycle.
     */
    protected fun loadStateObserve(loadState: LiveData<LoadSate>) {
        loadState.observe(if (view != null) viewLifecycleOwner else this) {
            when (it) {
                is LoadSate.Start -> showLoadingDialog()
                is LoadSate.End -> dismissLoadingDialog()
                is LoadSate.Msg -> showLoadingDialog(it.msg)
                is LoadSate.Fail -> {
                    dismissLoadingDialog()
                    showToast(it.msg)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createViewWithBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses always get initView before initData, and both run after the binding's view
        // exists.
        initView()
        initData()
    }

    open fun showLoadingDialog(msg: String = getString(R.string.loading)) {
        ThreadUtils.runOnUiThread {
            loadingPopupView.setTitle(msg)
            // Repeated Start or Msg states only change the title; the guard avoids showing the
            // popup twice.
            if (!loadingPopupView.isShow) loadingPopupView.show()
        }
    }

    open fun dismissLoadingDialog() {
        ThreadUtils.runOnUiThread {
            if (loadingPopupView.isShow) loadingPopupView.dismiss()
        }
    }

    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Capturing the receiver makes the call inside with(delegate) resolve to the delegate's
        // extension instead of recursing into this override.
        val fragment = this
        return with(delegate) { fragment.createViewWithBinding(inflater, container) }
    }

    override val binding: VB
        get() = delegate.binding
}
