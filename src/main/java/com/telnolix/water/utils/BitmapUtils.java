/*
 * Bitmap helpers built on ImageUtils. Loads from a path or a stream are downsampled by 2, with a
 * default image used when that downsampling gives nothing. Resource bitmaps are decoded within
 * 60x60, and the class also scales bitmaps, saves them to files and takes screenshots. The
 * save2Album method writes a JPEG into an album folder named "MoreMeSpA": on releases before
 * Android 10 it uses ImageUtils, and from Android 10 on it inserts through MediaStore. The
 * overloads add defaults of JPEG, QUALITY and no recycling.
 */
package com.telnolix.water.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.dj.water.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * The JPEG quality on the 0–100 scale used by every save here; it also appears in album file
     * names.
     */
    private static final int QUALITY = 80;

    /**
     * 压缩
     *
     * @param bitmap bitmap
     */
    private static Bitmap compressSampleSize(Bitmap bitmap) {
        // Sample size 2 halves each side, for example from 4000x3000 to 2000x1500, and the true
        // argument recycles the source bitmap.
        Bitmap bitmap1 = ImageUtils.compressBySampleSize(bitmap, 2, true);
        // When compression gives null, def_img is decoded instead.
        return bitmap1 == null ? ImageUtils.getBitmap(R.mipmap.def_img) : bitmap1;
    }

    public static Bitmap getBitmap(String filePath) {
        return compressSampleSize(ImageUtils.getBitmap(filePath));
    }

    public static File save2Album(Bitmap src) {
        return save2Album(src, false);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path, false);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int heigth) {
    	return scale(bitmap, width, heigth, false);
    }

    /**
     * @param inputStream 文件流
     */
    public static Bitmap getBitmap(InputStream inputStream) {
        return compressSampleSize(ImageUtils.getBitmap(inputStream));
    }

    /**
     *
     * @param src bitmap
     * @param recycle 是否回收
     */
    public static File save2Album(Bitmap src, boolean recycle) {
        // Before Android 10, ImageUtils saves the file into the album directory itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return ImageUtils.save2Album(src, "MoreMeSpA", Bitmap.CompressFormat.JPEG, QUALITY, recycle);
        }
        // ImageUtils inserts with the MIME type "image/*", which MediaStore refuses from Android 11.
        ContentValues values = new ContentValues();
        // The name is the current time in milliseconds followed by "_80.JPG", for example
        // 123456_80.JPG.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "_" + QUALITY + ".JPG");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the image under DCIM/MoreMeSpA in shared storage.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/MoreMeSpA");
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A refused insert gives null, the same result as a failed write.
        if (uri == null) return null;
        // The try-with-resources closes the stream, and the finally block recycles the source only
        // after the write has finished or failed.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            src.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            return null;
        } finally {
            if (recycle && !src.isRecycled()) src.recycle();
        }
        // The MediaStore content Uri is turned into a File for callers that expect a file.
        return UriUtils.uri2File(uri);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
		return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, QUALITY, recycle);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int heigth, boolean recycle) {
    	return ImageUtils.scale(bitmap, width, heigth, recycle);
    }

    public static Bitmap getBitmap(@DrawableRes final int drawId) {
        // The resource is decoded within a 60x60 bound.
        return ImageUtils.getBitmap(drawId, 60, 60);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality, boolean recycle) {
        return ImageUtils.save(bitmap, path, format, quality, recycle);
    }

    public static Bitmap screenShot(Activity activity) {
        return ScreenUtils.screenShot(activity, false);
    }

}
