/*
 * Static helpers that send images to GlideApp, each picking its source through source(), where a
 * local file wins over the URL when that path exists on disk. The view loaders differ only in
 * their request options: centre crop, circle transform, or placeholder. preload warms Glide's
 * cache for a file, and loadSubmit returns a bitmap future instead of filling a view.
 */
package com.telnolix.water.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.request.FutureTarget;
import com.telnolix.water.glide.transform.CircleTransform;

import java.io.File;

/**
 * Image loading through GlideApp: a local file is preferred to its URL when it exists.
 */
public class GlideManager {

    /**
     * A null or absent path yields url unchanged, which may itself be null, so the file check
     * never throws on a null path.
     */
    private static Object source(String localPath, String url) {
        return localPath != null && new File(localPath).exists() ? new File(localPath) : url;
    }

    /**
     * One string serves as both path and URL: an existing file loads from disk, otherwise the same
     * string goes to Glide as it stands.
     */
    public static void load(Context context, String pathOrUrl, ImageView imageView) {
        GlideApp.with(context).load(source(pathOrUrl, pathOrUrl)).into(imageView);
    }

    public static void loadPathOrUrl(Context context, String localPath, String url, ImageView imageView) {
        GlideApp.with(context).load(source(localPath, url)).into(imageView);
    }

    public static void loadGrid(Context context, String localPath, String url, ImageView imageView) {
        GlideApp.with(context).load(source(localPath, url)).centerCrop().into(imageView);
    }

    public static void loadCircle(Context context, String pathOrUrl, ImageView imageView) {
        GlideApp.with(context).load(source(pathOrUrl, pathOrUrl)).transform(new CircleTransform()).into(imageView);
    }

    public static void loadCircle(Context context, String pathOrUrl, ImageView imageView, @DrawableRes int placeholder) {
        // The same drawable shows while loading and when the load fails.
        GlideApp.with(context).load(source(pathOrUrl, pathOrUrl)).transform(new CircleTransform())
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void preload(Context context, File file) {
        GlideApp.with(context).load(file).preload();
    }

    /**
     * Glide's FutureTarget blocks in get() until the bitmap is decoded, so callers must wait on it
     * off the main thread.
     */
    public static FutureTarget<Bitmap> loadSubmit(Context context, String pathOrUrl) {
        return GlideApp.with(context).asBitmap().load(source(pathOrUrl, pathOrUrl)).submit();
    }
}
