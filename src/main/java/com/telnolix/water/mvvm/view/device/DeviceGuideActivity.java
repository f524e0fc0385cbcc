/*
 * Guide screen that adds a new device by scanning its QR code. A tap checks Wi-Fi and location,
 * asks for location and then camera permission, and opens the scanner; a scan result returned to
 * onActivityResult then goes through DeviceConnectActivity's connect flow. Once the socket
 * connects, the version command is sent, and after the base class drops the device Wi-Fi the
 * device is saved with connectState as its type. An invalid code is saved at once with
 * connectState 0. On a successful save, type 1 opens the device list; any other type posts
 * ADD_DEVICE and closes the screen.
 */
package com.telnolix.water.mvvm.view.device;

import android.content.Context;
import android.view.View;

import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.scan.QRCodeActivity;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.google.android.material.imageview.ShapeableImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import contract.ActivityContext;
import app.ui.text.LocalizedIcons;

/**
 * 设备连接引导
 */
public class DeviceGuideActivity extends DeviceConnectActivity {
    /**
     * The launch type from start: value 1 makes finishGuide open the device list, and any other
     * value posts ADD_DEVICE and closes.
     */
    private int connectType;

    public static void start(Context context, int type, boolean finish) {
        ActivityBuilder.build(context, DeviceGuideActivity.class)
            .putInt("type", type)
            .finish(finish)
            .startActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_guide;
    }

    @Override
    protected void initView() {
        setTitle(R.string.connect_guide);
        connectType = getInt("type");
        ((ShapeableImageView) findViewById(R.id.iv_add_device)).setImageResource(LocalizedIcons.ledDeviceIcon());
        setOnClickListener(R.id.layout_add_device);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void locationGranted(boolean authorized) {
        if (authorized) {
            // Stores the current SSID before scanning, as DeviceDetectActivity does.
            ToastUtils2.currentUserId = WifiDeviceHelper.getCurrentSsid();
            cameraPermissions();
        }
    }

    @Override
    public void singleClick(View view) {
        if (!WifiDeviceHelper.checkWifiLocationEnable(this)) {
            return;
        }
        //权限检查
        locationPermission();
    }

    @Override
    protected void cameraGranted(boolean authorized) {
        if (authorized) {
            //授权成功后打开二维码页面
            QRCodeActivity.start(this);
        }
    }

    @Override
    protected void onInvalidDeviceCode() {
        ToastUtils2.showToast("WIFI--das01_2");
        // Skips the Wi-Fi join and saves right away, with connectState 0 and the fields derived
        // from the invalid code.
        addDevice();
    }

    @Override
    protected void onDeviceConnected() {
        // Asks for the version once the socket is up; its reply makes the base class close the
        // socket and drop Wi-Fi, which leads to onWifiDisconnected.
        sendVersionCommand();
    }

    @Override
    protected void onWifiDisconnected() {
        ToastUtils2.showToast("WIFI--wifiDisconnectSuccess");
        addDevice();
    }

    /**
     * 保存设备
     */
    protected void addDevice() {
        DeviceInfoBean deviceInfo = new DeviceInfoBean();
        // connectState holds the value derived from the last command reply (0 or 1), or 0 after an
        // invalid code.
        deviceInfo.setDeviceType(connectState);
        deviceInfo.setDeviceCode(deviceCodeUpper);
        deviceInfo.setWifiName(wifiSsid);
        deviceInfo.setWifiPassword("12345678");
        mViewModel.saveDevice(deviceInfo).observe(this, (type) -> {
            handleAddResult(type);
        });
    }

    private void handleAddResult(IntentType type) {
        type.handler(new AddDeviceCallback(this, this));
    }

    private static class AddDeviceCallback extends RepCallBack<DeviceInfoBean> {

        final DeviceGuideActivity activity;

        private AddDeviceCallback(
            final DeviceGuideActivity activity,
            final ActivityContext context) {

            super(context);
            this.activity = activity;
        }

        @Override
        public void onSuccess(final DeviceInfoBean data) {
            DeviceGuideActivity.callFinishGuide(activity);
        }
    }

    private void finishGuide() {
        // Type 1 opens DeviceListActivity with finish set to true; otherwise an empty ADD_DEVICE
        // event is posted before closing.
        if (connectType == 1) {
            DeviceListActivity.start(this, null, true);
        } else {
            LiveEventBus.get("ADD_DEVICE").post("");
            finish();
        }
    }

    static void callFinishGuide(
        final DeviceGuideActivity instance) {

        instance.finishGuide();
    }
}
