/*
 * Build constants for the app, read directly or through the ToastUtils2 getters by startup code
 * such as crash reporting, logging and screen adaptation.
 */
package com.telnolix.water;

/**
 * 构建配置常量
 */
public final class AppBuildConfig {

    // The backend's hosts are placeholders; the system property water.server points them at a server.

    public static final boolean IS_DEBUG = false;

    public static final boolean LOG_ENABLED = true;

    public static final String PACKAGE_NAME = "com.dj.water";

    public static final String VERSION_NAME = "1.1.93";

    public static final int MIN_SDK_VERSION = 26;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR_NAME = "DemoFlavor";

    /**
     * Read once when the class initializes, so water.server must be set before first access; when
     * it is set, all three URLs below take that same value.
     */
    public static final String API_BASE_URL = System.getProperty("water.server", "https://api.app.example");

    public static final String IMAGE_BASE_URL = System.getProperty("water.server", "http://image.app.example");

    public static final String WATER_API_URL = System.getProperty("water.server", "https://api2.app.example");

    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
}
