/*
 * Screen that shows a step indicator labelled from the status string array, with the current step
 * starting at zero.
 */
package com.telnolix.water.test

import com.dj.water.R
import com.telnolix.water.databinding.SkActivityTakeBinding
import com.project.core.base.BaseBindingActivity

class TakeStepActivity : BaseBindingActivity<SkActivityTakeBinding>() {


    private var currentStep = 0


    /**
     * Built on first access: five dialog texts, the last two filling the same template with two
     * different detection strings.
     */
    private val content by lazy {
        listOf(
            getString(R.string.pop_cc_content1), getString(R.string.pop_cc_content3), getString(R.string.pop_cc_content4),
            getString(R.string.pop_cc_content2, getString(R.string.detection_local)),
            getString(R.string.pop_cc_content2, getString(R.string.detection_health)),
        )
    }


    override fun initData() {


    }


    override fun initView() {
        binding.stepView.setSteps(resources.getStringArray(R.array.status).asList())

    }


    private fun setupListeners() {


    }




}
