/*
 * Sealed set of detection modes, each carrying a fixed integer code.
 */
package com.telnolix.water.skin

sealed class DetectMode(val code: Int) {
    object IdleStatus : DetectMode(0)
    object OilDetectMode : DetectMode(2)
    object PhDetectMode : DetectMode(3)
}
