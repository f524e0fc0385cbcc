package com.project.core.base

import com.blankj.utilcode.util.ScreenUtils
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

object LoadStateManage {

    @JvmStatic
    @JvmOverloads
    fun showLoading(msg: String = "Loading") {
        // Without an argument, the text shown is "Loading".
        WaitDialog.g3(msg)
    }

    @JvmStatic
    fun hideLoading() {
        WaitDialog.D1()
    }

    @JvmStatic
    fun errorTips(msg: String) {
        PopTip.S2(msg).K1()
    }

    @JvmStatic
    fun successTips(msg: String) {
        TipDialog.H3(msg, WaitDialog.TYPE.SUCCESS)
    }
    @JvmStatic
    @JvmOverloads
    fun failTips(msg: String = "Fail") {
        TipDialog.H3(msg, WaitDialog.TYPE.WARNING)
    }
    @JvmStatic
    fun warningTips(msg: String = "Fail") {
        // The dialog width is half of ScreenUtils.getScreenWidth(), truncated to an integer.
        WaitDialog.C1()
            .A2((ScreenUtils.getScreenWidth() * 0.5f).toInt())
            .E2(msg)
            .U2(WaitDialog.TYPE.WARNING)
            .u0()
    }
}
