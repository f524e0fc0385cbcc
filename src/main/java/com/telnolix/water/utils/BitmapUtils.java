package com.telnolix.water.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dj.water.R;

import java.io.File;
import java.io.InputStream;

/**
 * Bitmap helpers; JPEG output uses quality 80 unless a quality is given.
 */
public class BitmapUtils {

    private static final int QUALITY = 80;

    /**
     * 压缩
     *
     * @param bitmap bitmap
     */
    private static Bitmap compressSampleSize(Bitmap bitmap) {
        // If this returns null, the default def_img image is used instead, so callers always get a
        // bitmap back from the decoding getBitmap overloads.
        Bitmap bitmap1 = ImageUtils.compressBySampleSize(bitmap, 2, true);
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
        // Always saved as JPEG at QUALITY under the fixed name "MoreMeSpA".
        return ImageUtils.save2Album(src, "MoreMeSpA", Bitmap.CompressFormat.JPEG, QUALITY, recycle);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
		return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, QUALITY, recycle);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int heigth, boolean recycle) {
    	return ImageUtils.scale(bitmap, width, heigth, recycle);
    }

    public static Bitmap getBitmap(@DrawableRes final int drawId) {
        // The drawable is decoded at 60 x 60.
        return ImageUtils.getBitmap(drawId, 60, 60);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality, boolean recycle) {
        return ImageUtils.save(bitmap, path, format, quality, recycle);
    }

    /**
     * false is passed on to ScreenUtils as its second argument.
     */
    public static Bitmap screenShot(Activity activity) {
        return ScreenUtils.screenShot(activity, false);
    }

}
