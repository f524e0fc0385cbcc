/*
 * Runs a capture session with a USB analyser. initData connects the serial link, and once it
 * reports connected, initState opens the UVC camera found among the attached devices and turns on
 * light 0. In photo mode takeStart runs a four-step chain through sendLedCmd and takeEnd that
 * switches each light, waits, and saves the preview frame. It then reads the water sensor and
 * opens EditTakePopup for the part name. In video mode a MediaProjection recording of up to 60 s
 * runs against a chronometer countdown, and its stop callback opens the same popup. saveOrComplete
 * saves through the view model, then either resumes capturing or leaves via toAction.
 */
package com.telnolix.water.mvvm.view.device

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dj.water.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jiangdg.ausbc.camera.CameraUVC
import com.lxj.xpopup.XPopup
import com.telnolix.water.base.BaseModelActivity
import com.telnolix.water.databinding.ActivityUsbMirrorVideoBinding
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.glide.cache.GlideCacheConfig
import com.telnolix.water.listener.RepCallBack
import com.telnolix.water.media.MediaProjectionHelper
import com.telnolix.water.media.interfaces.RecordeCaptureCallback
import com.telnolix.water.mvvm.model.entity.TakeRecord
import com.telnolix.water.mvvm.view.report.AiReportActivity
import com.telnolix.water.mvvm.viewmodel.device.TakeViewModel
import com.telnolix.water.popup.EditTakePopup
import com.telnolix.water.skin.DeviceType
import com.telnolix.water.skin.usb.CommandParser
import com.telnolix.water.skin.usb.USBControl
import com.telnolix.water.skin.usb.UsbDeviceLocator
import com.telnolix.water.utils.ActivityBuilder
import com.telnolix.water.utils.AnimationUtils
import com.telnolix.water.utils.BitmapUtils
import com.telnolix.water.utils.DateUtil
import app.constants.StoragePaths
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Capture screen for the analyser on USB (camera plus serial water sensor), opened by
 * DeviceWifiActivity once UsbConnectHelper has connected: the USB counterpart of
 * DeviceTake2Activity, with its flow. Photo mode takes four photos, one under each light (switched
 * by serial commands), then the sensor's water reading, the part name and the report; video mode
 * records the screen. The USB camera previews on the texture view and a photo is its frame; the
 * serial link (USBControl) turns the light off and closes with the screen.
 */
class UsbMirrorActivity : BaseModelActivity<TakeViewModel>(), EditTakePopup.SaveListener {

    companion object {
        fun start(context: Context, recordFile: RecordFile, finish: Boolean) {
            ActivityBuilder.build(context, UsbMirrorActivity::class.java)
                .putParcelableKey("parcelable_record", recordFile)
                .finish(finish)
                .startActivity()
        }

        /** Each step's hint and light command, in the light picker's order. */
        private val LED_TEXT = intArrayOf(R.string.take_rg_ts, R.string.take_jh_ts, R.string.take_wl_ts, R.string.take_uv_ts)
        /**
         * Index i is the command for light i; clickLed falls back to command five for any index
         * outside 0..3.
         */
        private val LED_COMMAND = listOf(
            CommandParser.getCommandOne(), CommandParser.getCommandTwo(),
            CommandParser.getCommandThree(), CommandParser.getCommandFour()
        )
    }

    private lateinit var binding: ActivityUsbMirrorVideoBinding
    private lateinit var usbControl: USBControl
    /**
     * Stays null until initState finds a device, and stays null if none matches, which is why
     * every use goes through a safe call.
     */
    private var camera: CameraUVC? = null
    /**
     * A single 2 s fade is reused for each step's hint and cancelled by cancelTitleAnim.
     */
    private val alphaAnim = AnimationUtils.getHiddenAlphaAnimation(2000L)
    private val mediaProjection = MediaProjectionHelper()
    private val loadingLayout by lazy { binding.stubLoading.inflate() }
    /** Inflated at the first failed reading. */
    private val failureStub = lazy {
        // The retry and cancel buttons exist only after inflation, so their clicks are wired here,
        // once.
        binding.stubLoadingFailure.inflate().also { setOnClickListener(it.findViewById<View>(R.id.btn_reset), it.findViewById<View>(R.id.btn_cancel)) }
    }
    /**
     * Reading failureLayout inflates the stub, so sendWaterCmd checks failureStub.isInitialized()
     * before hiding it to avoid inflating just to hide.
     */
    private val failureLayout by failureStub

    /**
     * False until the serial link reports connected, and again after a failed photo. While false,
     * singleClick ignores everything except back and the light toggle.
     */
    private var connectState = false
    /** Set from takeStart until the group ends or fails; the light and most clicks wait meanwhile. */
    private var isContinuousTake = false
    /**
     * isHasTake and isHasVideo record what this session saved, for the refresh event in toAction.
     */
    private var isHasTake = false
    private var isHasVideo = false
    /**
     * The last sensor reading, passed to the report on save.
     */
    private var waterValue = 0
    /** 1 photo, 2 video. */
    private var deviceMode = 1
    /** 0 after a saved report (toAction opens it), 2 after a saved video. */
    private var lastTabIndex = -1
    /**
     * Folder for the current group's four photos, taken from the view model's water label at
     * takeStart.
     */
    private var takeGroupPath = ""
    private var takeIndex = 0
    /**
     * Seconds left of the 60 s recording, decremented on each chronometer tick.
     */
    private var countdownTime = 0
    private var screenShotPath: String? = null
    private var screenRecordPath: String? = null

    override fun getLayoutId() = R.layout.activity_usb_mirror_video
    override fun titleId() = R.id.layout_top
    override fun isNavBarVisible() = false
    override fun initViewModel() = TakeViewModel::class.java

    override fun initView() {
        binding = ActivityUsbMirrorVideoBinding.bind(requireViewById(R.id.layout_take))
        usbControl = USBControl(this, true)
        // Light picks are refused during a photo group, because the chain sets the lights itself.
        binding.expandView.setLedListener { ledMode, id ->
            if (!isContinuousTake) {
                binding.expandView.selectItem(id)
                clickLed(ledMode)
            }
        }
        setOnClickListener(R.id.iv_back, R.id.iv_dg, R.id.tv_take, R.id.tv_video, R.id.iv_action)
    }

    override fun initData() {
        val recordFile = getParcelable<RecordFile>("parcelable_record")
        deviceMode = recordFile.deviceMode
        mViewModel.saveRecord(recordFile)
        mViewModel.setDeviceType(DeviceType.WaterMode)
        showMode()
        showTitle(getString(R.string.take_wait_connect_camera))
        // Connecting asks for the device's USB permission; once the serial link is up the camera opens.
        usbControl.connectDevice { state -> runOnUiThread { initState(state == USBControl.UsbState.Connected) } }
    }

    private fun initState(connected: Boolean) {
        connectState = connected
        // Without a link the camera is never opened and connectState stays false, so the capture
        // buttons do nothing.
        if (!connected) return binding.takeTitle.setText(R.string.device_connect_failed)
        val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
        camera = UsbDeviceLocator.selectDevice(usbManager.deviceList)?.let { CameraUVC(this, it) }
        camera?.openCamera(binding.textureView)
        showTitle(getString(R.string.take_ts))
        binding.chronometer.setOnChronometerTickListener {
            // The tick both counts down and ends the recording: after 60 ticks countdownTime
            // reaches 0 and stopMediaRecorder runs.
            it.text = DateUtil.formatHMS(--countdownTime)
            if (countdownTime == 0) mediaProjection.stopMediaRecorder()
        }
        // Light 0 comes on one second after the camera is asked to open.
        postRunDelayed({ clickLed(0) }, 1000L)
    }

    /** Light 0..3 on; any other mode switches it off. */
    private fun clickLed(ledMode: Int) = usbControl.sendCommand(LED_COMMAND.getOrElse(ledMode) { CommandParser.getCommandFive() })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen-capture permission result is handed to the projection helper.
        mediaProjection.onActivityResult(this, requestCode, resultCode, data, true, true)
    }

    /** The mode tabs, and the top and bottom masks that frame the skin in photo mode. */
    private fun showMode() {
        binding.tvTake.isSelected = deviceMode == 1
        binding.tvVideo.isSelected = deviceMode != 1
        val masks = if (deviceMode == 1) View.VISIBLE else View.INVISIBLE
        binding.viewTop.visibility = masks
        binding.viewBottom.visibility = masks
    }

    private fun showTitle(text: String) {
        binding.takeTitle.visibility = View.VISIBLE
        binding.takeTitle.text = text
    }

    /** The record button stays in video mode, to stop the recording. */
    private fun showControls(visibility: Int) {
        listOf(binding.layoutTakeVideo, binding.ivDg, binding.expandView).forEach { it.visibility = visibility }
        if (deviceMode == 1) binding.ivAction.visibility = visibility
    }

    override fun singleClick(view: View) {
        when (view.id) {
            // Back and the light toggle are handled before the connection and group checks, so
            // they work in any state.
            R.id.iv_back -> return closeLedAndFinish(true)
            R.id.iv_dg -> return binding.expandView.toggle()
        }
        if (!connectState || isContinuousTake) return
        when (view.id) {
            // The mode only changes when the tab that is not already selected is tapped.
            R.id.tv_take, R.id.tv_video -> if (!view.isSelected) {
                deviceMode = if (view.id == R.id.tv_take) 1 else 2
                showMode()
            }
            R.id.btn_reset -> sendWaterCmd()
            R.id.btn_cancel -> {
                failureLayout.visibility = View.INVISIBLE
                showPositionPop()
            }
            // Video first needs screen-capture permission; while it is missing, the tap only asks
            // for it.
            R.id.iv_action -> if (deviceMode == 1) takeStart() else if (mediaProjection.noPermissions()) mediaProjection.permissions(this) else startOrStopVideo()
        }
    }

    override fun onBackPressed() = closeLedAndFinish(true)

    /** Light off, then leave, or after a save go on to toAction; the serial link closes with the screen. */
    private fun closeLedAndFinish(isFinish: Boolean) {
        // -1 is outside 0..3, so clickLed sends the off command.
        clickLed(-1)
        if (isFinish) finish() else toAction()
    }

    private fun takeStart() {
        // Set first so that light picks and other clicks are refused while the chain runs.
        isContinuousTake = true
        showControls(View.INVISIBLE)
        mViewModel.resetTake()
        takeGroupPath = mViewModel.waterLabel
        takeIndex = 0
        sendLedCmd()
    }

    /** The step's hint and light; once the light has settled the camera's frame is kept as <saveDir>/<step>.jpg. */
    private fun sendLedCmd() {
        showTitle(getString(LED_TEXT[takeIndex]))
        binding.takeTitle.startAnimation(alphaAnim)
        postRunDelayed({ cancelTitleAnim() }, 2000L)
        clickLed(takeIndex)
        postRunDelayed({
            // The frame is read on the main thread 3.5 s after the light switch, once the light
            // has settled. Only the file write moves to the IO dispatcher.
            val frame = binding.textureView.bitmap
            // For example, step 2 of group folder G saves G/2.jpg.
            val path = takeGroupPath + File.separator + takeIndex + ".jpg"
            lifecycleScope.launch {
                // A missing frame or a failed write ends the whole group through takeError.
                if (frame != null && withContext(Dispatchers.IO) { BitmapUtils.saveBitmap(frame, path, true) }) takeEnd(path) else takeError()
            }
        }, 3500L)
    }

    private fun takeEnd(path: String) {
        mViewModel.setTakePath(path, takeIndex)
        // Photos 1 to 3 are preloaded into Glide's cache; photo 0 is not.
        if (takeIndex != 0) GlideCacheConfig.preloadFile(this, FileUtils.getFileByPath(path))
        // Steps run 0..3, and after step 3 the chain stops and moves on to the water reading.
        if (takeIndex < 3) {
            takeIndex++
            return sendLedCmd()
        }
        // The group's end: light off, then the water reading.
        takeIndex = 0
        clickLed(-1)
        isContinuousTake = false
        sendWaterCmd()
    }

    private fun takeError() {
        toast(R.string.text_no_report)
        showControls(View.VISIBLE)
        takeIndex = 0
        isContinuousTake = false
        // With connectState cleared, singleClick refuses capture clicks unless the link reports
        // connected again.
        connectState = false
    }

    /** The sensor's reading over the next 3 s; 0 or less is a failed reading. */
    private fun sendWaterCmd() {
        loadingLayout.visibility = View.VISIBLE
        if (failureStub.isInitialized()) failureLayout.visibility = View.INVISIBLE
        lifecycleScope.launch {
            // readWater suspends on lifecycleScope's main dispatcher, so the views can be touched
            // right after it returns.
            waterValue = usbControl.readWater()
            loadingLayout.visibility = View.INVISIBLE
            // The failure layer's retry calls sendWaterCmd again, while cancel goes on to the
            // popup with the failed reading kept.
            if (waterValue > 0) showPositionPop() else failureLayout.visibility = View.VISIBLE
        }
    }

    private fun showPositionPop() {
        // The popup cannot be dismissed by touch or back, so it only closes through its own
        // buttons; this activity is its SaveListener.
        XPopup.Builder(this).enableDrag(false).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .autoFocusEditText(false).moveUpToKeyboard(false).asCustom(EditTakePopup(this, DeviceType.WaterMode, this)).show()
    }

    private fun startOrStopVideo() {
        // For example, 57 s left means only 3 s recorded, so the stop is refused with the length
        // hint.
        if (binding.ivAction.isSelected) {
            // Stopping is allowed after 5 s of the 60.
            if (countdownTime <= 55) mediaProjection.stopMediaRecorder() else toast(getString(R.string.video_length))
            return
        }
        recordingState(true)
        // The hidden controls clear before the cover screenshot is taken.
        postRunDelayed({
            // Fresh paths are taken for every recording, so a new one does not reuse the last
            // one's files.
            screenShotPath = StoragePaths.AppDirs.getScreenShotPath()
            screenRecordPath = StoragePaths.AppDirs.getScreenRecordPath()
            BitmapUtils.saveBitmap(ScreenUtils.screenShot(this, false), screenShotPath, true)
            mediaProjection.startMediaRecorder(screenRecordPath, object : RecordeCaptureCallback {
                // This runs both when the user stops and when the countdown ends, and hands over
                // to the naming popup.
                override fun stopRecord() {
                    recordingState(false)
                    showPositionPop()
                }

                override fun stopCapture() {}
            })
        }, 500L)
    }

    private fun recordingState(recording: Boolean) {
        binding.ivAction.isSelected = recording
        binding.ivAction.setImageResource(if (recording) R.mipmap.ic_select_take else R.mipmap.ic_un_select_take)
        // Stopping only halts and hides the chronometer and leaves the controls as they are.
        if (!recording) return stopCountdown()
        showControls(View.INVISIBLE)
        // Reset to the full 60 s, which the tick listener counts down.
        countdownTime = 60
        binding.chronometer.visibility = View.VISIBLE
        binding.chronometer.text = getString(R.string.countdown_60)
        binding.chronometer.start()
    }

    private fun stopCountdown() {
        binding.chronometer.stop()
        binding.chronometer.visibility = View.INVISIBLE
    }

    override fun saveOrComplete(newName: String, finish: Boolean) {
        val photo = deviceMode == 1
        if (photo) isHasTake = true else isHasVideo = true
        val saved = {
            if (finish) {
                // lastTabIndex 0 makes toAction open the AI report, while 2 only finishes the
                // screen.
                lastTabIndex = if (photo) 0 else 2
                closeLedAndFinish(false)
            } else {
                // After a photo save that does not finish the screen, light 0 comes back on for
                // the next group.
                if (photo) clickLed(0)
                showControls(View.VISIBLE)
            }
        }
        // The video length is 60 minus the seconds left; for example, a stop at 42 left gives 18.
        if (photo) mViewModel.report(waterValue, newName).observe(this) { it.handler(onSaved(saved)) }
        else mViewModel.photoVideo(newName, screenRecordPath, screenShotPath, 60 - countdownTime).observe(this) { it.handler(onSaved(saved)) }
    }

    /**
     * Only success runs the follow-up; any other result is left to RepCallBack.
     */
    private fun <T> onSaved(then: () -> Unit) = object : RepCallBack<T>(this) {
        override fun onSuccess(data: T) = then()
    }

    private fun toAction() {
        // The event is posted only when this session saved something.
        if (isHasTake || isHasVideo) LiveEventBus.get<TakeRecord>("refresh_take_video").post(TakeRecord(lastTabIndex, isHasTake, isHasVideo))
        if (lastTabIndex == 0) AiReportActivity.to(this, mViewModel.recordFile, true) else finish()
    }

    private fun cancelTitleAnim() {
        binding.takeTitle.clearAnimation()
        binding.takeTitle.visibility = View.INVISIBLE
        alphaAnim.cancel()
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setNavBarVisibility(this, false)
    }

    override fun onStop() {
        super.onStop()
        // Hiding the screen stops the hint animation and the countdown display.
        cancelTitleAnim()
        stopCountdown()
    }

    override fun onDestroy() {
        // The camera and the projection are released before the base class tears down.
        camera?.closeCamera()
        mediaProjection.destroy(this)
        super.onDestroy()
    }
}
