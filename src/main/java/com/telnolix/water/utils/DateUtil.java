/*
 * Date and time helpers: pattern constants, formatting of Dates, millisecond values and the
 * current time (mostly passed on to TimeUtils), a random UUID without dashes, and conversion of a
 * second count into clock strings.
 */
package com.telnolix.water.utils;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Suppresses the lint warning for SimpleDateFormat built without an explicit Locale, as in
 * getNowString.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {
    /**
     * 年-月-日
     */
    public static final String FORMAT_Y_M_D = "yyyy-MM-dd";
    /**
     * 年-月-日 时:分
     */
    public static final String FORMAT_H_M = "yyyy-MM-dd HH:mm";
    /**
     * 年-月-日 时:分:秒
     */
    public static final String FORMAT_H_M_S = "yyyy-MM-dd HH:mm:ss";
    /**
     * 月_日_时_分_秒
     */
    public static final String FORMAT_M_D_H_M_S = "MM_dd_HH_mm_ss";
    /**
     * 年-月-日 分：秒
     */
    public static final String FORMAT_M_S = "yyyy-MM-dd mm:ss";

    /**
     * Uses FORMAT_Y_M_D, for example 2000-01-31 style output.
     */
    public static String date2String(final Date date) {
        return date2String(date, FORMAT_Y_M_D);
    }

    public static String date2String(final Date date, @NonNull final String format) {
        return TimeUtils.date2String(date, format);
    }

    public static String millis2String(final long millis) {
        return TimeUtils.millis2String(millis);
    }

    /**
     * 毫秒转时间
     *
     * @param millis 毫秒
     * @param format 时间类型 {@link SimpleDateFormat}
     * @return 时间
     */
    public static String millis2String(final long millis, String format) {

        return TimeUtils.millis2String(millis, format);
    }

    public static long millisLong() {
        return TimeUtils.getNowMills();
    }

    /**
     * 获取当前时间
     */
    public static String getNowString(String format) {
        // A new formatter is made on every call with the default locale, so format must be a valid
        // SimpleDateFormat pattern or the constructor throws.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return TimeUtils.getNowString(dateFormat);
    }

    public static String uuid() {
        UUID uuid = UUID.randomUUID();
        String string = uuid.toString();
        // Removing the four dashes leaves the 32 hex digits of the UUID.
        String replace = string.replace("-", "");
        return replace;
    }

    /**
     * 将秒转换成 00:00:00格式
     *
     * @param time 秒
     * @return String eg: 00:00:00
     */
    public static String formatHMS(int time) {
        // This shortcut gives the same text the general path would give for zero.
        if (time == 0) return "00:00:00";
        String hourStr;
        // 3725 seconds gives hour 1, minute 2 and second 5, so the result is "01:02:05"; hours
        // above 99 take more digits, for example 360000 gives "100:00:00".
        int hour = time / 3600;
        String hStr = hour > 9 ? hour + "" : "0" + hour;
        hourStr = hStr;

        String minuteStr;
        int minute = time % 3600 / 60;
        hStr = minute > 9 ? minute + "" : "0" + minute;
        minuteStr = hStr;

        String secondStr;
        // time % 3600 % 60 is the same as time % 60, the seconds left after whole minutes.
        int second = time % 3600 % 60;
        hStr = second > 9 ? second + "" : "0" + second;
        secondStr = hStr;
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * 将秒转换成00:00格式
     *
     * @param time 秒
     * @return .String eg： 00:00
     */
    public static String formatMS(int time) {
        if (time == 0) return "00:00";
        String minuteStr;
        // Whole hours are dropped here, so 3725 seconds gives "02:05".
        int minute = time % 3600 / 60;
        String hStr = minute > 9 ? minute + "" : "0" + minute;
        minuteStr = hStr;

        String secondStr;
        int second = time % 3600 % 60;
        hStr = second > 9 ? second + "" : "0" + second;
        secondStr = hStr;
        return minuteStr + ":" + secondStr;
    }
}
