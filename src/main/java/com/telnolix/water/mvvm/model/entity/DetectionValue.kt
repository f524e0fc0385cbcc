package com.telnolix.water.mvvm.model.entity

/**
 * The water, pH and oil averages of one position, as the details screen lists them: the texts as
 * measured and the values its progress bars show.
 */
data class DetectionValue(
    val partName: String = "",
    val waterText: String = "0",
    val phText: String = "0",
    val oilText: String = "0",
    val water: Int = 0,
    val ph: Int = 0,
    val oil: Int = 0
)
