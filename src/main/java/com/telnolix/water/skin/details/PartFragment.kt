/*
 * Shows one ReportBean as a page of the skin details pager. newInstance stores the bean in the
 * arguments, initView builds a PartsDetailsController over the view binding and the shared view
 * model, and initData hands the bean to that controller.
 */
package com.telnolix.water.skin.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dj.water.R
import com.telnolix.water.databinding.ItemPartsDetailsBinding
import com.telnolix.water.dp.entity.ReportBean

/**
 * 皮肤数据详情的各个板块
 */
class PartFragment : SkinDetailsBaseFragment() {
    companion object {
        fun newInstance(bean: ReportBean): PartFragment {
            val bundle = Bundle()
            val fragment = PartFragment()
            bundle.putSerializable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var partsControl: PartsDetailsController? = null
    override fun getLayoutId(): Int {
        return R.layout.item_parts_details
    }

    private val binding: ItemPartsDetailsBinding by lazy {
        ItemPartsDetailsBinding.bind(rootView)
    }

    /**
     * Scoped to the activity, so every page gets the same SkinDetailsViewModel instance.
     */
    private val activityViewModel by lazy { ViewModelProvider(requireActivity()).get(SkinDetailsViewModel::class.java) }

    /**
     * The bean reaches the controller only if initView has already created it; while partsControl
     * is null the call is skipped.
     */
    override fun initData() {
        arguments?.getSerializable("bean")?.let {
            partsControl?.setReport(it as ReportBean)
        }


    }

    override fun initView() {
        partsControl = PartsDetailsController(binding, activityViewModel)
    }

    override fun onPageSelected2() {
    }

    /**
     * Collapses this page's details when the pager moves to another page.
     */
    override fun onPageDeselected() {
        partsControl?.setExpanded(false)
    }
}
