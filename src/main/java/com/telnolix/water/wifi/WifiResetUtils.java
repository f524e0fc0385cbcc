/*
 * Its only method, reset, has an empty body and does nothing.
 */
package com.telnolix.water.wifi;

public final class WifiResetUtils {

    public static void reset() {
    }
}
