/*
 * Fills each list row with one DetectionValue: its part name, three labelled average texts for
 * moisture, pH and oil, and three progress bars fed from the matching numeric values.
 */
package com.telnolix.water.skin.details

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dj.water.R
import com.telnolix.water.mvvm.model.entity.DetectionValue
import com.google.android.material.progressindicator.LinearProgressIndicator

class OilDetailsAdapter :
    BaseQuickAdapter<DetectionValue, BaseViewHolder>(R.layout.item_oil_details_info) {
    override fun convert(holder: BaseViewHolder, item: DetectionValue) {
        holder.getView<TextView>(R.id.title).text = item.partName

        // The Chinese label literals are joined to the preformatted text fields. The bars below
        // use the separate numeric fields, so the text and the bar come from different properties.
        holder.getView<TextView>(R.id.tv_water_pjz).text = "水份平均值：" + item.waterText
        holder.getView<TextView>(R.id.tv_ph_pjz).text = "pH平均值：" + item.phText
        holder.getView<TextView>(R.id.tv_oil_pjz).text = "油脂平均值：" + item.oilText
        // Passing true animates each bar from its current level to the new one, and this also
        // happens when a recycled row is rebound.
        holder.getView<LinearProgressIndicator>(R.id.progress_water).setProgressCompat(item.water, true)
        holder.getView<LinearProgressIndicator>(R.id.progress_oil).setProgressCompat(item.oil, true)
        holder.getView<LinearProgressIndicator>(R.id.progress_ph).setProgressCompat(item.ph, true)
    }
}
