/*
 * Binds a report card that shows a row of tabs and up to four image slots for the selected tab.
 * Subclasses supply the item layout and point to its embedded image section through imgBinding. A
 * tab click writes the tab's index into the item's position and asks the outer adapter to rebind
 * that row. The rebind runs convert again, which passes the index to PartsTabBinder and refills
 * the tabs and slots from it. The tab adapter and tab binder are fields, so every holder that one
 * binder instance creates uses the same pair.
 */
package com.telnolix.water.skin.report

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.dj.water.R
import com.telnolix.water.databinding.ItemDimensionImgBinding
import com.telnolix.water.mvvm.view.preview.ImgActivity
import com.telnolix.water.skin.details.loadImage
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.shape.layout.ShapeFrameLayout

abstract class BaseImgListBinder<T : ReportItemState, B : ViewBinding> : QuickViewBindingItemBinder<T, B>() {

    private val partsBinder = PartsTabBinder()
    private val partsAdapter = BaseBinderAdapter()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderVBHolder<B> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // imgBinding is abstract, so this relies on the subclass layout already exposing its image
        // section when the holder is created.
        val rvPart = imgBinding(holder).rvPart
        partsAdapter.addItemBinder(ImgListItemBean::class.java, partsBinder, null)
        rvPart.adapter = partsAdapter
        return holder
    }

    abstract fun imgBinding(holder: BinderVBHolder<B>): ItemDimensionImgBinding

    /**
     * 绑定图片到指定槽位（最多 4 个）
     * @param index 槽位索引 0~3
     * @param list  图片列表
     * @param sfl   ShapeFrameLayout 容器（用于控制显隐）
     * @param siv   ShapeableImageView（用于加载图片）
     * @param tv    TextView（用于显示名称）
     */
    private fun bindImgSlot(
        index: Int,
        list: List<ImgItemBinderBean>,
        sfl: ShapeFrameLayout,
        siv: ShapeableImageView,
        tv: TextView
    ) {
        // Slots past the end of the list are set INVISIBLE rather than GONE, so the four-slot row
        // keeps its layout. With two images, slots 0 and 1 show and slots 2 and 3 are hidden.
        if (index < list.size) {
            siv.loadImage(list[index].img)
            //点击跳转到ImgActivity
            sfl.setOnClickListener {
                // The viewer gets every image of the tab, not only the first four, and opens at
                // this slot's index.
                ImgActivity.startAtPosition(context, ArrayList(list.map {
                    it.img
                }),  index)
            }
            tv.text = list[index].name
            sfl.visibility = View.VISIBLE
            tv.visibility = View.VISIBLE
        } else {
            sfl.visibility = View.INVISIBLE
            tv.visibility = View.INVISIBLE
        }
    }

    override fun convert(holder: BinderVBHolder<B>, data: T) {

        // Clicking the current tab again does nothing. Any other click only records the index on
        // the item and rebinds this row; the rebind below does the tab highlighting and the slot
        // refresh.
        partsAdapter.setOnItemClickListener { adapter, view, position ->
            if (partsBinder.selectedPosition == position) return@setOnItemClickListener
            data.position = position
            this.adapter.notifyItemChanged(holder.absoluteAdapterPosition)
        }
        // This must be set before setList, because PartsTabBinder.convert reads it while the tabs
        // rebind.
        partsBinder.selectedPosition = data.position
        partsAdapter.setList(data.items)
        // An index outside the tab list yields an empty list, which hides all four slots.
        val list = data.items.getOrNull(data.position)?.items ?: emptyList()

        bindImgSlot(
            0,
            list,
            imgBinding(holder).sfl1,
            imgBinding(holder).siv1,
            imgBinding(holder).tv1
        )
        bindImgSlot(
            1,
            list,
            imgBinding(holder).sfl2,
            imgBinding(holder).siv2,
            imgBinding(holder).tv2
        )
        bindImgSlot(
            2,
            list,
            imgBinding(holder).sfl3,
            imgBinding(holder).siv3,
            imgBinding(holder).tv3
        )
        bindImgSlot(
            3,
            list,
            imgBinding(holder).sfl4,
            imgBinding(holder).siv4,
            imgBinding(holder).tv4
        )
    }


    /**
     * Maps -1, 1 and every other value (0 included) to three different icons.
     */
    protected fun levelIcon(level: Int) = when (level) {
        -1 -> R.mipmap.sk_ic_symptom_level_3
        1 -> R.mipmap.sk_ic_symptom_level_1
        else -> R.mipmap.sk_ic_symptom_level_2
    }
}
