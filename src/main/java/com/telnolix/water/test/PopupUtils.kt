/*
 * Extension helpers that open XPopup confirm and text-input dialogs from an Activity or a
 * Fragment. Each helper creates a CcListenerImp and runs the caller's block on it to register
 * callbacks. It then hands the popup lambdas that look those callbacks up only when a button is
 * pressed. All dialogs start from popBuilder, so back press and outside touches do not close them,
 * and each one is destroyed after it is dismissed.
 */
package com.telnolix.water.test

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dj.water.R
import com.telnolix.water.utils.ResUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun Activity.popBuilder(): XPopup.Builder {
    return XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
}

/**
 * Uses the same settings as the Activity version, built from the fragment's context.
 */
fun Fragment.popBuilder(): XPopup.Builder {
    return XPopup.Builder(this.context).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
}




/**
 * 仅展示确认操作弹窗
 * @param title 标题
 * @param content 弹窗内容
 * @param cancelBtnText 取消按钮文字
 * @param confirmBtnText 确认按钮的文字
 * @param layoutId 弹窗资源
 * @param block 点击监听
 */
fun Fragment.showConfirmFragment(
    title: String = getString(R.string.pop_cc_title),
    content: String = "",
    cancelBtnText: CharSequence = ResUtils.getString(R.string.text_cancel),
    confirmBtnText: CharSequence = ResUtils.getString(R.string.text_define),
    isCancelable: Boolean = false,
    layoutId: Int = R.layout.pop_cc, block: CcListenerImp.() -> Unit
): BasePopupView {
    // The block runs once here, before show, so the callbacks it sets are in place before any
    // click.
    val listenerImp = CcListenerImp().also(block)
    // The getters are called inside the lambdas, so a listener replaced later through an update
    // method is the one that runs. An unset listener is simply skipped.
    return popBuilder().asConfirm(title, content, cancelBtnText, confirmBtnText, {
        listenerImp.getConfirmListener()?.invoke()
    }, {
        listenerImp.getCancelListener()?.invoke()
    }, isCancelable, layoutId).show()
}


fun Activity.showConfirmActivity(
    title: String = this.getString(R.string.pop_cc_title),
    content: String = "",
    cancelBtnText: CharSequence = ResUtils.getString(R.string.text_cancel),
    confirmBtnText: CharSequence = ResUtils.getString(R.string.text_define),
    isCancelable: Boolean = false,
    layoutId: Int = R.layout.pop_cc, block: CcListenerImp.() -> Unit
) {
    val listenerImp = CcListenerImp().also(block)
    // Unlike the Fragment variant, the shown popup is not returned to the caller.
    popBuilder().asConfirm(title, content, cancelBtnText, confirmBtnText, {
        listenerImp.getConfirmListener()?.invoke()
    }, {
        listenerImp.getCancelListener()?.invoke()
    }, isCancelable, layoutId)
        .show()
}




fun Activity.showInputActivity(
    title: String = this.getString(R.string.pop_cc_title1),
    content: String = "",
    input: String = "",
    hint: String = this.getString(R.string.text_input_part_name),
    layoutId: Int = R.layout.pop_edit,
    block: CcListenerImp.() -> Unit
) {
    val listenerImp = CcListenerImp().also(block)

    // The first callback receives the entered text through the input listener. The second fires
    // the cancel listener without the text.
    popBuilder().asInputConfirm(title, content, input, hint, {
        listenerImp.getInputListener()?.invoke(it)
    }, {
        listenerImp.getCancelListener()?.invoke()
    }, layoutId)
        .show()

}




/**
 * The default title and hint come from the fragment's string resources, read when the call is
 * made.
 */
fun Fragment.showInputFragment(
    title: String = getString(R.string.pop_cc_title1),
    content: String = "",
    input: String = "",
    hint: String = getString(R.string.text_input_part_name),
    layoutId: Int = R.layout.pop_edit,
    block: CcListenerImp.() -> Unit
) {
    val listenerImp = CcListenerImp().also(block)

    popBuilder().asInputConfirm(title, content, input, hint, {
        listenerImp.getInputListener()?.invoke(it)
    }, {
        listenerImp.getCancelListener()?.invoke()
    },layoutId)
        .show()
}
