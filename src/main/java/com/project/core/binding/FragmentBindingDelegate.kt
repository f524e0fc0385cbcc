package com.project.core.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Holds the binding of one fragment, created by createViewWithBinding.
 */
class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private lateinit var _binding: VB

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding class is the fragment's VB type argument; it is inflated without attaching.
        _binding = ViewBindingInflater.inflate(this, inflater, container) as VB
        return _binding.root
    }

    /**
     * Reading this before createViewWithBinding throws, because _binding is lateinit.
     */
    override val binding: VB
        get() = _binding
}
