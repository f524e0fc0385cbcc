/*
 * When ready becomes true, checks the BLE connection, then the selected step, then the detect
 * mode, in that order. It shows a toast for the first check that fails, and otherwise starts
 * detection.
 */
package com.telnolix.water.skin.fragment

import android.view.View
import com.oil.ble.OilBleConnect
import com.telnolix.water.ToastUtils2

class ReadyStateHandler(private val fragment: OilOperateFragment) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        handleReadyChanged(ready)
    }

    fun handleReadyChanged(ready: Boolean) {
        // A false value does nothing.
        if (ready) {
            fragment.bleConnect.connectStateData.value.let {
                if (it != OilBleConnect.ConnectState.Connected) {
                    ToastUtils2.showToast("油脂pH检测仪蓝牙未连接！")
                } else if (fragment.stepSelector.isSelected(-1)) {
                    ToastUtils2.showToast("请先选择要检测的部位")
                } else if (fragment.viewModel.hasNoDetectMode()) {
                    ToastUtils2.showToast("请先选择要检测油脂或PH值")
                } else {
                    // Controls are disabled and the start button is hidden before startDetect
                    // runs, so it can't be tapped again during detection; INVISIBLE keeps its
                    // layout space.
                    fragment.setControlsEnabled(false)
                    fragment.binding.startBtn.visibility = View.INVISIBLE
                    fragment.viewModel.startDetect()
                }
            }
        }
    }
}
