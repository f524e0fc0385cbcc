package com.telnolix.water.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.telnolix.water.glide.cache.GlideCacheConfig;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp and GlideOptions from it,
 * and its caches are set up by GlideCacheConfig.
 */
@GlideModule
public class AppGlide extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        GlideCacheConfig.config(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for old-style modules, so the
        // setup comes from this annotated module alone.
        return false;
    }
}
