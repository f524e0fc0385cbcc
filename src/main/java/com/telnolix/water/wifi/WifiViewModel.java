/*
 * Joins a network by SSID and disconnects through the WifiUtils library. Each action is logged
 * through the base class, and the application context is used so that no activity is held.
 */
package com.telnolix.water.wifi;

import com.telnolix.water.DjmApplication;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;
import com.thanosfisherman.wifiutils.WifiUtils;

public class WifiViewModel extends BaseViewModel {
    /**
     * 连接指定wifi
     *
     * @param ssid     wifi名称
     * @param listener 回调
     */
    public void connectWifi(String ssid, com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener listener) {
        logMessage("Wifi-connect-ssid:" + ssid);
        // Every SSID is joined with the same fixed password literal and a timeout of 15 × 1000 =
        // 15,000 ms; the outcome is delivered to listener.
        WifiUtils.withContext(DjmApplication.getAppContext()).
                connectWith(ssid, "12345678").setTimeout(15*1000).onConnectionResult(listener).start();

    }

    /**
     * 断开wifi连接
     *
     * @param listener 回调
     */
    public void disconnectWifi(com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener listener) {
        // The SSID is read and logged before disconnecting, so the log records the network being
        // left.
        logMessage("Wifi-disconnect-ssid:" + WifiDeviceHelper.getCurrentSsid());
        WifiUtils.withContext(DjmApplication.getAppContext()).disconnect(listener);
    }
}
