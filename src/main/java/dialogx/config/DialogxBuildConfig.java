/*
 * Fixed values for a release build, with debug set to false.
 */
package dialogx.config;

public final class DialogxBuildConfig {
  public static final String applicationId = "com.kongzue.dialogx.iostheme";

  public static final String buildType = "release";

  public static final boolean debug = false;
}
