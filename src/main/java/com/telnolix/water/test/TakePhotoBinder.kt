/*
 * Item binder for photo slots that shows either a placeholder drawable or the taken photo, along
 * with a caption. updatePath writes a new path into the adapter's PhotoInfo and notifies the row
 * with refreshPayload. The payload convert then reloads just the image instead of doing a full
 * rebind.
 */
package com.telnolix.water.test

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.dj.water.R
import com.telnolix.water.databinding.ItemTakePhotoBinding
import com.bumptech.glide.Glide

class TakePhotoBinder : QuickViewBindingItemBinder<PhotoInfo, ItemTakePhotoBinding>() {

    // payload that reloads only the taken photo
    private val refreshPayload = 111


    init {
        // Registers the take button so that the adapter's child-click listener receives its taps.
        addChildClickViewIds(R.id.ic_take)
    }

    override fun convert(holder: BinderVBHolder<ItemTakePhotoBinding>, data: PhotoInfo) {

        with(holder.viewBinding) {
            // A full bind shows the taken photo once path is set, else the placeholder drawable.
            if (data.path.isNullOrEmpty()) {
                Glide.with(context).load(data.idRes).into(icPhoto)
            } else {
                Glide.with(context).load(data.path).into(icPhoto)
            }
            textPhoto.text = data.text
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemTakePhotoBinding>,
        data: PhotoInfo,
        payloads: List<Any>
    ) {
        super.convert(holder, data, payloads)
        // Other payloads are ignored here; only an Int equal to refreshPayload triggers the reload
        // from path.
        payloads.firstOrNull { (it as? Int) == refreshPayload }?.let {
            Glide.with(context).load(data.path).into(holder.viewBinding.icPhoto)
        }
    }

    fun updatePath(position: Int, path: String) {
        // The position must lie within adapter.data. An item that is not a PhotoInfo is left
        // unchanged but is still notified.
        adapter.data[position].let {
            (it as? PhotoInfo)?.let { photo ->
                photo.path = path
            }
        }
        adapter.notifyItemChanged(position, refreshPayload)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTakePhotoBinding {
        return ItemTakePhotoBinding.inflate(layoutInflater, parent, false)
    }
}
