/*
 * Keeps a list of detection readings and their average, stored as a string and recomputed on each
 * append, plus a type code that the oil and PH checks read.
 */
package com.telnolix.water.mvvm.model.entity

import java.math.BigDecimal
import java.math.RoundingMode

data class WaterOilBean(
    var dcgid: String = "0",
    val detectionValueVos: MutableList<DetectionValueVo> = ArrayList(),
    var averageValue: String = "",
    var imageUrl: String = "",
    var language: String = "",
    var testreportId: String = "0",
    var type: String = "1", // 1 默认, 2 油, 3 PH
    var cid: String = ""
) {

    fun addItem(item: DetectionValueVo) {
        detectionValueVos.add(item)

        // Sums all stored readings, not only the new one, so each call parses every value again.
        var all = BigDecimal(0)
        for (detectionValueVo in detectionValueVos) {
            // Throws NumberFormatException if detectionValue is not a decimal string.
            val k = BigDecimal(detectionValueVo.detectionValue)
            all = all.add(k)
        }
        // The size is at least one, because an item was just added. The result is cut toward zero
        // to one decimal: 1.25 and 1.30 sum to 2.55, and 2.55 / 2 = 1.275 gives "1.2".
        averageValue = all.divide(BigDecimal(detectionValueVos.size), 1, RoundingMode.DOWN).toString()


    }

    fun isOil() = type == "2"

    fun isPH() = type == "3"
}
