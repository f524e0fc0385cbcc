/*
 * Stand-in for Tencent Bugly's CrashReport (a crash-reporting service that can't be reached here):
 * it takes the app's settings and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /**
     * Empty here, unlike Bugly, which starts crash reporting.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public void setAppPackageName(String appPackageName) {
        }

        public void setAppVersion(String appVersion) {
        }

        public void setAppChannel(String appChannel) {
        }
    }
}
