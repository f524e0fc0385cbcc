/*
 * Base for skin screens that adds a shared loading popup and AndroidAutoSize screen adaptation on
 * top of the binding activity. The popup is created lazily, then shown and retitled on the UI
 * thread. It is cleared after a dismissal, so the next show builds a fresh one.
 */
package com.telnolix.water.skin

import android.content.res.Resources
import androidx.viewbinding.ViewBinding
import com.telnolix.water.ScreenAdapter
import com.telnolix.water.utils.PopUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.project.core.base.BaseBindingActivity
import me.jessyan.autosize.internal.CustomAdapt
import contract.ActivityContext

abstract class SkinBaseActivity<VB : ViewBinding> : BaseBindingActivity<VB>(), CustomAdapt, ActivityContext {

    private var loadingPopupView: LoadingPopupView? = null

    override fun showLoadingDialog(msg: String) {
        if (loadingPopupView == null) {
            loadingPopupView = newPopupView()
        }
        runOnUiThread { showLoadingPopup(msg) }
    }

    override fun dismissLoadingDialog() {
        runOnUiThread { hideLoadingPopup() }
    }

    /**
     * Adaptation is reapplied on every call. Since defaultScreenWidth is always true, the density
     * fits a 375 dp wide design.
     */
    override fun getResources(): Resources {
        ScreenAdapter.applyAdaptation(super.getResources(), sizeInDp, isBaseOnWidth)
        return super.getResources()
    }

    override fun getSizeInDp(): Float =
        if (defaultScreenWidth()) 375.0f else 667.0f

    override fun isBaseOnWidth(): Boolean = defaultScreenWidth()

    private fun newPopupView(): LoadingPopupView =
        PopUtils.showLoading(this)

    private fun hideLoadingPopup() {
        loadingPopupView?.let {
            // A popup that is not showing is kept rather than cleared, so the next show reuses it.
            if(it.isShow) {
                it.dismiss()
                loadingPopupView = null
            }

        }
    }

    private fun showLoadingPopup(msg: String) {
        // Rebuilds the popup if a dismissal cleared it after showLoadingDialog checked for null.
        val popup = loadingPopupView ?: newPopupView().also { loadingPopupView = it }
        popup.setTitle(msg)
        if (!popup.isShow) {
            popup.show()
        }
    }

    fun defaultScreenWidth() = true

}
