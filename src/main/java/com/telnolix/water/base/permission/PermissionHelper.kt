/*
 * Requests a list of runtime permissions through XXPermissions, with a PermissionInterceptor
 * attached, and passes the library's all-granted flag to the caller's callback.
 */
package com.telnolix.water.base.permission

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions

/**
 * 通用权限申请。
 */
class PermissionHelper {

    @Suppress("SameParameterValue")
    fun requestPermissions(
        showReasonWhenDeny: Boolean = false,
        activity: FragmentActivity,
        permissions: List<String>,
        callBack: (allGranted: Boolean) -> Unit
    ) {
        XXPermissions.with(activity)
            .permission(permissions)
            .interceptor(PermissionInterceptor())
            .request { _, allGranted -> callBack.invoke(allGranted) }
    }
}
