/*
 * Home screen that attaches click handlers to five views in initView; tapping llFileXj opens
 * TakeStepActivity.
 */
package com.telnolix.water.test

import android.content.Intent
import android.view.View
import com.telnolix.water.databinding.SkActivityMainBinding
import com.project.core.base.BaseBindingActivity

class SkMainActivity : BaseBindingActivity<SkActivityMainBinding>() {
    /**
     * Every line here dereferences binding, so binding must already be inflated when this runs.
     */
    override fun initView() {
        binding.clScalp.setOnClickListener(::onScalpClick)
        binding.clQc.setOnClickListener(::onQcClick)
        binding.clJk.setOnClickListener(::onJkClick)
        binding.tvFileList.setOnClickListener(::onFileListClick)
        binding.llFileXj.setOnClickListener(::onFileXjClick)
    }

    /**
     * Starts TakeStepActivity with an explicit intent, on top of this activity.
     */
    private fun onFileXjClick(view: View) {
        startActivity(Intent(this,TakeStepActivity::class.java))
    }

    fun onJkClick(view: View) {

    }

    fun onQcClick(view: View) {

    }

    fun onFileListClick(view: View) {

    }

    fun onScalpClick(view: View) {

    }

    private fun onSlotClick4(view: View) {

    }

    private fun onSlotClick3(view: View) {

    }

    private fun onSlotClick2(view: View) {

    }

    private fun onSlotClick1(view: View) {

    }

    override fun initData() {


    }
}
