package app.config;

public final class BuildConfig {
  /**
   * Fully-qualified application ID.
   */
  public static final String APPLICATION_ID = "com.blankj.utilcode";

  /**
   * The build type of this binary: `debug`, `release`, etc.
   */
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
