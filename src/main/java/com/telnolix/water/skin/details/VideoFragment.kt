/*
 * Shows one video item's thumbnail and its duration in whole seconds, and opens the export screen
 * for it on tap. newInstance stores the item in the arguments under "item". initData reads it back
 * and passes it to showVideo, which also keeps it in photoVideo for the click handler. Until an
 * item has been shown, taps do nothing.
 */
package com.telnolix.water.skin.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dj.water.R
import com.telnolix.water.base.BaseFragment
import com.telnolix.water.databinding.ItemVideoDetailsBinding
import com.telnolix.water.dp.entity.PhotoVideo
import com.telnolix.water.mvvm.view.export.ExportVideoActivity

class VideoFragment : BaseFragment() {

    companion object {
        fun newInstance(item: PhotoVideo): VideoFragment {
            val args = Bundle()
            val fragment = VideoFragment()
            args.putParcelable("item", item)
            fragment.arguments = args
            return fragment
        }
    }

    private var photoVideo: PhotoVideo? = null
    /**
     * The binding is created lazily over rootView, so it must not be touched before rootView
     * exists.
     */
    private val binding by lazy { ItemVideoDetailsBinding.bind(rootView) }

    private fun onVideoClick(v: View?) {
        if (photoVideo != null) {
            // The export screen receives a one-element list holding this item.
            ExportVideoActivity.launch(requireActivity(), java.util.ArrayList<PhotoVideo>().also {
                it.add(photoVideo!!)
            })
        }
    }

    private fun showVideo(item: PhotoVideo) {
        photoVideo = item
        binding.sivVideo.loadImage(item.tempImgPath)
        try {
            var str = "时长：0秒"
            // A null or empty duration keeps the zero-seconds text. A non-integer value such as
            // "12.5" makes toInt throw, and the catch then leaves the label unchanged.
            if (!TextUtils.isEmpty(item.duration)) {
                str = "时长：${item.duration.toInt()}秒"
            }
            binding.chronometer.text = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId() = R.layout.item_video_details

    override fun initData() {
        arguments?.apply {
            val item = getParcelable<PhotoVideo>("item")
            item?.apply {
                showVideo(this)
            }
        }
    }

    override fun initView() {
        binding.sivVideo.setOnClickListener {
            onVideoClick(it)
        }
    }
}
