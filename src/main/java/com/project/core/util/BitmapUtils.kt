/*
 * Thin wrappers that pass bitmap loading, saving and watermarking straight to ImageUtils, only
 * fixing default arguments.
 */
package com.project.core.util

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ImageUtils
import com.dj.water.R
import java.io.File
import java.io.InputStream

object BitmapUtils {
    @JvmStatic
    fun decodeResource(@DrawableRes resId:Int):Bitmap{
        return ImageUtils.getBitmap(resId)
    }

    @JvmStatic
    fun decodeFile(path:String): Bitmap? {
        return ImageUtils.getBitmap(path)
    }

    @JvmStatic
    fun decodeStream(stream: InputStream):Bitmap{
        return ImageUtils.getBitmap(stream)
    }

    /**
     * isDeleteSrc is handed to ImageUtils as its recycle flag and defaults to true, so don't use
     * the passed bitmap after a default call. The format defaults to JPEG at quality 90.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, filePath: String, isDeleteSrc: Boolean = true, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 90):Boolean {
        return ImageUtils.save(bitmap, filePath, format, quality, isDeleteSrc)
    }

    fun saveBitmapToFile(src: Bitmap, dirName: String, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 90, recycle: Boolean = false):File? {
        return ImageUtils.save2Album(src, dirName, format, quality, recycle)
    }

    /**
     * The default colour is computed anew on each call that omits it, and x and y default to 0.
     */
    fun addTextWatermark2(src: Bitmap, content: String, textSize: Float = 14f, color: Int = R.color.orange.getColor(), x: Float = 0f, y: Float = 0f, recycle: Boolean = false):Bitmap {
        return ImageUtils.addTextWatermark(src, content, textSize, color, x, y, recycle)
    }

}
