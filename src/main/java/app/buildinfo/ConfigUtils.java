/*
 * Holds no members; its private constructor blocks any instance of the class.
 */
package app.buildinfo;

public final class ConfigUtils {
    private ConfigUtils() {
    }
}
