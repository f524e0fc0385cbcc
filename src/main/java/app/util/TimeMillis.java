/*
 * Millisecond multipliers for time units, plus a source-only IntDef restricting int parameters to
 * these five constants.
 */
package app.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("all")
public final class TimeMillis {
    public static final int MILLISECOND = 1;

    public static final int SECOND = 1000;

    public static final int MINUTE = 60 * SECOND;

    public static final int HOUR = 60 * MINUTE;

    /**
     * 24 × 3,600,000 gives 86,400,000 ms, well within int range.
     */
    public static final int DAY = 24 * HOUR;

    @IntDef({MILLISECOND, SECOND, MINUTE, HOUR, DAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitDef {
    }
}
