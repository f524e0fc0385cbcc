package com.telnolix.water.wifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.telnolix.water.DjmApplication;

import app.device.DeviceConstants;

/**
 * The analyser is reached through its own Wi-Fi. Its SSID names the model: DAS01-1_ is the
 * "Take1" camera (socket and MJPEG stream), DAS01-2_ / DAS01-3_ / DAS02-3_ the "Take2" cameras
 * (native video SDK); DAS01-2_ is the water model of those. The phone's current SSID tells which
 * device is joined, and it also serves as the device name and id of a session.
 */
public final class WifiDeviceHelper {

    private WifiDeviceHelper() {
    }

    public static WifiManager getWifiManager() {
        return (WifiManager) DjmApplication.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The SSID the phone is joined to, without quotes; "" when there is none.
     */
    public static String getCurrentSsid() {
        WifiInfo info = getWifiManager().getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) return "";
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The device's Wi-Fi from a scanned code: a code that already is an SSID ("DAS...") is used as
     * it is; otherwise the code is the device number (12 characters) and the SSID is DAS01-1_
     * followed by its last 4 characters, e.g. "A1B2C3D4E5F6" gives "DAS01-1_E5F6".
     */
    public static String getWifiSsid(String code) {
        String upper = code.trim().toUpperCase();
        if (upper.startsWith(DeviceConstants.deviceTag)) return upper;
        return DeviceConstants.deviceIdPrefix1 + upper.substring(Math.max(0, upper.length() - 4));
    }

    /**
     * Joined to any analyser's Wi-Fi.
     */
    public static boolean isDeviceConnected() {
        return getCurrentSsid().startsWith(DeviceConstants.deviceTag);
    }

    public static boolean isTake1Device() {
        return getCurrentSsid().startsWith(DeviceConstants.deviceIdPrefix1);
    }

    public static boolean isTake2Device() {
        String ssid = getCurrentSsid();
        return ssid.startsWith(DeviceConstants.deviceIdPrefix2) || ssid.startsWith(DeviceConstants.deviceIdPrefix3)
                || ssid.startsWith(DeviceConstants.deviceIdPrefix4);
    }

    /**
     * The Take2 model that measures water; the others are scalp cameras.
     */
    public static boolean isWaterDevice() {
        return getCurrentSsid().startsWith(DeviceConstants.deviceIdPrefix2);
    }

    public static String getDeviceName() {
        return getCurrentSsid();
    }

    public static String getDeviceId() {
        return getCurrentSsid();
    }

    public static void openWifiSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * Sends the user to the system Wi-Fi list to join the device.
     */
    public static void connectDevice(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Location services must be on to read and join Wi-Fi networks; when they are off the system
     * location settings open and false is returned.
     */
    public static boolean checkLocationEnable(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && LocationManagerCompat.isLocationEnabled(manager)) return true;
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return false;
    }

    /**
     * Wi-Fi must be on; when it is off the system Wi-Fi settings open and false is returned.
     */
    public static boolean checkWifiEnable(Activity activity) {
        if (getWifiManager().isWifiEnabled()) return true;
        openWifiSettings(activity);
        return false;
    }

    public static boolean checkWifiLocationEnable(Activity activity) {
        return checkLocationEnable(activity) && checkWifiEnable(activity);
    }
}
