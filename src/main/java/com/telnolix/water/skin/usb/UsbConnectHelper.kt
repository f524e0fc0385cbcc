/*
 * Connects to a USB device from an activity and reports the outcome to callBack as a success flag
 * and a message. The camera runtime permission is requested first. Only a full grant starts
 * USBCameraPermission's own request. Each failure state of that request is passed straight to
 * callBack, and its Granted state starts a delayed connect on the activity's lifecycle scope.
 * Either a connect result or the later timeout reports once and then calls release, which cancels
 * the timer job and releases the permission object.
 */
package com.telnolix.water.skin.usb

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.telnolix.water.base.permission.PermissionInterceptor
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UsbConnectHelper(
    private val activity: AppCompatActivity,
    private val callBack: (isSuccess: Boolean, msg: String) -> Unit
) {
    private val permission = USBCameraPermission(activity, Observer { state ->
        when (state) {
            USBCameraPermission.PermissionState.Denied -> callBack.invoke(false, "权限拒绝")
            USBCameraPermission.PermissionState.CheckConnection -> callBack.invoke(false, "请检查设备连接")
            USBCameraPermission.PermissionState.DeviceNotFound -> callBack.invoke(false, "未找到设备连接")
            USBCameraPermission.PermissionState.ConnectError -> callBack.invoke(false, "连接错误")
            USBCameraPermission.PermissionState.Granted -> {
                takeEndReadWater()
            }
        }
    })

    /**
     * Held so a connect result can cancel the pending timeout report; it is null when no attempt
     * is running.
     */
    private var timeoutJob: Job? = null

    private fun release() {
        timeoutJob?.cancel()
        timeoutJob = null
        permission.release()
    }

    fun requestCameraPermission() {
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request { list, b -> handlePermissionResult(list, b) }
    }

    private fun handlePermissionResult(
        permissions: MutableList<String>,
        allGranted: Boolean
    ) {
        onPermissionGranted(allGranted)
    }

    private fun onPermissionGranted(allGranted: Boolean) {
        // Only a full grant moves on to the device permission step; otherwise nothing reaches
        // callBack from here.
        if (allGranted) {
            permission.requestPermission()
        }
    }

    // Connects after a short wait and reports an error if no result arrives in time
    private fun takeEndReadWater() {
        timeoutJob = activity.lifecycleScope.launch {
            delay(3 * 1000)
            permission.connect {
                if (it == USBControl.UsbState.Connected) {
                    callBack.invoke(true, "连接成功")
                } else {
                    callBack.invoke(false, "连接错误")
                }
                release()
            }
            // This is the timeout. A connect result calls release, which cancels this job, so this
            // delay ends early and the error below is skipped; with no result within 3 s, a
            // connection error is reported.
            delay(3 * 1000)
            callBack.invoke(false, "连接错误")
            release()
        }
    }
}
