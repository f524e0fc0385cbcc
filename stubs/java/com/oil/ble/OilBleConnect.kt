// Stand-in for com.oil.ble (the oil and pH meter's Bluetooth module, not a public library):
// written from the app's callers. The meter is a device: this holds its connection state, which
// stays not connected unless a test drives it through onConnectState / onReading.
package com.oil.ble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object OilBleConnect {

    sealed class ConnectState {
        object Connected : ConnectState()
        object Connecting : ConnectState()
        object Disconnected : ConnectState()
    }

    sealed class DeviceState {
        object Connected : DeviceState()
        object Disconnected : DeviceState()
    }

    private val connectState = MutableLiveData<ConnectState>(ConnectState.Disconnected)
    private val deviceState = MutableLiveData<DeviceState>(DeviceState.Disconnected)
    private val reading = MutableLiveData<Reading>()

    var deviceName: String = ""
        private set

    val connectStateData: LiveData<ConnectState> get() = connectState
    val deviceStateData: LiveData<DeviceState> get() = deviceState
    val readingData: LiveData<Reading> get() = reading

    fun isConnected(): Boolean = connectState.value == ConnectState.Connected

    /** Starts looking for the meter; with no radio here it only reports Connecting until a result. */
    fun start() {
        if (!isConnected()) connectState.postValue(ConnectState.Connecting)
    }

    fun disconnect() {
        onConnectState(ConnectState.Disconnected)
    }

    fun release() {
        disconnect()
    }

    /** Reports a connection change of the meter (what the Bluetooth callbacks would do). */
    fun onConnectState(state: ConnectState, name: String = deviceName) {
        deviceName = if (state == ConnectState.Disconnected) "" else name
        connectState.postValue(state)
        deviceState.postValue(
            if (state == ConnectState.Connected) DeviceState.Connected else DeviceState.Disconnected
        )
    }

    /** Reports a value read from the meter. */
    fun onReading(value: Reading) {
        reading.postValue(value)
    }
}
