package com.telnolix.water.skin.fragment

import android.media.MediaCodec
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.project.core.util.BitmapUtils
import com.project.core.util.showToast
import com.telnolix.water.databinding.FragmentSkinBinding
import com.telnolix.water.skin.VideoRecorder
import com.telnolix.water.skin.usb.USBControl
import com.telnolix.water.utils.DateUtil
import kotlinx.coroutines.launch
import java.io.File

/**
 * 局部检测: the USB camera's preview with stills (one per light, four in all) and videos; after the
 * fourth still the water sensor is read and the report is saved.
 */
class UsbCameraFragment : BaseUsbCameraFragment() {
    private lateinit var binding: FragmentSkinBinding
    private val viewModel by lazy { ViewModelProvider(this).get(SkinViewModel::class.java) }
    private val usbControl by lazy { USBControl(requireActivity(), true) }
    private val recorder = VideoRecorder()
    private var videoPath = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSkinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(operateViewModel.getRecord())
        usbControl.connectDevice()
        loadStateObserve(viewModel.loadingState)
        binding.expandView.setLedListener { _, resId -> binding.expandView.selectItem(resId) }
        binding.ivDg.setOnClickListener { binding.expandView.toggle() }
        binding.tvTake.setOnClickListener { takePhoto() }
        binding.tvVideo.setOnClickListener { if (recorder.isRecording) stopVideo() else startVideo() }
        viewModel.pages.observe(viewLifecycleOwner) {
            when (it) {
                is SkinViewModel.UiState.Retry -> showToast("${it.count}/4")
                is SkinViewModel.UiState.Limit -> saveReport()
                is SkinViewModel.UiState.Result -> showToast(if (it.success) "保存成功" else "保存失败")
            }
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            showToast(if (it.success) "保存成功" else "保存失败")
            // A new set of four stills starts after each report.
            if (it.success) viewModel.init(operateViewModel.getRecord())
        }
    }

    private fun position() = binding.takeTitle.text.toString()

    private fun file(name: String) = File(viewModel.takeRepository.saveDir, name).absolutePath

    /** Keeps the preview frame as the still of the current light. */
    private fun takePhoto() {
        val frame = binding.textureView.bitmap ?: return showToast("请检查设备连接")
        val path = file("${viewModel.retryCount}.jpg")
        BitmapUtils.saveBitmap(frame, path)
        operateViewModel.capturedCount++
        viewModel.takePhoto(path)
    }

    private fun saveReport() {
        lifecycleScope.launch {
            viewModel.saveReport(position(), usbControl.readWater(), false)
        }
    }

    private fun startVideo() {
        videoPath = file("${DateUtil.millisLong()}record.mp4")
        val surface = recorder.prepareSurface(videoPath, MediaCodec.createPersistentInputSurface())
            ?: return showToast("录制失败")
        surface.let { recorder.start() }
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
    }

    private fun stopVideo() {
        recorder.stop()
        binding.chronometer.stop()
        val duration = ((SystemClock.elapsedRealtime() - binding.chronometer.base) / 1000).toInt()
        val shotPath = videoPath.replace("record.mp4", "shot.jpg")
        binding.textureView.bitmap?.let { BitmapUtils.saveBitmap(it, shotPath) }
        operateViewModel.capturedCount++
        viewModel.saveVideo(duration, position(), shotPath, videoPath, false)
    }
}
