package com.telnolix.water.skin.fragment

import com.dj.water.R
import com.telnolix.water.databinding.FragmentTakeBinding

/**
 * First step: the five photo positions (正面, 正顶, 左侧, 右侧, 后脑) as guide images; tapping one
 * goes on to the local check, where the USB camera takes the photos.
 */
class TakeOperateFragment : BaseOperateFragment<FragmentTakeBinding>() {

    override fun initView() {
        val guides = listOf(
            binding.iv1 to R.mipmap.bg_front, binding.iv2 to R.mipmap.bg_right_top,
            binding.iv3 to R.mipmap.bg_left_side, binding.iv4 to R.mipmap.bg_right_side,
            binding.iv5 to R.mipmap.bg_hindbrain
        )
        guides.forEach { (view, image) ->
            view.setImageResource(image)
            view.setOnClickListener { operateViewModel.nextStep() }
        }
        initView2()
    }

    override fun initView2() {
    }

    override fun initData() {
    }
}
