/*
 * Shows string tags as single-choice chips: selectPosition marks one adapter position as selected
 * in selectedStates and clears the previous one, and convert sets each chip's selected state from
 * that map.
 */
package com.telnolix.water.mvvm.view.adapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.hjq.shape.view.ShapeTextView;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    // 使用 SparseBooleanArray 存储每个位置的选中状态
    private final SparseBooleanArray selectedStates = new SparseBooleanArray();
    /**
     * -1 until the first selection; afterwards the one position whose state is true.
     */
    private int selectedPosition = -1;

    public TagAdapter() {
        super(R.layout.adapter_item_position);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        // Selection is keyed by adapter position, not by tag text, so it stays on the position if
        // the list changes.
        int position = holder.getAdapterPosition();
        holder.setText(R.id.card, s);
        ShapeTextView cardView = holder.getView(R.id.card);

        // 根据状态更新选中状态
        cardView.setSelected(selectedStates.get(position));
    }

    //选中点击位置
    public void selectPosition(int position){
        // Tapping the already selected position returns early, so no row is redrawn.
        if (selectedStates.get(position)){
            return;
        }
        // 取消之前的选中状态
        if (selectedPosition != -1 && position != selectedPosition) {
            selectedStates.put(selectedPosition, false);
            notifyItemChanged(selectedPosition);
        }
        // 设置当前位置为选中状态
        selectedStates.put(position, true);
        notifyItemChanged(position);
        selectedPosition = position;
    }
}
