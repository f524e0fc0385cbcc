/*
 * Inflates an activity's view binding, sets its root as the content view, and keeps the binding.
 */
package com.project.core.binding

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private lateinit var _binding: VB
    override fun Activity.setContentViewWithBinding(): View {
        _binding = ViewBindingInflater.inflate(this, layoutInflater) as VB
        setContentView(_binding.root)
        return _binding.root
    }

    /**
     * This property is only valid after setContentViewWithBinding; reading it earlier makes the
     * lateinit throw.
     */
    override val binding: VB
        get() = _binding
}
