/*
 * Lets the user edit a solution's text and returns the saved result to the caller. initData fills
 * the field from the incoming "intent_bundle" and gives the SolutionItemBean to the view model.
 * Save sends the text to saveSolution. When getSaveResult emits true, the activity returns the
 * view model's bean and the caller's list position through setResult, then finishes.
 */
package com.telnolix.water.skin.report.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.dj.water.R
import com.telnolix.water.databinding.ActivityEditSolutionBinding
import com.telnolix.water.skin.SkinBaseActivity
import com.telnolix.water.skin.report.SolutionItemBean
import com.telnolix.water.utils.FastUtils
import com.project.core.util.showToast

class EditSolutionActivity : SkinBaseActivity<ActivityEditSolutionBinding>() {
    private val viewModel by lazy { ViewModelProvider(this).get(EditSolutionViewModel::class.java) }

    private fun clearInput(view: View) {
        // Each click handler acts only when FastUtils.isFastClick() returns true.
        if (FastUtils.isFastClick()) {
            binding.etProgram.setText("")
        }
    }

    private fun onBackClick(view: View) {
        if (FastUtils.isFastClick()) {
            onBackPressed()
        }
    }

    private fun onSaveClick(view: View) {
        if (FastUtils.isFastClick()) {
            // Null or empty text never reaches the view model; a toast is shown instead.
            if (binding.etProgram.text?.isNotEmpty() == true) {
                viewModel.saveSolution(binding.etProgram.text.toString())
            } else {
                showToast(R.string.text_content_not_null)
            }
        }
    }

    override fun initData() {

        loadStateObserve(viewModel.loadingState)

        viewModel.getSaveResult().observe(this, Observer {
            if (it) {
                val intent = Intent(this, EditSolutionActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("parcelable_program", viewModel.getSolution())
                // Gives -1 only when there is no incoming bundle; a bundle without the key gives
                // getInt's default of 0.
                bundle.putInt("list_position",
                    this@EditSolutionActivity.intent.getBundleExtra("intent_bundle")?.getInt("list_position") ?: -1
                )
                intent.putExtra("intent_bundle", bundle)
                // RESULT_SAVED is 1, the same value as Activity.RESULT_FIRST_USER.
                setResult(RESULT_SAVED, intent)
                finish()
            } else {
                showToast(R.string.result_json_error)
            }
        })

        intent.getBundleExtra("intent_bundle")?.let {
            val parcelable =
                it.getParcelable<SolutionItemBean>("parcelable_program")
            // Without a parcelable, the field stays empty and the view model receives no solution.
            if (parcelable != null) {
                binding.etProgram.setText(parcelable.content)
                viewModel.setSolution(parcelable)
            }
        }
    }

    override fun initView() {
        binding.titleBar.setTitle(R.string.text_edit_program)

        // The title bar's right view clears the text and its left view goes back.
        binding.titleBar.rightView.setOnClickListener(this::clearInput)
        binding.titleBar.leftView.setOnClickListener(this::onBackClick)

        binding.etProgram.setLength(2500)
        KeyboardUtils.fixAndroidBug5497(this@EditSolutionActivity)
        binding.saveButton.setOnClickListener(this::onSaveClick)
    }

    companion object {
        const val RESULT_SAVED = 0x01
    }
}
