/*
 * Item binder for a list of text entries in which at most one entry is highlighted at a time. The
 * chosen adapter position is kept in selectedPosition and mirrored in selectedStates, which
 * convert reads when a row is bound. select moves the highlight and rebinds both affected rows.
 */
package com.telnolix.water.test

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telnolix.water.databinding.ItemPartsBinding

class PartsSelectBinder : QuickViewBindingItemBinder<String, ItemPartsBinding>() {

    private var selectedPosition = -1

    private val selectedStates = SparseBooleanArray()

    override fun convert(holder: BinderVBHolder<ItemPartsBinding>, data: String) {
        with(holder.viewBinding) {
            tvParts.text = data
            // Positions never put in the array read as false, so those rows show unhighlighted.
            tvParts.isSelected = selectedStates.get(holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPartsBinding {
        return ItemPartsBinding.inflate(layoutInflater, parent, false)
    }


    fun getSelectedText(): String {
        // With nothing chosen (-1), or with an index past the end of the data, this returns an
        // empty string.
        return if (data.size > selectedPosition && selectedPosition > -1) {
            data[selectedPosition].toString()
        } else {
            ""
        }
    }

    fun select(position: Int) {
        if (isSelected(position)) {
            return
        }
        selectedStates.put(selectedPosition, false)
        selectedStates.put(position, true)
        adapter.notifyItemChanged(selectedPosition)
        adapter.notifyItemChanged(position)
        selectedPosition = position
    }

    fun isSelected(position: Int): Boolean {
        return position == selectedPosition
    }

}
