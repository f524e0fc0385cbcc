package com.telnolix.water.mvvm.view.device

import android.content.Context
import android.hardware.usb.UsbManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dj.water.R
import com.jiangdg.ausbc.camera.CameraUVC
import com.telnolix.water.databinding.ActivityUsbMirrorVideoBinding
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.skin.usb.CommandParser
import com.telnolix.water.skin.usb.USBControl
import com.telnolix.water.skin.usb.UsbDeviceLocator
import com.telnolix.water.utils.ActivityBuilder
import com.telnolix.water.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Capture screen for the analyser on USB (camera plus serial water sensor), opened by
 * DeviceWifiActivity once UsbConnectHelper has connected: the USB counterpart of
 * DeviceTake2Activity. The USB camera previews on the texture view and a photo is its frame; the
 * lights are switched by serial commands (USBControl, closed when the screen is destroyed) and
 * the water value comes from the serial sensor.
 */
class UsbMirrorActivity : BaseTakeActivity() {

    companion object {
        fun start(context: Context, recordFile: RecordFile, finish: Boolean) {
            ActivityBuilder.build(context, UsbMirrorActivity::class.java)
                .putParcelableKey("parcelable_record", recordFile)
                .finish(finish)
                .startActivity()
        }
    }

    /** The commands of the four lights, in the light picker's order. */
    private val ledCommands = listOf(
        CommandParser.getCommandOne(), CommandParser.getCommandTwo(),
        CommandParser.getCommandThree(), CommandParser.getCommandFour()
    )

    private lateinit var binding: ActivityUsbMirrorVideoBinding
    private lateinit var usbControl: USBControl
    private var camera: CameraUVC? = null
    private var takeGroupPath = ""
    private var takeIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_usb_mirror_video

    override fun initView() {
        binding = ActivityUsbMirrorVideoBinding.bind(requireViewById<View>(R.id.layout_take))
        usbControl = USBControl(this, true)
        super.initView()
    }

    /** Opens the camera on the texture view and the serial link; the link's state decides. */
    override fun initCheckCamera() {
        val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
        camera = UsbDeviceLocator.selectDevice(usbManager.deviceList)?.let { CameraUVC(this, it) }
        camera?.openCamera(binding.textureView)
        usbControl.connectDevice { state ->
            runOnUiThread { initState(state == USBControl.UsbState.Connected) }
        }
    }

    /** Light 0..3 on; any other mode sends the off command. */
    override fun clickLed(ledMode: Int) {
        usbControl.sendCommand(ledCommands.getOrElse(ledMode) { CommandParser.getCommandFive() })
    }

    /** After the light has settled, the camera's frame is kept as <group>/<step>.jpg. */
    override fun ledAndTake(ledIndex: Int) {
        clickLed(ledIndex)
        postRunDelayed({
            val frame = binding.textureView.bitmap
            val path = takeGroupPath + File.separator + takeIndex + ".jpg"
            lifecycleScope.launch {
                val saved = frame != null && withContext(Dispatchers.IO) { BitmapUtils.saveBitmap(frame, path, true) }
                if (saved) takeEnd(path) else takeError()
            }
        }, 3500L)
    }

    override fun setTakeGroupPath(takeGroupPath: String) {
        this.takeGroupPath = takeGroupPath
        takeIndex = 0
    }

    override fun getTakeIndex(): Int = takeIndex

    /** Steps run 0..3; after step 3 the group ends and the index starts again at 0. */
    override fun takeStep() {
        if (takeIndex == 3) {
            takeIndex = 0
            takeGroupEnd()
        } else {
            takeIndex++
            takeNext()
        }
    }

    override fun closeCamera() {
        camera?.closeCamera()
    }

    /** The sensor's reading over the next 3 s (0 if none came). */
    override fun readWater() {
        lifecycleScope.launch { waterCmdReceive(usbControl.readWater()) }
    }

    /** Nothing to leave on USB: the light is already off, the link closes with the screen. */
    override fun disconnect(isFinish: Boolean) {
        if (isFinish) finish() else toAction()
    }
}
