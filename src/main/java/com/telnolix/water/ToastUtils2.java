/*
 * Static helpers for toasts and logging, plus getters that pass the AppBuildConfig constants
 * through so other code reads build settings in one place. showToast relies on Toaster being
 * initialized and logging on initLogger having run, both of which DjmApplication does in onCreate.
 */
package com.telnolix.water;

import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.thanosfisherman.wifiutils.WifiUtils;

public class ToastUtils2 {

    /**
     * Same value CrashHandler passes to System.exit.
     */
    public static final int CRASH_EXIT_CODE = 10;

    /**
     * volatile so a value written on one thread is seen by others; empty until set.
     */
    public static volatile String currentUserId = "";

    public static void showToast(int resId) {
        Toaster.show(resId);
    }

    public static void showToast(String text) {
        Toaster.show(text);
    }

    public static boolean isDebug() {
        return AppBuildConfig.IS_DEBUG;
    }

    public static boolean isLogEnabled() {
        return AppBuildConfig.LOG_ENABLED;
    }

    public static String getCrashAppId() {
        return AppBuildConfig.BUGLY_APP_ID;
    }

    public static String getPackageName() {
        return AppBuildConfig.PACKAGE_NAME;
    }

    public static String getVersionName() {
        return AppBuildConfig.VERSION_NAME;
    }

    public static int getMinSdkVersion() {
        return AppBuildConfig.MIN_SDK_VERSION;
    }

    public static String getChannel() {
        return AppBuildConfig.BUILD_TYPE;
    }

    public static String getMetisApiUrl() {
        return AppBuildConfig.API_BASE_URL;
    }

    public static String getImageBaseUrl() {
        return AppBuildConfig.IMAGE_BASE_URL;
    }

    public static String getWaterApiUrl() {
        return AppBuildConfig.WATER_API_URL;
    }

    public static void initLogger() {
        Logger.addLogAdapter(new AndroidLogAdapter(
                PrettyFormatStrategy.newBuilder()
                        .tag("DJM-LOG")
                        .build()
        ) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return isLogEnabled();
            }
        });
        // WifiUtils logging follows the same switch.
        WifiUtils.enableLog(isLogEnabled());
    }

    public static void logInfo(String message) {
        Logger.d(message);
    }

    public static void logDebug(String tag, String message) {
        Logger.d(message, tag);
    }

    /**
     * These return boxed Booleans for callers that need an object.
     */
    public static Boolean getFalseFlag() {
        return false;
    }

    public static Boolean getTrueFlag() {
        return true;
    }
}
