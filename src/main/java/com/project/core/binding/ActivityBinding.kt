package com.project.core.binding

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding

/** An activity whose content view is an inflated ViewBinding of type VB. */
interface ActivityBinding<VB : ViewBinding> {
    val binding: VB

    /**
     * An extension on Activity so the implementation can use the host activity's members.
     */
    fun Activity.setContentViewWithBinding(): View
}
