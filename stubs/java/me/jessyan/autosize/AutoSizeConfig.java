package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served here):
 * written from the app's callers. Holds the settings the app sets and the screen's original
 * values, read from the system resources on first use. The application is found lazily (the
 * real library is handed it by its own ContentProvider), and the design size comes from the
 * manifest meta-data design_width_in_dp / design_height_in_dp, 375 x 667 when absent.
 */
public final class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private final UnitsManager unitsManager = new UnitsManager();
    private final float initDensity;
    private final int initDensityDpi;
    private final float initScaledDensity;
    private final float initXdpi;
    private final int initScreenWidthDp;
    private final int initScreenHeightDp;
    private final int screenWidth;
    private final int screenHeight;
    private final int statusBarHeight;
    private Application application;
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean baseOnWidth = true;
    private boolean useDeviceSize = true;
    private boolean customFragment;
    private boolean log;

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) sInstance = new AutoSizeConfig();
            }
        }
        return sInstance;
    }

    private AutoSizeConfig() {
        Resources system = Resources.getSystem();
        DisplayMetrics metrics = system.getDisplayMetrics();
        Configuration configuration = system.getConfiguration();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        initXdpi = metrics.xdpi;
        initScreenWidthDp = configuration.screenWidthDp;
        initScreenHeightDp = configuration.screenHeightDp;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? system.getDimensionPixelSize(id) : 0;
    }

    public Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application yet", e);
            }
        }
        return application;
    }

    private void readDesignSize() {
        if (designWidthInDp > 0) return;
        // AndroidAutoSize requires design_width_in_dp in the manifest and fails without it; this
        // stub falls back to 375 x 667 instead.
        designWidthInDp = 375;
        designHeightInDp = 667;
        Application app = getApplication();
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = meta.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // keeps the defaults
        }
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return useDeviceSize ? screenHeight : screenHeight - statusBarHeight;
    }

    public int getDesignWidthInDp() {
        readDesignSize();
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        readDesignSize();
        return designHeightInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public float getPrivateFontScale() {
        return 0;
    }

    public boolean isExcludeFontScale() {
        return false;
    }

    /**
     * Always false in this stub, while AndroidAutoSize sets it when the app's Resources are MIUI's
     * own subclass.
     */
    public boolean isMiui() {
        return false;
    }

    /**
     * Always null in this stub; on MIUI, AndroidAutoSize fills this field by reflection to reach
     * that Resources subclass's extra metrics.
     */
    public Field getTmpMetricsField() {
        return null;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getInitDensityDpi() {
        return initDensityDpi;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    public float getInitXdpi() {
        return initXdpi;
    }

    public int getInitScreenWidthDp() {
        return initScreenWidthDp;
    }

    public int getInitScreenHeightDp() {
        return initScreenHeightDp;
    }
}
