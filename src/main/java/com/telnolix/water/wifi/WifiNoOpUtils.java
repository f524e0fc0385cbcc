/*
 * Its only method, init, has an empty body and does nothing.
 */
package com.telnolix.water.wifi;

public final class WifiNoOpUtils {

    public static void init() {
    }
}
