/*
 * Returns a new WifiNetworkSuggestion.Builder on each call; this platform class requires API level
 * 29 or higher.
 */
package com.telnolix.water.wifi;

import android.net.wifi.WifiNetworkSuggestion;

public final class WifiSuggestionUtils {
    public static WifiNetworkSuggestion.Builder createSuggestionBuilder() {
        return new WifiNetworkSuggestion.Builder();
    }
}
