/*
 * First capture step: a three-column grid of five photo slots (front, top, left side, right side,
 * back of head) that TakePhotoBinder renders through a multi-type binder adapter.
 */
package com.telnolix.water.test

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dj.water.R
import com.telnolix.water.databinding.TakeStep1Binding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.project.core.base.BaseBindingFragment

class StepFragment1 : BaseBindingFragment<TakeStep1Binding>() {

    private val binderAdapter = BaseBinderAdapter()

    override fun initView() {
        // Three columns with a spacing of 100; true also applies the spacing at the grid's outer
        // edges.
        binding.rl.addItemDecoration(GridSpacingItemDecoration(3, 100, true))
        binding.rl.adapter = binderAdapter
        // Registering the binder tells the adapter how to build rows for PhotoInfo, so it must
        // come before setList.
        binderAdapter.addItemBinder(PhotoInfo::class.java, TakePhotoBinder())
        binderAdapter.setOnItemChildClickListener(::onItemChildClick)
        binderAdapter.setList(
            listOf(
                PhotoInfo(R.mipmap.bg_front, "", "正面"),
                PhotoInfo(R.mipmap.bg_right_top, "", "正顶"),
            PhotoInfo(R.mipmap.bg_left_side, "", "左侧"),
            PhotoInfo(R.mipmap.bg_right_side, "", "右侧"),
            PhotoInfo(R.mipmap.bg_hindbrain, "", "后脑")
        ))
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun initData() {

    }
}
