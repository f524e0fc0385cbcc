/*
 * Sets up Glide's disk cache, memory cache, bitmap pool and default request options. It can also
 * read Glide's disk cache back to find where a URL or path is stored. getCacheFile opens the same
 * directory and size limit that config hands to Glide, and names the entry through DataCacheKey
 * and SafeKeyGenerator. The last two methods only pass calls on to GlideManager.
 */
package com.telnolix.water.glide.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.signature.EmptySignature;
import com.dj.water.R;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.glide.GlideOptions;

import java.io.File;
import java.io.IOException;

public class GlideCacheConfig {
    /**
     * 内部磁盘缓存最大容量
     */
    public static final int CACHE_MAX_SIZE = 250 * 1024 * 1024;
    /**
     * 内部磁盘缓存目录
     */
    public static final String CACHE_DISK_DIR = "glide";

    public static void config(Context context, GlideBuilder builder) {
        // 获取磁盘缓存目录
        File cacheDir = getCacheDir(context);
        // A plain file sitting at the directory's path would make mkdirs fail, so it is removed
        // first.
        if (cacheDir.exists() && cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        int memoryCacheSize, bitmapPoolSize;
        // 磁盘缓存地址和大小
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(cacheDir, CACHE_MAX_SIZE));
        // 自定义内存缓存大小
        MemorySizeCalculator.Builder sizeBuilder = new MemorySizeCalculator.Builder(context);
        // Scales the calculator's device-based defaults up by a fifth, truncated to an int, so a
        // 20,000,000-byte memory cache becomes 24,000,000 bytes.
        MemorySizeCalculator calculator = sizeBuilder.build();
        memoryCacheSize = calculator.getMemoryCacheSize();
        bitmapPoolSize = calculator.getBitmapPoolSize();
        builder.setMemoryCache(new LruResourceCache((int) (memoryCacheSize * 1.2)));
        builder.setBitmapPool(new LruBitmapPool((int) (bitmapPoolSize * 1.2)));

        // These defaults hold for every request that does not override them. RGB_565 uses half the
        // pixel memory of ARGB_8888, the memory cache is bypassed, and only the original fetched
        // data is written to disk.
        builder.setDefaultRequestOptions(new GlideOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.mipmap.def_img)
                .error(R.mipmap.def_img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA));
    }

    /**
     * 获取缓存文件
     */
    public static File getCacheFile(Context context, String urlOrPath) {
        if (TextUtils.isEmpty(urlOrPath))
            return null;
        // To find the entry, the key must digest exactly like the one used when it was written: a
        // GlideUrl of the same string with the empty signature. Any difference gives another name
        // and a miss.
        DataCacheKey key = new DataCacheKey(new GlideUrl(urlOrPath), EmptySignature.obtain());
        String safeKey = new SafeKeyGenerator().getSafeKey(key);
        try {
            // The cache is opened with one value per entry, so the file is at index 0. Closing in
            // finally releases the cache even when a hit returns early. An IOException is printed
            // and treated as a miss.
            DiskLruCache cache = DiskLruCache.open(getCacheDir(context), 1, 1, CACHE_MAX_SIZE);
            try {
                DiskLruCache.Value entry = cache.get(safeKey);
                if (entry != null) {
                    return entry.getFile(0);
                }
            } finally {
                cache.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks path first and returns path itself when it is cached. Otherwise it returns the
     * absolute location of url's cached file, or an empty string. An empty path or url just counts
     * as not cached.
     */
    public static String getCachePath(Context context, String path, String url) {
        File cacheFile = GlideCacheConfig.getCacheFile(context, path);
        if (cacheFile != null) {
            return path;
        }
        cacheFile = GlideCacheConfig.getCacheFile(context, url);
        if (cacheFile != null) {
            return cacheFile.getAbsolutePath();
        }
        return "";
    }

    private static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), CACHE_DISK_DIR);
    }

    /**
     * 加载图片到缓存，目的是缓存到磁盘
     */
    public static void preloadFile(Context context, File file) {
        GlideManager.preload(context, file);
    }

    /**
     * 加载目标
     */
    public static FutureTarget<Bitmap> submit(String pathOrUrl) {
        return GlideManager.loadSubmit(Utils.getApp(), pathOrUrl);
    }
}
