/*
 * Both inflate overloads find the binding class through bindingClass and call its static inflate
 * method reflectively with a null receiver. The fragment overload passes false as the attach flag,
 * so the fragment gets back an unattached root view.
 */
package com.project.core.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding class that an activity or fragment names as a type argument of its
 * superclass (for example `BaseBindingActivity<ActivityOperateBinding>`), through the generated
 * static inflate methods.
 */
object ViewBindingInflater {

    fun inflate(activity: Activity, inflater: LayoutInflater): ViewBinding =
        bindingClass(activity.javaClass).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ViewBinding

    fun inflate(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        bindingClass(fragment.javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as ViewBinding

    /**
     * Walks from the owner up through its superclasses and returns the first type argument that is
     * a ViewBinding class. Type variables and wildcards are skipped because they are not Class
     * instances.
     */
    private fun bindingClass(owner: Class<*>): Class<*> {
        var type: Class<*>? = owner
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                }?.let { return it as Class<*> }
            }
            type = type.superclass
        }
        // Reached when no class up the chain names a concrete ViewBinding type, for example a
        // screen that extends a raw base class.
        throw IllegalStateException("${owner.name} names no ViewBinding type argument")
    }
}
