/*
 * Only two of the library builder's steps; the real one also scans and enables Wi-Fi.
 */
package com.thanosfisherman.wifiutils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;

/** Stand-in for WifiUtils (com.thanosfisherman.wifiutils): the builder steps the app calls. */
public interface WifiConnectorBuilder {
    void start();

    interface WifiUtilsBuilder {
        @NonNull
        WifiSuccessListener connectWith(@NonNull String ssid, @NonNull String password);

        void disconnect(@NonNull DisconnectionSuccessListener disconnectionSuccessListener);
    }

    interface WifiSuccessListener {
        @NonNull
        WifiSuccessListener setTimeout(long timeOutMillis);

        @NonNull
        WifiConnectorBuilder onConnectionResult(@Nullable ConnectionSuccessListener successListener);
    }
}
