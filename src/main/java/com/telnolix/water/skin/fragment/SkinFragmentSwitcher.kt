/*
 * Swaps the host activity's content container between the three skin operation fragments, chosen
 * by a SkinModule.
 */
package com.telnolix.water.skin.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.dj.water.R
import com.telnolix.water.skin.SkinModule

class SkinFragmentSwitcher(activity: AppCompatActivity) {
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    fun switchTo(module: SkinModule) {
        with(fragmentManager.beginTransaction()) {
            // A new fragment replaces whatever is in fl_content on each call; any module other
            // than the two checked falls back to OilOperateFragment.
            replace(R.id.fl_content, if (module == SkinModule.TakeOperateModule) {
                TakeOperateFragment()
            } else if (module == SkinModule.UsbCameraModule) {
                UsbCameraFragment()
            } else {
                OilOperateFragment()
            })
            commit()
        }
    }

    fun clear() {

    }

    fun release(module: SkinModule) {

    }
}
