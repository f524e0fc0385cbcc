/*
 * Screen that connects a USB skin device and closes itself once the connection succeeds. Tapping
 * scan first requests the camera runtime permission through XXPermissions, and only a full grant
 * moves on to USB access through USBCameraPermission. That object reports through one callback:
 * failures show a tip, while Granted starts a connect attempt with a two-second timeout. usbCamera
 * is lateinit and is assigned in initObserve, so initObserve must run before any scan tap reaches
 * cameraGranted.
 */
package com.telnolix.water.skin

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dj.water.R
import com.telnolix.water.base.permission.PermissionInterceptor
import com.telnolix.water.databinding.ActivityWaterConnectBinding
import com.telnolix.water.skin.usb.USBCameraPermission
import com.telnolix.water.skin.usb.USBControl
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class USBWaterConnectActivity:  SkinBaseActivity<ActivityWaterConnectBinding>(), View.OnClickListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, USBWaterConnectActivity::class.java))
        }
    }

    /**
     * True only between starting a connect attempt and its callback, so the timeout check can tell
     * whether a result arrived.
     */
    private var isReadWaterSkinMirror = false

    private lateinit var usbCamera: USBCameraPermission

    protected fun cameraPermissions(){
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request{_, allGranted->
                cameraGranted(allGranted)
            }
    }

    override fun initView() {
        binding.ivClose.setOnClickListener(this@USBWaterConnectActivity)
        binding.tvProblem.setOnClickListener(this@USBWaterConnectActivity)
        binding.tvProblem.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.btnScan.setOnClickListener(this@USBWaterConnectActivity)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> finish()
            R.id.btn_scan -> cameraPermissions()
        }
    }

    /**
     * A refused camera permission ends the flow here without a tip, and USB access is requested
     * only after that grant.
     */
    private fun cameraGranted(allGranted: Boolean){
        if (!allGranted){
            return
        }
        usbCamera.requestPermission()
    }

    /**
     * 读取设备：2 秒内未收到连接结果则断开连接并提示错误
     */
   private fun readWaterSkinMirror() {
        //连接设备了
        isReadWaterSkinMirror = true
        lifecycleScope.launch {
            // The result is handled inside runOnUiThread so the page can be finished or a tip
            // shown whatever thread the callback runs on.
            usbCamera.connect { state ->
                isReadWaterSkinMirror = false
                runOnUiThread {
                    if (state == USBControl.UsbState.Connected) {
                        exitPage()
                    } else {
                        failTips("连接错误")
                    }
                }
            }
            // If connect gives no result within 2000 ms, the flag is still true, so the attempt is
            // disconnected and an error is shown. lifecycleScope resumes on the main thread, so
            // this tip needs no runOnUiThread.
            delay(2000)
            if (isReadWaterSkinMirror) {
                usbCamera.disconnect()
                failTips("连接错误")
            }
        }
    }

    private fun exitPage() {
        finish()
    }

    override fun initData() {
    }

    override fun initObserve() {
        usbCamera = USBCameraPermission(this) { state ->
            when (state) {
                USBCameraPermission.PermissionState.Denied -> {
                    failTips("权限拒绝")
                }
                USBCameraPermission.PermissionState.CheckConnection -> {
                    failTips("请检查设备连接")
                }
                USBCameraPermission.PermissionState.DeviceNotFound -> {
                    failTips("未找到设备连接")
                }
                USBCameraPermission.PermissionState.ConnectError -> {
                    failTips("连接错误")
                }
                USBCameraPermission.PermissionState.Granted -> {
                    //连接设备了
                    readWaterSkinMirror()
                }
            }
        }
    }
}
