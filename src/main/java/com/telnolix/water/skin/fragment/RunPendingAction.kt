/*
 * Forwards each call to the fragment's runPending.
 */
package com.telnolix.water.skin.fragment

class RunPendingAction(private val fragment: OilOperateFragment) : () -> Unit {
    override fun invoke() {
        fragment.runPending()
    }
}
