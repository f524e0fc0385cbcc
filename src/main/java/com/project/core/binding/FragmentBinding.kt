package com.project.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment whose view is an inflated ViewBinding of type VB. */
interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    /**
     * An extension on Fragment so the inflater can read the fragment's class for its binding type.
     */
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}
