/*
 * Shows a pH reading by highlighting one of three labels and setting a progress bar. The image
 * section is handled by DimensionImgHolder.
 */
package com.telnolix.water.skin.report

import com.dj.water.R
import com.telnolix.water.databinding.ItemDimensionImgBinding
import com.telnolix.water.databinding.ItemScalpReportBinding
import com.project.core.util.getColor
import java.math.BigDecimal

class PhHolder(private val binding: ItemScalpReportBinding, imgBinding: ItemDimensionImgBinding) : DimensionImgHolder(imgBinding) {

    fun bindPhValue(value: String) {
        // The value is scaled by ten and truncated. "4.25" gives 42 (level 0), "5.5" gives 55
        // (level 1, bounds inclusive) and "5.6" gives 56 (level 2). A non-numeric string makes the
        // BigDecimal constructor throw NumberFormatException.
        val phValue = BigDecimal(value).multiply(BigDecimal(10)).toInt()
        val level = when {
            phValue < 43 -> 0
            phValue > 55 -> 2
            else -> 1
        }
        binding.apply {
            vTvPh3.setTextColor((if (level == 0) R.color.color_text_333333 else R.color.color_B6B6B6).getColor())
            vTvPh4.setTextColor((if (level == 1) R.color.color_text_333333 else R.color.color_B6B6B6).getColor())
            vTvPh5.setTextColor((if (level == 2) R.color.color_text_333333 else R.color.color_B6B6B6).getColor())
            progressPh.progress = phValue
        }
    }
}
