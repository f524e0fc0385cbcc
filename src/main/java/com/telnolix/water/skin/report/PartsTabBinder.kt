/*
 * Binds one tab label for each ImgListItemBean and marks the tab selected when its adapter
 * position equals selectedPosition.
 */
package com.telnolix.water.skin.report

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telnolix.water.databinding.ItemParts2Binding

class PartsTabBinder : QuickViewBindingItemBinder<ImgListItemBean, ItemParts2Binding>() {

    /**
     * BaseImgListBinder sets this before it refills the tabs. The default of 0 highlights the
     * first tab.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemParts2Binding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<ItemParts2Binding>, data: ImgListItemBean) {
        holder.viewBinding.apply {
            tvParts.text = data.titleText
            tvParts.setSelected(selectedPosition == holder.absoluteAdapterPosition)
        }
    }


}
