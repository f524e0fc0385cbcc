/*
 * Adds a diagnosis setter on top of DimensionImgHolder for a hair report row; called with no
 * argument it writes a fixed Chinese summary.
 */
package com.telnolix.water.skin.report

import com.telnolix.water.databinding.ItemDimensionImgBinding
import com.telnolix.water.databinding.ItemHairReportBinding

class HairReportHolder(binding: ItemHairReportBinding,imgBinding: ItemDimensionImgBinding):DimensionImgHolder(imgBinding){

    /**
     * The constructor parameter is not a property, so this field keeps it for showDisease.
     */
    private  val binding3 = binding

    fun showDisease(
        disease: String = "综合以上图像ai分析，毛囊尺寸大于平均水平；毛囊比较密集；毛囊平均发量处于平均水平；无明显的毛囊堵塞情况",
    ){
        binding3.tvDisease.text = disease
    }
}
