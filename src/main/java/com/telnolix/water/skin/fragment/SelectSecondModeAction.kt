/*
 * When invoked, selects pH detection mode on the fragment's view model.
 */
package com.telnolix.water.skin.fragment

import com.telnolix.water.skin.DetectMode

class SelectSecondModeAction(private val fragment: OilOperateFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectDetectMode(DetectMode.PhDetectMode)
    }
}
