/*
 * Binds a scalp report card. The base class first fills the tabs and image slots. This binder then
 * fills three gauges for pH, oil and water, plus two level rows with icons, and a symptom text.
 * Each gauge is hidden when its value is zero or less, highlights one of three labels according to
 * its level (-1, 0 or 1), and uses the value as its progress. imgBinding points the base class at
 * the embedded image section.
 */
package com.telnolix.water.skin.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dj.water.R
import com.telnolix.water.databinding.ItemScalpReportBinding
import com.telnolix.water.utils.ResUtils
import com.project.core.util.getColor

class ScalpReportBinder : BaseImgListBinder<ScalpItemBean, ItemScalpReportBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemScalpReportBinding.inflate(layoutInflater, parent,
        false)

    override fun convert(holder: BinderVBHolder<ItemScalpReportBinding>, data: ScalpItemBean) {
        // This must run first so the tab and image section is bound before the card's own fields.
        super.convert(holder, data)
        holder.viewBinding.apply {
            tvTips2.text = data.title
            sclPh.isVisible = data.phValue > 0
            tvPh.text = "pH平均值:${data.ph}"
            // A level of -1 gives the first label color_text_333333, 0 the second and 1 the third.
            // The other labels get color_B6B6B6, and any other level leaves all three labels in
            // color_B6B6B6.
            vTvPh3.setTextColor(colorFor(data.phLevel == -1))
            vTvPh4.setTextColor(colorFor(data.phLevel == 0))
            vTvPh5.setTextColor(colorFor(data.phLevel == 1))
            progressPh.progress = data.phValue
            //油脂值
            sclOil.isVisible = data.oilValue > 0
            tvOil.text = "油脂值平均:${data.oil}"
            vTvOil3.setTextColor(colorFor(data.oilLevel == -1))
            vTvOil4.setTextColor(colorFor(data.oilLevel == 0))
            vTvOil5.setTextColor(colorFor(data.oilLevel == 1))
            progressOil.progress = data.oilValue
            //水份
            sclWater.isVisible = data.waterValue > 0
            tvWater.text = "水份平均值：${data.water}"
            vTvWater3.setTextColor(colorFor(data.waterLevel == -1))
            vTvWater4.setTextColor(colorFor(data.waterLevel == 0))
            vTvWater5.setTextColor(colorFor(data.waterLevel == 1))
            progressWater.progress = data.waterValue


            ivMg.setImageResource(levelIcon(data.mgLevel))
            // The label is followed by the level value on a second line.
            tvMg.text = "${ResUtils.getString(R.string.text_tp_mg)}\n${data.mgLevelValue}"

            ivTp.setImageResource(levelIcon(data.tpLevel))
            tvTp.text = "${ResUtils.getString(R.string.text_tp_yz)}\n${data.tpLevelValue}"

            tvDisease.text = data.symptom
        }
    }

    override fun imgBinding(holder: BinderVBHolder<ItemScalpReportBinding>) =
        holder.viewBinding.includedImg

    /**
     * Resolves the chosen color resource to a color value, color_text_333333 when the check holds
     * and color_B6B6B6 otherwise.
     */
    private fun colorFor(stateChecker: Boolean) =
        (if (stateChecker) R.color.color_text_333333 else R.color.color_B6B6B6).getColor()
}
