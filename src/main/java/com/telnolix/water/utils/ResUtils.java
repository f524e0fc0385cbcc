package com.telnolix.water.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;

/**
 * Thin wrappers that look up color, drawable and string resources by id through the utility
 * library.
 */
public class ResUtils {
    /**
     * 通过Id获取颜色值
     *
     * @param id 颜色Id
     * @return 颜色值
     */
    public static int color(@ColorRes int id) {
        return ColorUtils.getColor(id);
    }

    /**
     * 通过Id获取图片Drawable
     *
     * @param id 图片Id
     * @return 图片Drawable
     */
    public static Drawable drawable(@DrawableRes int id) {
        return ResourceUtils.getDrawable(id);
    }

    /**
     * 通过Id获取字符串
     *
     * @param id 字符串Id
     * @return 字符串
     */
    public static String getString(@StringRes int id) {
        return StringUtils.getString(id, null);
    }
}
