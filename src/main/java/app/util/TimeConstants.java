/*
 * Unit durations in seconds; one day equals 86400.
 */
package app.util;

public interface TimeConstants {
    int SECOND = 1;

    int MINUTE = 60;

    int HOUR = 3600;

    int DAY = 86400;
}
