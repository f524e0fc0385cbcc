package com.project.core.net

import com.telnolix.water.ToastUtils2

/**
 * Whether the HTTP traffic is logged: in debug builds only.
 */
object LogSwitch {
    /**
     * JvmStatic lets Java callers write LogSwitch.isLog().
     */
    @JvmStatic
    fun isLog() = ToastUtils2.isDebug()
}
