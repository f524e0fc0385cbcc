/*
 * Holds one hair report item: three graded measures, each an Int level with description text, a
 * diagnosis summary and images for ReportItemState.
 */
package com.telnolix.water.skin.report

import com.dj.water.R
import com.project.core.util.getString2

/**
 * The text fields all default to one text_tp_health string, read through getString2 at
 * construction.
 */
data class HairItemBinderBean(
    val tfcdLevel:Int = 0,//脱发程度分级【数值】
    val tfcdLevelValue:String = getString2(R.string.text_tp_health),//脱发程度级别【描述】
    val mfcxLevel:Int = 0,//毛发粗细分级【数值】
    val mfcxLevelValue:String = getString2(R.string.text_tp_health),//毛发粗细级别【描述】
    val xfzbLevel:Int = 0,//细发占比分级【数值】
    val xfzbLevelValue:String = getString2(R.string.text_tp_health),//细发占比级别【描述】
    val symptom:String = getString2(R.string.text_tp_health),//综合诊断意见
    val imgList: List<ImgListItemBean> = emptyList()
):ReportItemState(imgList)
