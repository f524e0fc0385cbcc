/*
 * A click throttle that keeps one static timestamp shared by every caller in the process; true
 * means enough time has passed and the click is taken.
 */
package com.telnolix.water.utils;

public class FastUtils {
    /**
     * 最小点击事件
     */
    private static final long MIN_CLICK_DELAY_TIME = 800;
    private static long mLastClickTime = 0;

    /**
     * 距上次记录的点击是否已超过最小间隔
     */
    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    /**
     * 距上次记录的点击是否已超过给定间隔，超过时记录本次点击时间
     *
     * @param millisecond 间隔（毫秒）
     */
    public static boolean isFastClick(long millisecond) {
        long currentClickTime = System.currentTimeMillis();
        // The first call is always accepted because the timestamp starts at 0. A refused call
        // leaves the timestamp as it was, so clicks at 0, 500 and 900 ms are accepted, refused and
        // accepted.
        if (currentClickTime - mLastClickTime > millisecond) {
            mLastClickTime = currentClickTime;
            return true;
        }
        return false;
    }
}
