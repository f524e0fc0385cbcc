/*
 * Wraps DialogX dialogs as static calls usable from Java: showLoading opens a wait indicator that
 * hideLoading closes, and the tip methods report outcomes.
 */
package com.project.core.base

import com.blankj.utilcode.util.ScreenUtils
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

object LoadStateManage {

    @JvmStatic
    @JvmOverloads
    fun showLoading(msg: String = "Loading") {
        WaitDialog.show(msg)
    }

    @JvmStatic
    fun hideLoading() {
        WaitDialog.dismiss()
    }

    @JvmStatic
    fun errorTips(msg: String) {
        // Unlike the success and fail tips, which use TipDialog, errors appear as a PopTip with an
        // error icon.
        PopTip.show(msg).iconError()
    }

    @JvmStatic
    fun successTips(msg: String) {
        TipDialog.show(msg, WaitDialog.TYPE.SUCCESS)
    }
    @JvmStatic
    @JvmOverloads
    fun failTips(msg: String = "Fail") {
        TipDialog.show(msg, WaitDialog.TYPE.WARNING)
    }
    @JvmStatic
    fun warningTips(msg: String = "Fail") {
        // The dialog width is half of ScreenUtils.getScreenWidth(), truncated to an integer.
        WaitDialog.build()
            .setMinWidth((ScreenUtils.getScreenWidth() * 0.5f).toInt())
            .setMessageContent(msg)
            .setTipType(WaitDialog.TYPE.WARNING)
            .show()
    }
}
