/*
 * Loads an image into a ShapeableImageView with Glide, using request options that by default skip
 * the memory cache and turn off disk caching.
 */
package com.telnolix.water.skin.details

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

fun ShapeableImageView.loadImage(
    url: Any,
    options: RequestOptions = createGlideOptions()
) {
    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * Each call builds new options, and callers can pass other values to turn caching back on.
 */
fun createGlideOptions(
    skipMemoryCache: Boolean = true,
    diskCache: DiskCacheStrategy = DiskCacheStrategy.NONE
): RequestOptions {
    return RequestOptions()
        .skipMemoryCache(skipMemoryCache)
        .diskCacheStrategy(diskCache)
}
