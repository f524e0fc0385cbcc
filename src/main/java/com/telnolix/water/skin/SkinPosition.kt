package com.telnolix.water.skin

/**
 * The scalp positions the oil and pH step measures (前顶，中顶，后顶，左侧，右侧); label is the
 * position name sent with each reading.
 */
sealed class SkinPosition(val label: String) {
    /**
     * Each position is an object, so it is a single instance and compares by identity.
     */
    object FrontTop : SkinPosition("前顶")
    object MiddleTop : SkinPosition("中顶")
    object BackTop : SkinPosition("后顶")
    object LeftSide : SkinPosition("左侧")
    object RightSide : SkinPosition("右侧")
}
