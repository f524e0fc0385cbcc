/*
 * Binds PhotoVideo items into list rows, showing each item's tempPath as the picture and its
 * iposition as the caption.
 */
package com.telnolix.water.skin.details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telnolix.water.databinding.ItemPhotoDetailsItemBinding
import com.telnolix.water.dp.entity.PhotoVideo

class PhotoDetailsBinder : QuickViewBindingItemBinder<PhotoVideo,ItemPhotoDetailsItemBinding >() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemPhotoDetailsItemBinding {
        // The row is inflated without attaching to parent, because the RecyclerView adds the row
        // view itself.
        val binding = ItemPhotoDetailsItemBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    override fun convert(holder: BinderVBHolder<ItemPhotoDetailsItemBinding>, data: PhotoVideo) {
        holder.viewBinding.apply {
            sivVideo.loadImage(data.tempPath)
            textPhoto.text = data.iposition
        }
    }
}
