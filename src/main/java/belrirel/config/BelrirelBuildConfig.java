/*
 * Fixed values for a release build, with debug set to false.
 */
package belrirel.config;

public final class BelrirelBuildConfig {
  public static final String applicationId = "com.kunminx.unpeeklivedata";

  public static final String buildType = "release";

  public static final boolean debug = false;
}
