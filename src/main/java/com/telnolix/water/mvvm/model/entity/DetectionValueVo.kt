package com.telnolix.water.mvvm.model.entity

/**
 * One oil or pH reading at a detection position.
 */
data class DetectionValueVo(
    var detectionPositionName: String = "",
    var detectionValue: String = "0"
)
