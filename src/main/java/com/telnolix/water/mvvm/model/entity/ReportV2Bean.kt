package com.telnolix.water.mvvm.model.entity

import com.telnolix.water.dp.entity.ReportBean

/**
 * A page of a portfolio's reports (list) with the per-position averages (avgList).
 */
data class ReportV2Bean(
    var avgList: MutableList<AvgReportBean> = mutableListOf(),
    var list: MutableList<ReportBean> = mutableListOf()
)
