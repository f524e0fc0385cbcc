/*
 * Binds a FollicleItemBinderBean into an ItemFollicleReportBinding row of a BaseImgListBinder
 * list. The base class gets the inflated row from onCreateViewBinding and the included image
 * section from imgBinding. convert first calls the base binding, then sets this row's three level
 * icons, their texts and the diagnosis.
 */
package com.telnolix.water.skin.report

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dj.water.R
import com.telnolix.water.databinding.ItemDimensionImgBinding
import com.telnolix.water.databinding.ItemFollicleReportBinding
import com.telnolix.water.utils.ResUtils

class FollicleReportAdapter: BaseImgListBinder<FollicleItemBinderBean,ItemFollicleReportBinding>(){
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemFollicleReportBinding {
        // Passing false leaves attaching to the list; the parent only supplies layout params.
        return ItemFollicleReportBinding.inflate(layoutInflater,parent,false)
    }

    /**
     * Gives the base binder the included image layout inside this row.
     */
    override fun imgBinding(holder: BinderVBHolder<ItemFollicleReportBinding>): ItemDimensionImgBinding {
        return  holder.viewBinding.includedImg
    }

    override fun convert(
        holder: BinderVBHolder<ItemFollicleReportBinding>,
        data: FollicleItemBinderBean
    ) {
        // The base binding runs before this row's own views are set.
        super.convert(holder, data)
        holder.viewBinding.apply {
            // levelIcon turns each grade into a drawable. Size goes to the Cc views, density to Tf
            // and average hair count to Cd. Each text is a title, a newline, then the level text,
            // e.g. title + "\n" + mndsLevelValue.
            ivCc.setImageResource(levelIcon(data.mndsLevel))
            tvCc.text =  ResUtils.getString(R.string.text_tp_ds)+"\n"+data.mndsLevelValue

            ivTf.setImageResource(levelIcon(data.mnsmLevel))
            tvTf.text = ResUtils.getString(R.string.text_hair_follicle_density)+"\n"+data.mnsmLevelValue

            ivCd.setImageResource(levelIcon(data.mnpjflLevel))
            tvCd.text = ResUtils.getString(R.string.text_hair_follicle_avg)+"\n"+data.mnpjflLevelValue

            tvDisease.text = data.symptom
        }
    }
}
