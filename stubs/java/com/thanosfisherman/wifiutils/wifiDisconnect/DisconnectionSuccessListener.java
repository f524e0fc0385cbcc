package com.thanosfisherman.wifiutils.wifiDisconnect;

import androidx.annotation.NonNull;

/** Stand-in for WifiUtils (com.thanosfisherman.wifiutils): written from the app's callers. */
public interface DisconnectionSuccessListener {
    void success();

    void failed(@NonNull DisconnectionErrorCode errorCode);
}
