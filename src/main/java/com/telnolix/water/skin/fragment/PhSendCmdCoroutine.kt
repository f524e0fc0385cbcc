/*
 * Waits 3000 ms and then closes the BLE connection; the scope passed in is not used.
 */
package com.telnolix.water.skin.fragment

import com.oil.ble.OilBleConnect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PhSendCmdCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        OilBleConnect.disconnect()
    }
}
