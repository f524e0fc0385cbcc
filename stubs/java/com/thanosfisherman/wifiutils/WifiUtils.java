package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;

/**
 * Stand-in for WifiUtils (com.thanosfisherman.wifiutils): written from the app's callers. It joins
 * a WPA network through WifiManager (add, enable, then watch the connected SSID until the
 * timeout); disconnect() unbinds the process from the network on Android 10+ and calls
 * WifiManager.disconnect() before. Connection results arrive on the main thread.
 */
@SuppressWarnings("deprecation")
public final class WifiUtils implements WifiConnectorBuilder,
        WifiConnectorBuilder.WifiUtilsBuilder,
        WifiConnectorBuilder.WifiSuccessListener {
    private static final String TAG = WifiUtils.class.getSimpleName();
    private static final long POLL_MILLIS = 500;
    private static boolean mEnableLog = true;

    @Nullable
    private final WifiManager mWifiManager;
    @Nullable
    private final ConnectivityManager mConnectivityManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mTimeoutMillis = 30000;
    private String mSsid;
    private String mPassword;
    @Nullable
    private ConnectionSuccessListener mConnectionSuccessListener;

    private WifiUtils(@NonNull Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static WifiUtilsBuilder withContext(@NonNull final Context context) {
        return new WifiUtils(context);
    }

    public static void enableLog(final boolean enabled) {
        mEnableLog = enabled;
    }

    private static void wifiLog(String text) {
        if (mEnableLog) Log.v(TAG, text);
    }

    @NonNull
    @Override
    public WifiSuccessListener connectWith(@NonNull String ssid, @NonNull String password) {
        mSsid = ssid;
        mPassword = password;
        return this;
    }

    @NonNull
    @Override
    public WifiSuccessListener setTimeout(long timeOutMillis) {
        mTimeoutMillis = timeOutMillis;
        return this;
    }

    @NonNull
    @Override
    public WifiConnectorBuilder onConnectionResult(@Nullable ConnectionSuccessListener successListener) {
        mConnectionSuccessListener = successListener;
        return this;
    }

    @Override
    public void start() {
        if (mSsid == null) return;
        if (mWifiManager == null || (!mWifiManager.isWifiEnabled() && !mWifiManager.setWifiEnabled(true))) {
            failed(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
            return;
        }
        if (isConnectedToSsid()) {
            succeeded();
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + mSsid + "\"";
        // The network is always joined as WPA with this key, where the library picks the security
        // type from the scan result.
        config.preSharedKey = "\"" + mPassword + "\"";
        int networkId = mWifiManager.addNetwork(config);
        if (networkId == -1 || !mWifiManager.enableNetwork(networkId, true)) {
            failed(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        mWifiManager.reconnect();
        final long deadline = SystemClock.uptimeMillis() + mTimeoutMillis;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isConnectedToSsid()) {
                    succeeded();
                } else if (SystemClock.uptimeMillis() >= deadline) {
                    failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
                } else {
                    mHandler.postDelayed(this, POLL_MILLIS);
                }
            }
        }, Math.min(POLL_MILLIS, mTimeoutMillis));
    }

    private boolean isConnectedToSsid() {
        WifiInfo info = mWifiManager == null ? null : mWifiManager.getConnectionInfo();
        return info != null && ("\"" + mSsid + "\"").equals(info.getSSID());
    }

    private void succeeded() {
        wifiLog("CONNECTED SUCCESSFULLY");
        final ConnectionSuccessListener listener = mConnectionSuccessListener;
        if (listener != null) mHandler.post(listener::success);
    }

    private void failed(final ConnectionErrorCode code) {
        wifiLog("DIDN'T CONNECT TO WIFI " + code);
        final ConnectionSuccessListener listener = mConnectionSuccessListener;
        if (listener != null) mHandler.post(() -> listener.failed(code));
    }

    @Override
    public void disconnect(@NonNull DisconnectionSuccessListener disconnectionSuccessListener) {
        if (mConnectivityManager == null) {
            disconnectionSuccessListener.failed(DisconnectionErrorCode.COULD_NOT_GET_CONNECTIVITY_MANAGER);
        } else if (mWifiManager == null) {
            disconnectionSuccessListener.failed(DisconnectionErrorCode.COULD_NOT_GET_WIFI_MANAGER);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+: apps cannot drop the Wi-Fi link; the process is unbound from the network.
            mConnectivityManager.bindProcessToNetwork(null);
            disconnectionSuccessListener.success();
        } else if (mWifiManager.disconnect()) {
            disconnectionSuccessListener.success();
        } else {
            disconnectionSuccessListener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
        }
    }
}
