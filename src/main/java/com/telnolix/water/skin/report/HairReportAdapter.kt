/*
 * Binds a HairItemBinderBean into an ItemHairReportBinding row of a BaseImgListBinder list. The
 * base class receives the inflated row and, through imgBinding, the included image layout. convert
 * calls the base binding first, then fills three level icons, their labelled texts and the
 * diagnosis.
 */
package com.telnolix.water.skin.report

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dj.water.R
import com.telnolix.water.databinding.ItemDimensionImgBinding
import com.telnolix.water.databinding.ItemHairReportBinding
import com.telnolix.water.utils.ResUtils

class HairReportAdapter: BaseImgListBinder<HairItemBinderBean,ItemHairReportBinding>(){
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHairReportBinding {
        // Inflates without attaching, so the list owns adding the row to the parent.
        return  ItemHairReportBinding.inflate(layoutInflater,parent,false)
    }

    /**
     * Exposes the included image section to the base binder's shared image logic.
     */
    override fun imgBinding(holder: BinderVBHolder<ItemHairReportBinding>): ItemDimensionImgBinding {
        return  holder.viewBinding.includedImg
    }

    override fun convert(
        holder: BinderVBHolder<ItemHairReportBinding>,
        data: HairItemBinderBean
    ) {
        // Base binding runs first; the assignments below set only this row's views.
        super.convert(holder, data)
        holder.viewBinding.apply {
            // Hair-loss grade goes to the Mg views, thickness to Tf and fine-hair ratio to Tp.
            // Each text is a title, a newline, then the level text.
            ivMg.setImageResource(levelIcon(data.tfcdLevel))
            tvMg.text =  ResUtils.getString(R.string.text_hair_loss)+"\n"+data.tfcdLevelValue

            ivTf.setImageResource(levelIcon(data.mfcxLevel))
            tvTf.text = ResUtils.getString(R.string.text_hair_thickness)+"\n"+data.mfcxLevelValue

            ivTp.setImageResource(levelIcon(data.xfzbLevel))
            tvTp.text = ResUtils.getString(R.string.text_low_hair_ratio)+"\n"+data.xfzbLevelValue

            tvDisease.text = data.symptom
        }
    }

}
