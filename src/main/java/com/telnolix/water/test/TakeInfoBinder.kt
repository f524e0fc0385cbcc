/*
 * Binds TakeInfo items into ItemTakeBinding rows and keeps a single row selected. select clears
 * the old row's flag, sets the new one and has the adapter redraw both rows. convert then shows
 * the selected or plain icon from each row's flag.
 */
package com.telnolix.water.test

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.telnolix.water.databinding.ItemTakeBinding

class TakeInfoBinder : QuickViewBindingItemBinder<TakeInfo, ItemTakeBinding>() {

    /**
     * Starts at 0 to match the flag set in init, so the first row begins selected.
     */
    private var selectedPosition = 0

    private val selectedItems = SparseBooleanArray()

    init {
        selectedItems.put(0,true)
    }

    fun select(position: Int) {
        if (isSelected(position)) return
        selectedItems.put(selectedPosition, false)
        selectedItems.put(position, true)
        // Runs before selectedPosition is reassigned, so the previously selected row still gets
        // redrawn.
        adapter.notifyItemChanged(selectedPosition)
        adapter.notifyItemChanged(position)
        selectedPosition = position
    }

    fun isSelected(position: Int): Boolean = position == selectedPosition

    override fun convert(holder: BinderVBHolder<ItemTakeBinding>, data: TakeInfo) {
        val viewBinding = holder.viewBinding
        viewBinding.tvTake.text = data.text
        // Positions never put into the array read as false, so their rows show the plain icon.
        viewBinding.icTake.setImageResource(if (selectedItems[holder.absoluteAdapterPosition]) data.idResSelect else data.idRes)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTakeBinding {
        return ItemTakeBinding.inflate(layoutInflater, parent, false)
    }
}
