/*
 * Marks the step in the fragment's selector, then maps the index to a SkinPosition for the view
 * model.
 */
package com.telnolix.water.skin.fragment

import com.telnolix.water.skin.SkinPosition

class PositionSelector(
    private val fragment: OilOperateFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.stepSelector.select(position)
        // Indexes 0 to 3 pick fixed positions, and any other value, such as 4 or -1, falls to
        // RightSide.
        val skinPosition = when (position) {
            0 -> SkinPosition.FrontTop
            1 -> SkinPosition.MiddleTop
            2 -> SkinPosition.BackTop
            3 -> SkinPosition.LeftSide
            else -> SkinPosition.RightSide
        }
        fragment.viewModel.selectPosition(skinPosition)
    }
}
