/*
 * Shared base for screens that talk to a device over its own Wi-Fi network through a socket. The
 * path is connectWifi, then after Wi-Fi success startDeviceConnect waits 2 s and opens the socket.
 * Socket state changes go to onConnectStateChanged and replies go to onCommandResponse. A reply to
 * command 24 or 10 closes the socket and drops Wi-Fi 1.5 s later, and the result comes back
 * through DisconnectCallback to onDisconnectResult. Subclasses plug in through the protected
 * hooks, which are empty or only toast by default, and read connectState, deviceCodeUpper and
 * wifiSsid. A scan result under request 273 enters the same path through handleDeviceCode.
 */
package com.telnolix.water.mvvm.view.device;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.mvvm.viewmodel.device.Socket8336ViewModel;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.telnolix.water.wifi.WifiViewModel;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;

/**
 * 设备连接
 */
public abstract class DeviceConnectActivity extends BaseModelActivity<DeviceViewModel> {
    /**
     * 初始为 -1，设备码无效时为 0，命令回调后为 0 或 1，保存为设备类型
     */
    protected int connectState = -1;
    /**
     * Both fields are set by handleDeviceCode from a scanned code: wifiSsid is the Wi-Fi name
     * derived by WifiDeviceHelper, and deviceCodeUpper is the code in upper case.
     */
    protected String deviceCodeUpper, wifiSsid;
    protected Socket8336ViewModel socketViewModel;
    protected WifiViewModel wifiViewModel;

    /**
     * Besides returning the main view model class, fetches the Wi-Fi and socket view models that
     * initObserve and the connect flow use.
     */
    @Override
    protected Class<DeviceViewModel> initViewModel() {
        wifiViewModel = getViewModel(this, WifiViewModel.class);
        socketViewModel = getViewModel(this, Socket8336ViewModel.class);
        return DeviceViewModel.class;
    }

    @Override
    protected void initObserve() {
        socketViewModel.connectionState.observe(this, this::onConnectStateChanged);
        socketViewModel.receivedData.observe(this, this::onCommandResponse);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Scanned texts shorter than 6 characters are dropped; the rest are handled 300 ms
                // later.
                case 273:
                    //获取到二维码扫码结果
                    if (data == null) return;
                    String scanResult = data.getStringExtra("scanResult");
                    if (scanResult.length() < 6) return;
                    postRunDelayed(() -> {
                        handleScanResult(scanResult);
                    }, 300);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 处理设备代码
     */
    private void handleDeviceCode(String deviceCode) {
        // Both fields are set before validation, so onInvalidDeviceCode in a subclass can still
        // read them.
        wifiSsid = WifiDeviceHelper.getWifiSsid(deviceCode);
        deviceCodeUpper = deviceCode.toUpperCase();
        // Only a 12-character code starts the Wi-Fi join; a 13-character code, for example, sets
        // connectState to 0 and goes to onInvalidDeviceCode instead.
        if (isValidDeviceCode(deviceCode)) {
            connectWifi(wifiSsid);
        } else {
            connectState = 0;
            onInvalidDeviceCode();
        }
    }

    /**
     * 检查设备代码是否有效
     */
    private boolean isValidDeviceCode(String deviceCode) {
        return deviceCode.length() == 12;
    }

    /**
     * 设备连接状态变更
     */
    private void onConnectStateChanged(Integer status) {

        // Status 1 calls onDeviceConnected. Status 3 closes the socket, dismisses the dialog and
        // calls onConnectFailed. Status 2 only closes the socket, and other values are ignored.
        switch (status) {
            case 1:
                ToastUtils2.logInfo("WIFI--设备连接成功");
                onDeviceConnected();
                break;
            case 3:
                ToastUtils2.logInfo("WIFI--设备连接失败");
                socketViewModel.closeConnection();
                dismissLoadingDialog();
                onConnectFailed();
                break;
            case 2:
                ToastUtils2.logInfo("WIFI--设备连接断开");
                socketViewModel.closeConnection();
                break;
            default:
                break;
        }
    }

    /**
     * 命令响应变更
     */
    private void onCommandResponse(int[] commands) {
        // commands[0] is the command id and commands[1] its status, so the array needs at least
        // two entries; status 1 stores connectState 0 and any other status stores 1, so {10, 1}
        // gives 0.
        int command = commands[0], status = commands[1];
        connectState = status == 1 ? 0 : 1;
        ToastUtils2.logInfo("WIFI--设备命令回调:" + command);
        // Version (24) and calibrate (10) replies end the session the same way: the socket is
        // closed, then Wi-Fi is dropped after a delay.
        switch (command) {
            case 24:
                //版本号
                socketViewModel.closeConnection();
                startWifiDisconnect();
                break;
            case 10:
                //校准
                socketViewModel.closeConnection();
                startWifiDisconnect();
                break;
            default:
                break;
        }
    }

    /**
     * 设备校准
     */
    protected void sendCalibrateCommand() {
        ToastUtils2.logInfo("WIFI--发送设备校准命令");
        // The fixed command string is handed to the socket view model unchanged;
        // sendVersionCommand differs only in its own byte list.
        socketViewModel.sendCommand("0x55,0xaa,0x05,0x00,0x1d,0x33,0x02,0x0a,0x4a,0x77");
    }

    /**
     * 设备版本号
     */
    protected void sendVersionCommand() {
        ToastUtils2.logInfo("WIFI--发送设备版本号命令");
        socketViewModel.sendCommand("0x55,0xAA,0x05,0x00,0x1D,0x33,0x02,0x18,0x47,0xF7");
    }

    /**
     * 处理结束
     */
    private void startWifiDisconnect() {
        // Shows the disconnecting dialog, then waits 1500 ms before asking the Wi-Fi view model to
        // disconnect.
        showLoadingDialog(getString(R.string.device_wifi_disconnecting));
        postRunDelayed(this::disconnectWifi, 1500);
    }

    /**
     * 断开Wifi
     */
    private void disconnectWifi() {
        wifiViewModel.disconnectWifi(new DisconnectCallback(this));
    }

    /**
     * 连接Wifi
     */
    protected void connectWifi(String wifiName) {
        showLoadingDialog(getString(R.string.device_wifi_connecting));
        // On Wi-Fi success the socket phase begins through callStartDeviceConnect; on failure the
        // onWifiConnectFailed hook runs.
        wifiViewModel.connectWifi(wifiName, new ConnectionSuccessListener() {
            @Override
            public void success() {
                callStartDeviceConnect(DeviceConnectActivity.this);
            }

            @Override
            public void failed(@NonNull ConnectionErrorCode errorCode) {
                onWifiConnectFailed();
            }
        });
    }

    /**
     * A static listener with an explicit activity reference that reports both outcomes after a
     * delay: success after 3000 ms with disconnected=true, failure after 2000 ms with false.
     */
    private static class DisconnectCallback implements DisconnectionSuccessListener {
        final DeviceConnectActivity activity;

        private DisconnectCallback(
            final DeviceConnectActivity activity) {

            this.activity = activity;
        }

        private void reportDisconnected() {
            callOnDisconnectResult(activity, false);
        }

        private void reportConnected() {
            callOnDisconnectResult(activity, true);
        }

        @Override
        public void success() {
            activity.postRunDelayed(
                this::reportConnected,
                3000);
        }

        @Override
        public void failed(@NonNull DisconnectionErrorCode errorCode) {
            activity.postRunDelayed(
                this::reportDisconnected,
                2000);
        }
    }

    /**
     * 开启设备连接
     */
    private void startDeviceConnect() {
        // Swaps the Wi-Fi dialog for the device-connecting dialog, then waits 2000 ms before
        // opening the socket.
        dismissLoadingDialog();
        showLoadingDialog(getString(R.string.device_connecting));
        postRunDelayed(this::connectDevice, 2000);
    }

    private void connectDevice() {
        ToastUtils2.logInfo("WIFI--设备开始连接");
        // openConnection is called before connect on the socket view model.
        socketViewModel.openConnection();
        socketViewModel.connect();
    }

    protected void onConnectFailed() {
        toast(R.string.device_connect_failed);
    }

    protected void onInvalidDeviceCode() {
    }

    protected void onWifiConnectFailed() {
        dismissLoadingDialog();
        toast(R.string.device_wifi_connect_failed);
    }

    protected void onWifiDisconnectFailed() {
        dismissLoadingDialog();
        toast(R.string.device_wifi_disconnect_failed);
    }

    protected void onDeviceConnected() {
    }

    protected void onWifiDisconnected() {
    }

    /**
     * 处理扫描结果
     */
    private void handleScanResult(String scanResult) {
        handleDeviceCode(scanResult);
    }

    /**
     * 断开连接结果
     */
    private void onDisconnectResult(boolean disconnected) {
        // The dialog is dismissed before either hook runs, so a hook that starts new work can show
        // its own dialog.
        dismissLoadingDialog();
        if (disconnected) {
            onWifiDisconnected();
        } else {
            onWifiDisconnectFailed();
        }
    }

    static void callOnDisconnectResult(
        final DeviceConnectActivity instance,
        final boolean disconnected) {

        instance.onDisconnectResult(disconnected);
    }

    static void callStartDeviceConnect(
        final DeviceConnectActivity instance) {

        instance.startDeviceConnect();
    }

    @Override
    protected void onDestroy() {
        // When the screen is destroyed, asks the socket view model to drop Wi-Fi before the base
        // class cleanup runs.
        socketViewModel.disconnectWifi(true);
        super.onDestroy();
    }
}
