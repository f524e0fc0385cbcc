/*
 * Manages a single USB serial device tied to an activity's lifecycle: it finds the driver,
 * requests permission if needed, opens the first port, and reports each outcome through UsbState
 * callbacks. Commands go through connectAfter, which connects first and then runs the send step.
 * Replies arrive on a background reader and pass through dataListener, which fills readSerialWater
 * or fires the one-shot isWaterSkinMirror callback. The activity lifecycle registers the
 * permission receiver on create and disconnects on destroy.
 */
package com.telnolix.water.skin.usb

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.telnolix.water.skin.usb.UsbCommand.DataCommand
import com.telnolix.water.skin.usb.UsbCommand.EmptyCommand
import com.telnolix.water.skin.usb.UsbCommand.UnknownCommand
import com.telnolix.water.skin.usb.UsbCommand.WaterCommand
import com.telnolix.water.utils.LogHelper
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.project.core.util.bytesToHex
import com.project.core.util.lazyWithMode
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.hoho.android.usbserial.util.SerialInputOutputManager

class USBControl(internal val activity: FragmentActivity, private val isAchedRegister: Boolean = false) : LifecycleEventObserver {
    private val actionUSBPermission = "com.telnolix.moreme.oil_usb.USB_PERMISSION"
    /**
     * Results passed to the success callbacks; exactly one is reported per outcome path of
     * connectDevice.
     */
    sealed class UsbState {
        object NoDriver : UsbState()
        object PermissionDenied : UsbState()
        object NotFound : UsbState()
        object OpenFailed : UsbState()
        object NoPort : UsbState()
        object Connected : UsbState()
        data class SendData(val cmd: DataCommand, val state: Boolean) : UsbState()
        data class Data(val data: UsbCommand) : UsbState()
    }

    private val usbManager by lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED) {
        activity.getSystemService(Context.USB_SERVICE) as UsbManager
    }

    /**
     * Armed by requestUsbPermission before asking the system, and cleared on its first call, so a
     * grant or denial is handled once.
     */
    internal var usbReceiverListener: ((Boolean) -> Unit)? = null

    // Runs once when the device answers with an empty command
    private var isWaterSkinMirror: (() -> Unit)? = null
    /**
     * Written by dataListener on the reader thread when a WaterCommand arrives; readWater resets
     * it and reads it back.
     */
    private var readSerialWater = 0

    /**
     * Non-null only between a successful port lookup in connectDevice and the next
     * closeSerialPort.
     */
    internal var serialPort: UsbSerialPort? = null
    private var serialPortConnection: UsbDeviceConnection? = null

    private val intentFilter by lazyWithMode {
        IntentFilter().apply {
            addAction(actionUSBPermission)
        }
    }

    private val usbReceiver by lazyWithMode {
        USBControlUsbReceiverClosure2x1(this)
    }
    private var isRegister = false
    /**
     * Registers only when the constructor flag allows it, and isRegister stops a second
     * registration; the application context is used, so registration is not tied to the activity
     * context.
     */
    private fun registerReceiver() {
        if (!isAchedRegister || isRegister) return
        isRegister = true
        val app = Utils.getApp()//application
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.registerReceiver(usbReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            app.registerReceiver( usbReceiver, intentFilter)
        }
    }


    /**
     * If no driver is found, it returns without calling either callback. If permission is already
     * held, callBack runs at once; otherwise a grant restarts connectDevice rather than calling
     * callBack.
     */
    private fun requestUsbPermission(
        success: (UsbState) -> Unit = {},
        callBack: (usb: UsbSerialDriver) -> Unit,
    ) {
        val driver = findDriver() ?: return


        if (usbManager.hasPermission(driver.device)) {
            callBack(driver)
            return
        }

        Log.d(TAG, activity.localClassName)
        usbReceiverListener = { granted ->
            usbReceiverListener = null
            if (granted) {
                connectDevice(success)
            } else {
                success(UsbState.PermissionDenied)
            }
        }

        // On S and above the PendingIntent is mutable so the system can attach the permission
        // result extras to the broadcast.
        usbManager.requestPermission(
            driver.device, PendingIntent.getBroadcast(
                activity, 0, Intent(actionUSBPermission).setPackage(activity.packageName), when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
                        0
                    }
                    else -> {
                        PendingIntent.FLAG_MUTABLE
                    }
                }
            )
        )
    }

    /**
     * Safe to call repeatedly: it does nothing unless registerReceiver actually registered.
     */
    private fun unregisterReceiver2() {
        if (!isRegister) return
        isRegister = false
        Utils.getApp().unregisterReceiver(usbReceiver)
    }

    /**
     * Closes the port before its connection and nulls both, so isConnected reports false
     * afterward; exceptions are only printed.
     */
    private fun closeSerialPort() {
        try {
            Log.d(TAG, activity.localClassName)
            serialPort?.close()
            serialPort = null
            serialPortConnection?.close()
            serialPortConnection = null
            LogHelper.addUsbCameraLog("-------------------关闭串口--------------------")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * connectDevice is not awaited here; the counter is reset and read after a fixed 3 second wait
     * for replies. Example: a reading of 50 returns 56, 81 or more returns 87, and no reply
     * returns 0.
     */
    suspend fun readWater(context: CoroutineContext = Dispatchers.IO): Int {
        connectDevice()
        return withContext(context) {
            readSerialWater = 0
            delay(3000)
            if (readSerialWater > 0) {
                if (readSerialWater >= 81) {
                    87
                } else {
                    readSerialWater + 6
                }
            } else {
                0
            }
        }
    }

    fun sendInitCommand(success: (UsbState) -> Unit) {
        connectAfter(success) {
            // Armed before the command is sent so the empty reply from the device triggers success
            // exactly once.
            isWaterSkinMirror = {
                success(UsbState.Data(EmptyCommand))
            }
            sendCommand(CommandParser.getCommandEight())
        }
    }

    /**
     * Writes the same command count times with an 800 ms write timeout, pausing delayTime after
     * each write; with the defaults that is two writes over about 2 seconds. The first IOException
     * ends the loop, and with no open port the write is skipped.
     */
    suspend fun repeatSend(cmd: DataCommand, count: Int = 2, delayTime: Long = 1000L) {
        repeat(count) {
            try {
                cmd.command
                serialPort?.write(HexUtil.hexToBytes(cmd.command), 800)
                LogHelper.addUsbCameraLog("repeatSend: ${cmd.command}")
                delay(delayTime)
            } catch (e: IOException) {
                return
            }

        }
    }

    fun sendCommand(cmd: DataCommand, success: (UsbState) -> Unit = {}) {
        // SendCommandTask runs as the post-connection callback and receives the command, this
        // controller and the caller's callback.
        connectAfter(success, SendCommandTask(cmd, this, success))
    }

    /**
     * The command is issued before the receiver is removed and the port is closed, so it goes out
     * while the port can still be open.
     */
    fun disconnect() {
        sendCommand(CommandParser.getCommandFive())
        unregisterReceiver2()
        closeSerialPort()
    }

    /**
     * The observer is added in init, and the lifecycle replays ON_CREATE even to an observer added
     * later, so registration still happens.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> registerReceiver()
            Lifecycle.Event.ON_DESTROY -> {
                Log.d(TAG, activity.localClassName)
                disconnect()
            }
            else -> {}
        }
    }

    /**
     * Checks run in order: no driver gives NoDriver, an open port with permission gives Connected,
     * and otherwise any stale port is closed before a new connection is opened.
     */
    fun connectDevice(success: (UsbState) -> Unit = {}) {
        findDriver() ?: return success(UsbState.NoDriver)
        if (isConnected()) return success(UsbState.Connected)
        Log.d(TAG, activity.localClassName)
        closeSerialPort()
        requestUsbPermission(success) { driver ->
            serialPortConnection = usbManager.openDevice(driver.device)
            // A null from openDevice means the device could not be opened, so NotFound is
            // reported.
            val connection = serialPortConnection ?: return@requestUsbPermission success(UsbState.NotFound)
            // Only the first port of the driver is used; an empty or null list gives NoPort.
            driver.ports?.takeIf { it.isNotEmpty() }?.let { list ->
                serialPort = list.first()
            } ?: kotlin.run { return@requestUsbPermission success(UsbState.NoPort) }

            serialPort?.let {
                try {
                    it.open(connection).also { _ ->
                        it.setParameters(9600, 8, 1, 0)
                        if (it.isOpen) {
                            // The manager reads on its own thread and hands each chunk to
                            // dataListener through SerialReadCallback.
                            SerialInputOutputManager(it, SerialReadCallback(this.dataListener)).start()
                        }
                    }
                } catch (e: IOException) {
                    closeSerialPort()
                    return@requestUsbPermission success(UsbState.OpenFailed)
                }
            } ?: run {
                success(UsbState.NoPort)
            }

            if (serialPort?.isOpen == true) {
                Log.d(TAG, activity.localClassName)
                LogHelper.addUsbCameraLog("--------------串口连接成功 ---------------")
                success(UsbState.Connected)
            } else {
                Log.d(TAG, activity.localClassName)
                success(UsbState.OpenFailed)
            }
        }
    }

    /**
     * Each chunk is converted to hex and parsed; an empty reply fires and clears the one-shot
     * callback, a water reply stores its value, and other commands are ignored.
     */
    private var dataListener: (state: Boolean, data: ByteArray?) -> Unit = { _, data ->
        data?.let { data ->
            val str = data.bytesToHex()
            LogHelper.addUsbCameraLog("read:$str")
            val command = CommandParser.parse(str, data)
            if (command is EmptyCommand) {
                isWaterSkinMirror?.invoke()
                isWaterSkinMirror = null
            } else if (command is DataCommand || command == UnknownCommand) {

            } else if (command is WaterCommand) {
                readSerialWater = command.value
            }
        }
    }

    fun clearCallback() {
        isWaterSkinMirror = null
    }

    /**
     * True only when the current driver has permission and the stored port reports open.
     */
    fun isConnected(): Boolean {
        return if (hasUsbPermission()) {
            serialPort?.isOpen ?: false
        } else false
    }

    private fun connectAfter(
        success: (UsbState) -> Unit = {},
        callback: () -> Unit,
    ) {
        // ConnectResultHandler is passed to connectDevice as the success callback, wrapping both
        // the send step and the caller's callback.
        connectDevice(ConnectResultHandler(callback, success))
    }

    private fun findDriver(): UsbSerialDriver? {
        // Looked up again on every call, so it reflects the device currently attached.
        return UsbDeviceLocator.findDriver(usbManager)
    }

    private fun hasUsbPermission(): Boolean {
        return findDriver()?.let {
            usbManager.hasPermission(it.device)
        } ?: false
    }

    init {
        activity.lifecycle.addObserver(this)
    }
}
