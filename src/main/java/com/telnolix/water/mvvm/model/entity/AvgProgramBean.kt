package com.telnolix.water.mvvm.model.entity

/**
 * The average of one analysis item (tagFlag) over a position's reports, with its solution text.
 */
data class AvgProgramBean(
    var tagFlag: String = "",
    var tagNum: String? = null,
    var tagValue: String? = null,
    var solution: String? = null,
    var dermalogicatext: String? = null
)
