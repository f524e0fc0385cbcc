/*
 * Adds a diagnosis text setter to DimensionImgHolder's image handling for a follicle report row;
 * with no argument it shows a fixed Chinese summary.
 */
package com.telnolix.water.skin.report

import com.telnolix.water.databinding.ItemDimensionImgBinding
import com.telnolix.water.databinding.ItemFollicleReportBinding

class FollicleReportHolder(private val binding:ItemFollicleReportBinding,imgBinding: ItemDimensionImgBinding):
DimensionImgHolder(imgBinding){

    fun showDisease(
        disease: String ="综合以上图像ai分析，毛囊尺寸大于平均水平；毛囊比较密集；毛囊平均发量处于平均水平；无明显的毛囊堵塞情况",
    ){
        binding.tvDisease.text = disease
    }
}
