/*
 * Rewrites the density values in DisplayMetrics and the screen size in dp in Configuration so
 * layouts scale to a design size, taking screen size, design sizes, enabled units and initial
 * system values from AutoSizeConfig. applyAdaptation computes density, scaled density, dpi, xdpi
 * and screen size in dp for one design size and side, caching each result in metricsCache under a
 * key packed from its inputs. The public wrappers choose the size and side, while
 * applyInitialAdapt writes back the initial system values. Every write goes through applyMetrics
 * and applyScreenSizeDp, which change both the given Resources and the application's.
 */
package com.telnolix.water;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.DisplayMetricsInfo;
import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.utils.Preconditions;

public class ScreenAdapter {

    // 缓存键高两位的标志位
    private static final int BASE_WIDTH_FLAG = 0x40000000;
    private static final int FLAG_MASK = 0xC0000000;
    private static final int USE_DEVICE_SIZE_FLAG = 0x80000000;
    private static final int DENSITY_MASK_BITS = 30;
    /**
     * Keyed by the packed int from applyAdaptation and never cleared, so entries live as long as
     * the process.
     */
    private static SparseArray<DisplayMetricsInfo> metricsCache = new SparseArray();

    private ScreenAdapter() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * sizeInDp must be positive: it divides the screen size, so zero gives an infinite density.
     */
    public static void applyAdaptation(Resources resources, float sizeInDp, boolean baseOnWidth) {
        float targetMetric;
        int cacheKey;
        if (baseOnWidth) {
            targetMetric = AutoSizeConfig.getInstance().getUnitsManager().getDesignWidth();
        } else {
            targetMetric = AutoSizeConfig.getInstance().getUnitsManager().getDesignHeight();
        }

        // Falls back to sizeInDp when the units manager has no positive design size; the negated
        // test also catches NaN.
        if (!(targetMetric > 0.0F)) {
            targetMetric = sizeInDp;
        }

        int cacheKeyToken = baseOnWidth ? AutoSizeConfig.getInstance().getScreenWidth() : AutoSizeConfig.getInstance().getScreenHeight();
        float screenMetric = (float)cacheKeyToken;
        float keySource = sizeInDp + targetMetric + screenMetric;
        // Example: sizeInDp 360, targetMetric 360, screen width 1080 and initial scaled density
        // 3.0 give round(3.0 * 1800) = 5400; masking to 30 bits keeps it, the width flag makes
        // 0x40001518, and device-size mode sets bit 31 as well.
        cacheKey = Math.round(AutoSizeConfig.getInstance().getInitScaledDensity() * keySource) & 1073741823;
        if (baseOnWidth) {
            cacheKey |= BASE_WIDTH_FLAG;
        } else {
            // Clears bit 30, so a height-based key never carries the width flag.
            cacheKey &= 0b1011_1111_1111_1111_1111_1111_1111_1111;
        }

        if (AutoSizeConfig.getInstance().isUseDeviceSize()) {
            cacheKey |= USE_DEVICE_SIZE_FLAG;
        } else {
            cacheKey &= 2147483647;
        }

        DisplayMetricsInfo displayMetricsInfo = metricsCache.get(cacheKey);
        float appDensity;
        float appScaledDensity;
        int appDensityDpi;
        int appScreenWidthDp;
        int appScreenHeightDp;
        float appXdpi;
        // On a miss the values are computed and stored; on a hit they are read back, so later
        // calls with the same key skip the math.
        if (displayMetricsInfo == null) {
            if (baseOnWidth) {
                cacheKeyToken = AutoSizeConfig.getInstance().getScreenWidth();
            } else {
                cacheKeyToken = AutoSizeConfig.getInstance().getScreenHeight();
            }

            // With the numbers above, 1080 / 360 gives density 3.0, densityDpi 480 and a width of
            // 360 dp; a 2340 px tall screen becomes 780 dp.
            appDensity = (float)cacheKeyToken * 1.0F / sizeInDp;
            float fontScale;
            // A positive private font scale wins; else excluding font scale fixes it at 1; else
            // the system ratio initScaledDensity / initDensity is kept, e.g. 3.3 / 3.0 = 1.1,
            // giving scaled density 3.3 at density 3.0.
            if (AutoSizeConfig.getInstance().getPrivateFontScale() > 0.0F) {
                fontScale = AutoSizeConfig.getInstance().getPrivateFontScale();
            } else if (AutoSizeConfig.getInstance().isExcludeFontScale()) {
                fontScale = 1.0F;
            } else {
                fontScale = AutoSizeConfig.getInstance().getInitScaledDensity() / AutoSizeConfig.getInstance().getInitDensity();
            }

            appScaledDensity = appDensity * fontScale;
            appDensityDpi = (int)(appDensity * 160.0F);
            appScreenWidthDp = (int)((float)AutoSizeConfig.getInstance().getScreenWidth() / appDensity);
            appScreenHeightDp = (int)((float)AutoSizeConfig.getInstance().getScreenHeight() / appDensity);
            float targetDpi;
            if (baseOnWidth) {
                targetDpi = (float)AutoSizeConfig.getInstance().getScreenWidth();
            } else {
                targetDpi = (float)AutoSizeConfig.getInstance().getScreenHeight();
            }

            // xdpi is screen pixels per design unit, 1080 / 360 = 3.0 above; applyToMetrics then
            // scales it by the subunit, e.g. to 216 for PT.
            appXdpi = targetDpi * 1.0F / targetMetric;
            metricsCache.put(cacheKey, new DisplayMetricsInfo(appDensity, appDensityDpi, appScaledDensity, appXdpi, appScreenWidthDp, appScreenHeightDp));
        } else {
            appDensity = displayMetricsInfo.getDensity();
            appDensityDpi = displayMetricsInfo.getDensityDpi();
            appScaledDensity = displayMetricsInfo.getScaledDensity();
            appXdpi = displayMetricsInfo.getXdpi();
            appScreenWidthDp = displayMetricsInfo.getScreenWidthDp();
            appScreenHeightDp = displayMetricsInfo.getScreenHeightDp();
        }

        applyMetrics(resources, appDensity, appDensityDpi, appScaledDensity, appXdpi);
        applyScreenSizeDp(resources, appScreenWidthDp, appScreenHeightDp);
    }

    /**
     * Returns the extra DisplayMetrics held in the reflected field only on MIUI; elsewhere,
     * without the field, or if reading it throws, it returns null and callers skip it.
     */
    private static DisplayMetrics getMiuiMetrics(Resources resources) {
        DisplayMetrics displayMetrics = null;
        if (AutoSizeConfig.getInstance().isMiui()) {
            if (AutoSizeConfig.getInstance().getTmpMetricsField() != null) {
                try {
                    displayMetrics = (DisplayMetrics)AutoSizeConfig.getInstance().getTmpMetricsField().get(resources);
                } catch (Exception e) {
                    displayMetrics = null;
                }
            }
        }

        return displayMetrics;
    }

    public static void applyExternalAdapt(Resources resources, ExternalAdaptInfo externalAdaptInfo) {
        Preconditions.checkNotNull(externalAdaptInfo, "externalAdaptInfo == null");
        float sizeInDp = externalAdaptInfo.getSizeInDp();
        // A non-positive size in the info falls back to the global design size for the chosen
        // side.
        if (sizeInDp <= 0.0F) {
            if (externalAdaptInfo.isBaseOnWidth()) {
                sizeInDp = AutoSizeConfig.getInstance().getDesignWidthInDp();
            } else {
                sizeInDp = AutoSizeConfig.getInstance().getDesignHeightInDp();
            }
        }

        applyAdaptation(resources, sizeInDp, externalAdaptInfo.isBaseOnWidth());
    }

    public static void applyDesignDefault(Resources resources) {
        if (AutoSizeConfig.getInstance().isBaseOnWidth()) {
            applyAdaptation(resources, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
        } else {
            applyAdaptation(resources, AutoSizeConfig.getInstance().getDesignHeightInDp(), false);
        }

    }

    public static void applyInitialAdapt(Resources resources) {
        Preconditions.checkMainThread();
        float appXdpi = AutoSizeConfig.getInstance().getInitXdpi();
        // Divides the initial xdpi by the factor applyToMetrics multiplies by, so xdpi ends back
        // at initXdpi for PT and MM; IN writes it unchanged and NONE leaves it untouched.
        switch(AutoSizeConfig.getInstance().getUnitsManager().getSupportSubunits()) {
        case PT:
            appXdpi /= 72.0F;
            break;
        case MM:
            appXdpi /= 25.4F;
        }

        applyMetrics(resources, AutoSizeConfig.getInstance().getInitDensity(), AutoSizeConfig.getInstance().getInitDensityDpi(), AutoSizeConfig.getInstance().getInitScaledDensity(), appXdpi);
        applyScreenSizeDp(resources, AutoSizeConfig.getInstance().getInitScreenWidthDp(), AutoSizeConfig.getInstance().getInitScreenHeightDp());
    }

    private static void applyMetrics(Resources resources, float density, int densityDpi, float scaledDensity, float xdpi) {
        DisplayMetrics appMetrics = resources.getDisplayMetrics();
        applyToMetrics(appMetrics, density, densityDpi, scaledDensity, xdpi);
        // The application's metrics get the same values, so views inflated from the application
        // context scale the same way.
        appMetrics = AutoSizeConfig.getInstance().getApplication().getResources().getDisplayMetrics();
        applyToMetrics(appMetrics, density, densityDpi, scaledDensity, xdpi);
        DisplayMetrics tmpMetrics = getMiuiMetrics(resources);
        DisplayMetrics appTmpMetrics = getMiuiMetrics(AutoSizeConfig.getInstance().getApplication().getResources());
        if (tmpMetrics != null) {
            applyToMetrics(tmpMetrics, density, densityDpi, scaledDensity, xdpi);
        }

        if (appTmpMetrics != null) {
            applyToMetrics(appTmpMetrics, density, densityDpi, scaledDensity, xdpi);
        }

    }

    private static void applyToMetrics(DisplayMetrics displayMetrics, float density, int densityDpi, float scaledDensity, float xdpi) {
        // Only units enabled in the units manager are written; the others keep their current
        // values.
        if (AutoSizeConfig.getInstance().getUnitsManager().isSupportDP()) {
            displayMetrics.density = density;
            displayMetrics.densityDpi = densityDpi;
        }

        if (AutoSizeConfig.getInstance().getUnitsManager().isSupportSP()) {
            displayMetrics.scaledDensity = scaledDensity;
        }

        switch(AutoSizeConfig.getInstance().getUnitsManager().getSupportSubunits()) {
        case NONE:
            break;
        case PT:
            displayMetrics.xdpi = xdpi * 72.0F;
            break;
        case MM:
            displayMetrics.xdpi = xdpi * 25.4F;
            break;
        case IN:
            displayMetrics.xdpi = xdpi;
            break;
        default:
            break;
        }

    }

    private static void applyScreenSizeDp(Resources resources, int screenWidthDp, int screenHeightDp) {
        Configuration configuration;
        // Screen size in dp is written only when both dp and screen-size dp adaptation are
        // enabled.
        if (AutoSizeConfig.getInstance().getUnitsManager().isSupportDP() && AutoSizeConfig.getInstance().getUnitsManager().isSupportScreenSizeDP()) {
            configuration = resources.getConfiguration();
            setConfigScreenSize(configuration, screenWidthDp, screenHeightDp);
            configuration = AutoSizeConfig.getInstance().getApplication().getResources().getConfiguration();
            setConfigScreenSize(configuration, screenWidthDp, screenHeightDp);
        }

    }

    private static void setConfigScreenSize(Configuration configuration, int screenWidthDp, int screenHeightDp) {
        configuration.screenWidthDp = screenWidthDp;
        configuration.screenHeightDp = screenHeightDp;
    }

    public static void applyDesignHeight(Resources resources, float designHeight) {
        applyAdaptation(resources, designHeight, false);
    }

    public static void applyDesignWidth(Resources resources, float designWidth) {
        applyAdaptation(resources, designWidth, true);
    }
}
