/*
 * Lists RecordFile entries in item_customer_details rows, each showing only the record's creation
 * time formatted by DateUtil.millis2String.
 */
package com.telnolix.water.mvvm.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

public class RecordAdapter extends BaseQuickAdapter<RecordFile, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_customer_details);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, RecordFile fileSize) {
        // The parameter named fileSize is the bound RecordFile; only its createtime is read.
        baseViewHolder.setText(R.id.tv_time,DateUtil.millis2String(fileSize.getCreatetime()));
    }
}
