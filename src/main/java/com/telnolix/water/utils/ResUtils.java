package com.telnolix.water.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.i1_2;
import com.blankj.utilcode.util.t1_2;
import com.blankj.utilcode.util.w_2;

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
        return w_2.a(id);
    }

    /**
     * 通过Id获取图片Drawable
     *
     * @param id 图片Id
     * @return 图片Drawable
     */
    public static Drawable drawable(@DrawableRes int id) {
        return i1_2.f(id);
    }

    /**
     * 通过Id获取字符串
     *
     * @param id 字符串Id
     * @return 字符串
     */
    public static String getString(@StringRes int id) {
        return t1_2.e(id, null);
    }
}
