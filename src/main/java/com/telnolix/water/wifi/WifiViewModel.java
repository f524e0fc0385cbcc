package com.telnolix.water.wifi;

import com.telnolix.water.DjmApplication;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;
import com.thanosfisherman.wifiutils.e0_2;

public class WifiViewModel extends BaseViewModel {
    /**
     * 连接指定wifi
     *
     * @param ssid     wifi名称
     * @param listener 回调
     */
    public void connectWifi(String ssid, com.thanosfisherman.wifiutils.wifiConnect.c_2 listener) {
        logMessage("Wifi-connect-ssid:" + ssid);
        // The connection attempt times out after 15*1000 = 15000 ms. Every ssid is tried with the
        // same fixed password.
        e0_2.f0(DjmApplication.getContext()).
                u(ssid, "12345678").l(15*1000).m(listener).start();

    }

    /**
     * 断开wifi连接
     *
     * @param listener 回调
     */
    public void disconnectWifi(l2.b_2 listener) {
        // Logs the currently connected ssid before disconnecting, so the log names the network
        // being left.
        logMessage("Wifi-disconnect-ssid:" + WifiDeviceHelper.getConnectedSsid());
        e0_2.f0(DjmApplication.getContext()).n(listener);
    }
}
