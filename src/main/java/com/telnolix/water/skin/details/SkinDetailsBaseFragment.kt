/*
 * Gives each skin details page select and deselect hooks. It listens to the activity's ViewPager2
 * and compares the selected index with this fragment's index among its manager's fragments.
 */
package com.telnolix.water.skin.details

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dj.water.R
import com.telnolix.water.base.BaseFragment

/**
 * 报告详情基类
 */
abstract class SkinDetailsBaseFragment : BaseFragment() {
    abstract fun onPageSelected2()
    abstract fun onPageDeselected()

    private var pager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<ViewPager2>(R.id.vp)?.apply {
            pager = this
            // 监听页面变化
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // 当前页面被选中
                    if (getPagePosition() == position) {
                        onPageSelected2()
                    } else {
                        onPageDeselected()
                    }
                }
            }.also { pageChangeCallback = it })
        }
    }

    override fun onDestroyView() {
        // Unregistering stops the activity-owned pager from calling into a fragment whose view is
        // gone, and clearing both fields drops the references to it.
        pageChangeCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        pager = null
        super.onDestroyView()
    }

    protected fun getPagePosition(): Int {
        // Assumes the order in the manager's list matches the pager order; a fragment not in the
        // list gets -1 and is never selected.
        val fragments = parentFragmentManager.fragments
        return fragments.indexOf(this)
    }

}
