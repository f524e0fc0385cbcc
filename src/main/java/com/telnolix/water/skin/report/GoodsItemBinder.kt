/*
 * Renders a GoodsBean as an item_binder_project row showing its name, a type label and a type
 * icon.
 */
package com.telnolix.water.skin.report

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dj.water.R
import com.telnolix.water.mvvm.model.entity.GoodsBean

class GoodsItemBinder: QuickItemBinder<GoodsBean>() {
    override fun convert(baseViewHolder: BaseViewHolder, projectBean: GoodsBean) {
        // goodsType 2 selects text_product and bg_cp_un_check. Any other value, including 0, falls
        // to text_instrument and bg_yq_un_check.
        baseViewHolder.setText(R.id.btn_content,projectBean.goodsName)
            .setText(R.id.btn_cp,if(projectBean.goodsType == 2)context.getString(R.string.text_product) else context.getString(R.string.text_instrument))
            .setImageResource(R.id.iv_type,if(projectBean.goodsType == 2)R.mipmap.bg_cp_un_check else R.mipmap.bg_yq_un_check)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_binder_project
    }
}
