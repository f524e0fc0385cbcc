/*
 * Returns a new WifiNetworkSpecifier.Builder on each call; this platform class requires API level
 * 29 or higher.
 */
package com.telnolix.water.wifi;

import android.net.wifi.WifiNetworkSpecifier;

public final class WifiSpecifierUtils {

    public static WifiNetworkSpecifier.Builder createSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
