/*
 * DiffUtil item callback for PhotoVideo lists: two items are the same entry when their p_id or id
 * match, and their contents count as unchanged when the creation times are equal.
 */
package com.telnolix.water.mvvm.view.adapter.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telnolix.water.dp.entity.PhotoVideo;

public class DiffFileCallback extends DiffUtil.ItemCallback<PhotoVideo> {

    @Override
    public Object getChangePayload(@NonNull PhotoVideo oldItem, @NonNull PhotoVideo newItem) {
        return oldItem.isShowSelect() == newItem.isShowSelect() || oldItem.isSelectState() == newItem.isSelectState() || oldItem.isShowDelete() == newItem.isShowDelete();
    }

    @Override
    public boolean areContentsTheSame(@NonNull PhotoVideo oldItem, @NonNull PhotoVideo newItem) {
        // 这里同样使用创建时间，来比较新老数据对象的同一性；
        return oldItem.getCreatetime() == newItem.getCreatetime();
    }

    @Override
    public boolean areItemsTheSame(@NonNull PhotoVideo oldItem, @NonNull PhotoVideo newItem) {
        // The || short-circuits, so ids are compared with equals only when the p_id values differ.
        return oldItem.getP_id() == (newItem.getP_id()) || oldItem.getId().equals(newItem.getId());
    }
}
