// Stand-in for com.oil.ble (the oil and pH meter's Bluetooth module, not a public library):
// written from the app's callers. Delivers the meter's readings and states to a screen while its
// lifecycle is active.
package com.oil.ble

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class OilDeviceCheck(private val context: Context, private val lifecycle: Lifecycle) {

    private val owner = LifecycleOwner { lifecycle }

    /** The runtime permissions the Bluetooth scan needs on this Android version. */
    val permissionSource: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    fun observe(onReading: (Reading) -> Unit, onConnectState: (OilBleConnect.ConnectState) -> Unit) {
        OilBleConnect.readingData.observe(owner) { onReading(it) }
        OilBleConnect.connectStateData.observe(owner) { onConnectState(it) }
    }

    fun observeDeviceState(onDeviceState: (OilBleConnect.DeviceState) -> Unit) {
        OilBleConnect.deviceStateData.observe(owner) { onDeviceState(it) }
    }
}
