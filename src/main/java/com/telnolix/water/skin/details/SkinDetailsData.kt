/*
 * Holds the lists shown on a skin details screen; each list defaults to empty but may still be
 * null, so readers must handle both.
 */
package com.telnolix.water.skin.details

import com.telnolix.water.dp.entity.PhotoVideo
import com.telnolix.water.dp.entity.ReportBean
import com.telnolix.water.mvvm.model.entity.DetectionValue

data class SkinDetailsData(
    val part: List<ReportBean>? = emptyList(),
    val video: List<PhotoVideo>? = emptyList(),
    val photo: List<PhotoVideo>? = emptyList(),
    val oil: List<DetectionValue>? = emptyList(),
)
