/*
 * When invoked, selects oil detection mode on the fragment's view model.
 */
package com.telnolix.water.skin.fragment

import com.telnolix.water.skin.DetectMode

class SelectFirstModeAction(private val fragment: OilOperateFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectDetectMode(DetectMode.OilDetectMode)
    }
}
