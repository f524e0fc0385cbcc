/*
 * Fills each item_customer row from a ClientBean: a circular avatar loaded through GlideManager,
 * the client name, and a file label followed by the creation date formatted as yyyy-MM-dd.
 */
package com.telnolix.water.mvvm.view.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.water.R;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

public class ClientAdapter extends BaseQuickAdapter<ClientBean, BaseViewHolder> {

    public ClientAdapter() {
        super(R.layout.item_customer);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ClientBean customer) {
        //如果有本地路径，就用本地路径
        String path = FileUtils.isFileExists(customer.getTempImgPath())? customer.getTempImgPath():customer.getClientimg();
        // The path chosen above uses the temp image only when that file exists on disk, so a stale
        // temp path still falls back to getClientimg.
        GlideManager.loadCircle(getContext(), path, baseViewHolder.getView(R.id.iv_head));
        baseViewHolder.setText(R.id.tv_name, customer.getCname())
                .setText(R.id.tv_time, getContext().getString(R.string.text_file) + "\t" + DateUtil.millis2String(customer.getCreatetime(), "yyyy-MM-dd"));
    }
}
