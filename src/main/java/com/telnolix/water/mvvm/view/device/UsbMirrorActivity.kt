package com.telnolix.water.mvvm.view.device

import android.content.Context
import android.view.View
import com.dj.water.R
import com.telnolix.water.base.AppActivity
import com.telnolix.water.databinding.ActivityUsbMirrorVideoBinding
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.skin.usb.USBControl
import com.telnolix.water.utils.ActivityBuilder

/**
 * Capture screen for the analyser on USB (camera plus serial water sensor), opened by
 * DeviceWifiActivity once UsbConnectHelper has connected. It holds the session's record, keeps the
 * serial link (USBControl, closed when the screen is destroyed) and offers the light picker.
 */
class UsbMirrorActivity : AppActivity() {

    companion object {
        fun start(context: Context, recordFile: RecordFile, finish: Boolean) {
            ActivityBuilder.build(context, UsbMirrorActivity::class.java)
                .putParcelableKey("parcelable_record", recordFile)
                .finish(finish)
                .startActivity()
        }
    }

    private lateinit var binding: ActivityUsbMirrorVideoBinding
    private lateinit var usbControl: USBControl
    private var recordFile: RecordFile? = null

    override fun getLayoutId(): Int = R.layout.activity_usb_mirror_video

    override fun initLayout() {
        binding = ActivityUsbMirrorVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.expandView.setLedListener { _, resId -> binding.expandView.selectItem(resId) }
        setOnClickListener(R.id.iv_back, R.id.iv_dg)
    }

    override fun initData() {
        recordFile = getParcelable("parcelable_record")
        usbControl = USBControl(this, true)
        usbControl.connectDevice()
    }

    override fun singleClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.iv_dg -> binding.expandView.toggle()
        }
    }
}
