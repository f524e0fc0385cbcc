package com.thanosfisherman.wifiutils.wifiConnect;

/** Stand-in for WifiUtils (com.thanosfisherman.wifiutils): the reasons the stand-in reports. */
public enum ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    TIMEOUT_OCCURRED,
    COULD_NOT_CONNECT,
}
