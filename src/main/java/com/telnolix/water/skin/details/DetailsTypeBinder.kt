/*
 * Renders DetailsTypeItem rows as a single-choice tab list, showing each item's text and
 * optionally its divider line. selectedPosition and selectedPositions together track the chosen
 * row. select() moves the choice and asks the adapter to redraw only the old and new rows.
 * getSelectedDataType reads the chosen row's dataType from the adapter's data list.
 */
package com.telnolix.water.skin.details

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telnolix.water.databinding.ItemParts2Binding

class DetailsTypeBinder :
    QuickViewBindingItemBinder<DetailsTypeItem, ItemParts2Binding>() {

    /** 当前选中项的基准位置 */
    private var selectedPosition = 0

    /**
     * Row 0 starts selected, matching the initial selectedPosition of 0.
     */
    private val selectedPositions = SparseBooleanArray().apply {
        put(0,true)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemParts2Binding {
        val binding = ItemParts2Binding.inflate(layoutInflater, parent, false)
        return binding
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemParts2Binding>,
        data: DetailsTypeItem
    ) {
        holder.viewBinding.apply {
            vLine.visibility = if (!data.isLineShow) View.GONE else View.VISIBLE
            tvParts.text = data.data
            //选中处理
            tvParts.isSelected = selectedPositions.get(holder.absoluteAdapterPosition)
        }
    }
    /**
     * 选择某个标签
     */
    fun select(position: Int) {
        // Re-selecting the current row does nothing, so no rows are redrawn.
        if (isSelected(position)) return
        //把前一选中的置成非选中状态
        selectedPositions.put(selectedPosition, false)

        selectedPositions.put(position, true)
        // This runs before selectedPosition is updated, so it still refreshes the previously
        // selected row.
        adapter.notifyItemChanged(selectedPosition)
        adapter.notifyItemChanged(position)

        selectedPosition = position
    }

    /**
     * 是否选中状态
     */
    fun isSelected(position: Int) = position == selectedPosition

    fun getSelectedDataType(): Int {
        // selectedPosition must be a valid index into the adapter's data; on an empty list this
        // indexing throws.
        return (data[selectedPosition] as DetailsTypeItem).dataType
    }

}
