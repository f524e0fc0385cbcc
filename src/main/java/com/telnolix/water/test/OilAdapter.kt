/*
 * Binds each WaterOilBean to a row that shows the first detection position's name with an
 * oil-average label, the average as text, and the same average as progress.
 */
package com.telnolix.water.test

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dj.water.R
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import com.google.android.material.progressindicator.LinearProgressIndicator

class OilAdapter : BaseQuickAdapter<WaterOilBean, BaseViewHolder>(R.layout.item_oil_info) {

    override fun convert(holder: BaseViewHolder, item: WaterOilBean) {
        holder.getView<TextView>(R.id.title).text =
            "${item.detectionValueVos.firstOrNull()?.detectionPositionName} 油脂平均值："
        holder.getView<TextView>(R.id.title_value).text = item.averageValue
        // The average string is parsed as a decimal and truncated, so "45.8" gives a progress of
        // 45.
        holder.getView<LinearProgressIndicator>(R.id.progress_oil).progress =
            item.averageValue.toBigDecimal().toInt()
    }
}
