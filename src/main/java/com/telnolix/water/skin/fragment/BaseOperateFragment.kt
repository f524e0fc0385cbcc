/*
 * Base for operate fragments that share one OperateViewModel scoped to the host activity.
 */
package com.telnolix.water.skin.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telnolix.water.skin.OperateViewModel
import com.project.core.base.BaseBindingFragment

abstract class BaseOperateFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
    /**
     * Resolved on first access, which needs the fragment attached, because requireActivity throws
     * otherwise.
     */
    val operateViewModel:OperateViewModel by lazy { ViewModelProvider(requireActivity()).get(OperateViewModel::class.java) }
    abstract fun initView2()
}
