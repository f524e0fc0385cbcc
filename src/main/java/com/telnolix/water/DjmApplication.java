/*
 * Application class that sets up the app's libraries once per process and exposes its instance as
 * a static context. A static block registers SmartRefreshLayout defaults at class load, so every
 * refresh layout made later gets the classic header, footer and the listed flags. onCreate stores
 * the instance first, then starts storage, screen adaptation, crash handling, toasts and logging,
 * the event bus, networking and FFmpeg, and registers the screen-capture notification channel.
 * Memory callbacks are passed on to Glide, and the feature switches below are fixed to true for
 * this build.
 */
package com.telnolix.water;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LanguageUtils;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.dj.water.R;
import com.telnolix.water.glide.GlideApp;
import com.telnolix.water.http.RetrofitManager;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mmkv.MMKV;

import me.jessyan.autosize.AutoSizeConfig;

public class DjmApplication extends Application {
    /**
     * Set in onCreate; getAppContext, getMediaProjectionManager and CrashReportInitializer read
     * it, so they need onCreate to have run.
     */
    public static DjmApplication instance;

    /**
     * Id of the channel created in onCreate; screen-capture notifications must name this same id
     * to use that channel.
     */
    public static     String              screenCaptureChannelId   = "com.telnolix.water.ScreenCapture";
    public static     String              screenCaptureChannelName = "视频录制服务";

    static {
        //全局设置 SmartRefreshLayout 的默认属性
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
                layout.setEnableRefresh(true);
            layout.setEnableLoadMore(true);
            layout.setEnablePureScrollMode(false);
            layout.setEnableOverScrollDrag(true);
            layout.setEnableOverScrollBounce(true);
            layout.setEnableLoadMoreWhenContentNotFull(false);
            layout.setEnableAutoLoadMore(true);
            layout.setEnableScrollContentWhenLoaded(true);
            layout.setEnableHeaderTranslationContent(true);
            layout.setEnableFooterTranslationContent(true);
            // Colors are resource ids: the primary color first, then the accent used for the
            // header and footer text.
            layout.setPrimaryColorsId(R.color.colorPrimary, R.color.color_text_999999);
        });

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DjmApplication::createRefreshHeader);
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DjmApplication::createRefreshFooter);
    }


    /**
     * 适配
     */

    private void initAutoSize() {
        // AutoSize logging follows LOG_ENABLED through ToastUtils2.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setUseDeviceSize(true)
                .setBaseOnWidth(true)
                .setLog(ToastUtils2.isLogEnabled());
    }

    private void createNotificationChannel() {
        // 创建通知渠道，必须在Android 8.0（API级别26）以上使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(screenCaptureChannelId, screenCaptureChannelName, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
    }

    public static MediaProjectionManager getMediaProjectionManager() {
        return (MediaProjectionManager) instance.getApplicationContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    /**
     * 判断当前环境是不是中文
     */

    public static boolean isChineseLanguage() {
        // Locale.getLanguage gives only the language part, so zh-CN and zh-TW both yield "zh" and
        // count as Chinese.
        String languageFlag = "zh";
        // Only an exact "zh" result from getSystemLanguage counts as Chinese.
        return languageFlag.equals(getSystemLanguage());
    }

    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }

    private static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        //指定为经典Footer
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // setDrawableSize returns the footer itself, so the configured footer is what the creator
        // hands back.
        return classicsFooter.setDrawableSize(20);
    }


    private void initLibraries() {
        Toaster.init(this);
        ToastUtils2.initLogger();
    }

    private void configLiveEventBus() {
        LiveEventBus.config()
                .autoClear(true)
                .enableLogger(false);
    }

    public static void doNothing() {
    }

    /**
     * Features of this build: registration, the agreement link, nursing texts, the WeChat contact
     * and report programs are all shown.
     */
    public static boolean isRegisterEnabled() {
        return true;
    }

    public static boolean isProtocolVisible() {
        return true;
    }

    public static boolean isShowNursing() {
        return true;
    }

    public static boolean isWxEnabled() {
        return true;
    }

    public static boolean isProgramEnabled() {
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the system language after a configuration change, such as the user switching
        // locale.
        LanguageUtils.applySystemLanguage(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init call so code that reaches getAppContext during startup gets a
        // context.
        instance = this;
        MMKV.initialize(this);
        AppStartup.init(this);
        initAutoSize();
        // Installed after the earlier setup steps, so the handler it wraps is whatever was the
        // default at this point.
        CrashHandler.install();
        initLibraries();
        configLiveEventBus();
        RetrofitManager.getInstance().init();
        FFmpegCommand.setDebug(ToastUtils2.isDebug());
        createNotificationChannel();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets Glide release its image caches when the system is low on memory; onTrimMemory
        // forwards the trim level the same way.
        GlideApp.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideApp.get(this).onTrimMemory(level);
    }

    public static Context getAppContext() {
        return instance;
    }

    public static String getSystemLanguage() {
        return LanguageUtils.getSystemLanguage().getLanguage();
    }
}
