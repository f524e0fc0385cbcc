/*
 * Holds one shared DefaultAppNavigator, built with its default values, for all callers.
 */
package com.telnolix.water

open class MainNavigator {
    companion object {
        private val navigator: AppNavigator = DefaultAppNavigator()

        @JvmStatic
        fun getNavigator(): AppNavigator = navigator
    }
}
