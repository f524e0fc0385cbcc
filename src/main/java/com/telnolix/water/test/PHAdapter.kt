/*
 * Binds each WaterOilBean to a pH row that shows the first detection position's name, the average
 * as text, and a progress bar driven by that average.
 */
package com.telnolix.water.test

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dj.water.R
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.math.BigDecimal

class PHAdapter : BaseQuickAdapter<WaterOilBean, BaseViewHolder>(R.layout.item_ph_info) {

    override fun convert(holder: BaseViewHolder, item: WaterOilBean) {
        holder.getView<TextView>(R.id.title).text =
            "${item.detectionValueVos.firstOrNull()?.detectionPositionName} PH平均值："
        holder.getView<TextView>(R.id.title_value).text = item.averageValue
        // Multiplied by 10 before truncating, so the first decimal digit reaches the bar; "5.6"
        // gives a progress of 56.
        holder.getView<LinearProgressIndicator>(R.id.progress_oil).progress =
            item.averageValue.toBigDecimal().multiply(BigDecimal(10)).toInt()
    }
}
