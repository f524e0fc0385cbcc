/*
 * Byte-count unit multipliers as powers of 1024, plus a source-only IntDef restricting int
 * parameters to these constants.
 */
package app.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ByteSize {
    public static final int BYTE = 0b1;

    public static final int KB = 0b1 << 10;

    public static final int MB = 0b1 << 10 << 10;

    /**
     * GB is 1 << 30, which is 1,073,741,824 and still fits in an int.
     */
    public static final int GB = 0b1 << 10 << 10 << 10;

    @IntDef({BYTE, KB, MB, GB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeUnitDef {
    }
}
