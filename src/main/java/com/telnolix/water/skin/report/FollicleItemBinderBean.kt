/*
 * Holds one follicle report item: three graded measures, each an Int level with its description
 * text, plus a diagnosis summary and images passed to ReportItemState.
 */
package com.telnolix.water.skin.report

import com.dj.water.R
import com.project.core.util.getString2

/**
 * Every text field defaults to the same text_tp_health string, read through getString2 when each
 * instance is built.
 */
data class FollicleItemBinderBean(
    val mndsLevel:Int = 0,//毛囊大小分级【数值】
    val mndsLevelValue:String = getString2(R.string.text_tp_health),//毛囊大小级别【描述】
    val mnsmLevel:Int = 0,//毛囊密度分级【数值】
    val mnsmLevelValue:String = getString2(R.string.text_tp_health),//毛囊密度级别【描述】
    val mnpjflLevel:Int = 0,//毛囊平均发量分级【数值】
    val mnpjflLevelValue:String = getString2(R.string.text_tp_health),//毛囊平均发量级别【描述】
    val symptom:String = getString2(R.string.text_tp_health),//综合诊断意见
    val imgList: List<ImgListItemBean> = emptyList()
):ReportItemState(imgList)
