/*
 * Binds selectable part labels. It keeps the current index in selectedPosition and a selection
 * flag for each row in selectedMap; select moves the highlight and rebinds the old and new rows.
 */
package com.telnolix.water.skin.report

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telnolix.water.databinding.ItemPartsReportBinding
import com.telnolix.water.mvvm.model.entity.AvgReportBean

class PartsReportBinder : QuickViewBindingItemBinder<AvgReportBean, ItemPartsReportBinding>() {

    private var selectedPosition = 0

    /**
     * Row 0 starts selected, matching the initial selectedPosition. Rows missing from the map read
     * as false.
     */
    private val selectedMap = SparseBooleanArray().apply {
        put(0, true)
    }


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemPartsReportBinding.inflate(layoutInflater, parent,
        false)

    override fun convert(holder: BinderVBHolder<ItemPartsReportBinding>, data: AvgReportBean) {
        holder.viewBinding.apply {
            tvParts.text = data.iposition
            tvParts.isSelected = selectedMap[holder.absoluteAdapterPosition]
        }
    }

    /**
     * Returns the selected bean's toString, or an empty string when the list is too short, for
     * example when there is no data.
     */
    fun getSelectedItemText() = if (data.size > selectedPosition) data[selectedPosition].toString()
    else ""

    fun select(position: Int) {
        if (position.isSelectedPosition()) return
        // The map is updated first so the rebinds read the new flags. Both rows are notified
        // before selectedPosition changes, so the old index is still available.
        selectedMap.put(selectedPosition, false)
        selectedMap.put(position, true)
        adapter.notifyItemChanged(selectedPosition)
        adapter.notifyItemChanged(position)
        selectedPosition = position
    }

    fun Int.isSelectedPosition() = this == selectedPosition
    fun getSelectedPositionIndex() = selectedPosition
}
