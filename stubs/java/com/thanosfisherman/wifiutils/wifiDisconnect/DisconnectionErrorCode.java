package com.thanosfisherman.wifiutils.wifiDisconnect;

/** Stand-in for WifiUtils (com.thanosfisherman.wifiutils): written from the app's callers. */
public enum DisconnectionErrorCode {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_GET_CONNECTIVITY_MANAGER,
    COULD_NOT_DISCONNECT,
}
