/*
 * Binds recommended-project rows, each with a nested goods list. Taps are reported through one
 * callback that takes the project, its row index and a goods index. A tap on the add icon passes
 * -1 as the goods index, and a tap on a goods item passes that item's index. Either path fires the
 * callback only when FastUtils.isFastClick() returns true.
 */
package com.telnolix.water.skin.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.dj.water.R
import com.telnolix.water.databinding.ItemRecommendProjectsReportBinding
import com.telnolix.water.mvvm.model.entity.GoodsBean
import com.telnolix.water.utils.FastUtils

class RecommendProjectsBinder(private val callBack: (RecommendProjectsItemBean, Int, Int) -> Unit) :
    QuickViewBindingItemBinder<RecommendProjectsItemBean, ItemRecommendProjectsReportBinding>() {
    init {
        //设置点击子控件
        addChildClickViewIds(R.id.iv_add)

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemRecommendProjectsReportBinding.inflate(layoutInflater, parent,
        false)

    override fun onChildClick(
        holder: BinderVBHolder<ItemRecommendProjectsReportBinding>,
        view: View,
        data: RecommendProjectsItemBean,
        position: Int
    ) {
        if (FastUtils.isFastClick())
            callBack.invoke(data, position, -1)
    }

    /**
     * Each holder this binder creates gets its own goods adapter, so each bind replaces only that
     * holder's contents.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderVBHolder<ItemRecommendProjectsReportBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val rv = holder.viewBinding.rv
        // Keeps the inner list from scrolling on its own inside the outer list.
        rv.isNestedScrollingEnabled = false
        val goodsAdapter = BaseBinderAdapter()
        goodsAdapter.addItemBinder(GoodsBean::class.java, GoodsItemBinder())
        rv.adapter = goodsAdapter
        return holder
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecommendProjectsReportBinding>,
        data: RecommendProjectsItemBean
    ) {

        // The cast relies on onCreateViewHolder having installed a BaseBinderAdapter on this
        // holder's list.
        val goodsAdapter = holder.viewBinding.rv.adapter as BaseBinderAdapter
        // The listener is replaced on every bind so that it captures the current item. The row
        // index is looked up with getItemPosition at tap time, not taken from the holder.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (FastUtils.isFastClick())
                callBack.invoke(data, this.adapter.getItemPosition(data), position)
        }
        goodsAdapter.setList(data.goods)
    }
}
