/*
 * Shows each SolutionItemBean's content text in a view-binding list row and opens
 * EditSolutionActivity for a tapped row through an ActivityResultLauncher supplied by the caller,
 * so whoever registered that launcher handles the result. Only the iv_add view is registered for
 * child clicks.
 */
package com.telnolix.water.skin.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.dj.water.R
import com.telnolix.water.databinding.ItemCustomProgrammeReportBinding
import com.telnolix.water.skin.report.edit.EditSolutionActivity
import com.telnolix.water.utils.FastUtils

class SolutionItemBinder(
    private val launcher: ActivityResultLauncher<Intent>,
) : QuickViewBindingItemBinder<SolutionItemBean, ItemCustomProgrammeReportBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemCustomProgrammeReportBinding>,
        data: SolutionItemBean
    ) {
        holder.viewBinding.tvConnect.text = data.content
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCustomProgrammeReportBinding>,
        view: View,
        data: SolutionItemBean,
        position: Int
    ) {
        // Opens the editor only when FastUtils.isFastClick() returns true.
        if (FastUtils.isFastClick()) {
            val intent = Intent(context, EditSolutionActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("parcelable_program", data)
            bundle.putInt("list_position", position)
            // The editor must read the item and its list position from the bundle stored under
            // intent_bundle, using these same two keys.
            intent.putExtra("intent_bundle", bundle)
            launcher.launch(intent)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemCustomProgrammeReportBinding {
        return ItemCustomProgrammeReportBinding.inflate(layoutInflater, parent, false)
    }

    init {
        addChildClickViewIds(R.id.iv_add)
    }
}
