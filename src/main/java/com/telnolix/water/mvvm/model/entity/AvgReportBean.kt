package com.telnolix.water.mvvm.model.entity

/**
 * The averages of one detection position (iposition), with its recommended projects.
 */
data class AvgReportBean(
    var uuid: String = "",
    var iposition: String = "",
    var avgMagnifierReportsVO: MutableList<AvgProgramBean> = mutableListOf(),
    var analysisReportCaseAvgGoodsList: MutableList<GoodsBean> = mutableListOf()
)
