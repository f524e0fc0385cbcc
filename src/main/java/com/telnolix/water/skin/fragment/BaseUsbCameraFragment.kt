/*
 * Base camera fragment that shares the activity-scoped OperateViewModel and turns LoadSate updates
 * into one blocking loading popup and toasts. Start and Msg show or retitle the popup, and End and
 * Fail close it.
 */
package com.telnolix.water.skin.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ThreadUtils
import com.dj.water.R
import com.telnolix.water.skin.OperateViewModel
import com.jiangdg.ausbc.base.CameraFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.project.core.base.LoadSate
import com.project.core.util.lazyWithMode
import com.project.core.util.showToast

abstract class BaseUsbCameraFragment : CameraFragment(){
    val operateViewModel: OperateViewModel by lazy { ViewModelProvider(requireActivity()).get(OperateViewModel::class.java) }

    protected fun loadStateObserve(loadState: LiveData<LoadSate>) {
        // Tied to the view lifecycle, so this must be called once the view exists; updates stop
        // when the view is destroyed.
        loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadSate.Start -> showLoadingDialog()
                is LoadSate.End -> dismissLoadingDialog()
                is LoadSate.Msg -> showLoadingDialog(state.msg)
                is LoadSate.Fail -> {
                    dismissLoadingDialog()
                    // Fail closes the popup and also reports its message to the user.
                    showToast(state.msg)
                }

            }
        }
    }

    /**
     * Built once on first use from the current context and then reused; touch outside and back
     * press cannot close it.
     */
    private val loadingPopupView: LoadingPopupView by lazyWithMode {
        XPopup.Builder(context).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading()
    }
    /**
     * Posted to the UI thread, so it can be called from background work; an already visible popup
     * only has its title changed.
     */
    open fun showLoadingDialog(msg: String = getString(R.string.loading)) {
        ThreadUtils.runOnUiThread {
            loadingPopupView.setTitle(msg)
            if (!loadingPopupView.isShow){
                loadingPopupView.show()
            }
        }
    }

    open fun dismissLoadingDialog() {
        ThreadUtils.runOnUiThread {
            if (loadingPopupView.isShow){
                loadingPopupView.dismiss()
            }
        }
    }
}
