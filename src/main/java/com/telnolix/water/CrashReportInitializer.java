/*
 * Starts Bugly crash reporting with the app's package name, version and build type as channel;
 * DjmApplication must have finished setting its instance, since the context comes from it.
 */
package com.telnolix.water;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportInitializer {
    public static void initCrashReport() {
        Context context =  DjmApplication.getAppContext().getApplicationContext();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppPackageName(ToastUtils2.getPackageName());
        strategy.setAppVersion(AppBuildConfig.VERSION_NAME);
        strategy.setAppChannel(AppBuildConfig.BUILD_TYPE);
        // 初始化Bugly
        CrashReport.initCrashReport(context, AppBuildConfig.BUGLY_APP_ID, true, strategy);
    }
}
