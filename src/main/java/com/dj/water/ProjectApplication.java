/*
 * Sets up app-wide state when the process starts, and publishes the Application as a static
 * context. A static block installs SmartRefreshLayout defaults when the class loads, so they are
 * in place before any refresh layout is created. onCreate then runs its setup steps in order: the
 * static context, the utility library, router injection, screen-size adaptation, LiveEventBus
 * logging, a Logger adapter and Bugly crash reporting. The crash reporter reads version and
 * package through AppUtils, so it runs after Utils.init.
 */
package com.dj.water;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.common.core.helper.RouterHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

import me.jessyan.autosize.AutoSizeConfig;

public class ProjectApplication extends Application {

    /**
     * Holds null until onCreate assigns it, so getContext returns null if called earlier.
     */
    public static ProjectApplication context;

    static {
        // Every refresh layout gets pull-to-refresh and over-scroll bounce by default, with
        // load-more off unless a screen turns it back on.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableRefresh(true);
            layout.setEnableLoadMore(false);
            layout.setEnableOverScrollDrag(true); // 是否启用越界拖动（仿苹果效果）
            layout.setEnablePureScrollMode(false); // 是否启用纯滚动模式
            layout.setEnableOverScrollBounce(true); // 刷新回弹
            layout.setPrimaryColorsId(R.color.low_color_red, R.color.color_red);
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setDrawableSize(20);
            return footer;
        });
    }

    public static Context getContext() {
        return context;
    }

    public final void configureAutoSize() {
        AutoSizeConfig.getInstance()
                .setUseDeviceSize(true)// 设备尺寸
                .setBaseOnWidth(true)//           true 基于宽度进行适配
                .setLog(false);// 日志
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public final void configureLogger() {
        LiveEventBus.config().enableLogger(false);
    }

    public final void initCrashReport() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel("release");
        // 设置版本名
        strategy.setAppVersion(AppUtils.getAppVersionName());
        // 设置包名
        strategy.setAppPackageName(AppUtils.getAppPackageName());
        // Uses the channel fixed to "release" and the version and package set above; the false
        // argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public final void initErrorHandler() {
        // isLoggable returns false for every type and tag, so Logger calls print nothing even
        // though an adapter is registered.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int type, @Nullable String tag) {
                return false;
            }
        });
    }


    public final void initHelper() {
        RouterHelper.getInstance().inject(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the other steps so any of them can already use getContext.
        context = this;

        Utils.init(this);

        this.initHelper();

        this.configureAutoSize();

        this.configureLogger();

        this.initErrorHandler();

        this.initCrashReport();
    }
}
