/*
 * Calibration screen for one saved device, built on the connect flow in DeviceConnectActivity. It
 * reads the device passed to start and checks that Wi-Fi and location are enabled, closing the
 * screen if they are not; once location permission is granted it joins the device's Wi-Fi network.
 * When the socket connects, the calibrate button is enabled and sends the calibrate command. After
 * the reply, the base class closes the socket and drops Wi-Fi, and onWifiDisconnected then
 * registers the device through the view model. On success it shows a toast, posts UP_DEVICE on the
 * event bus and finishes half a second later.
 */
package com.telnolix.water.mvvm.view.device;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dj.water.R;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import contract.ActivityContext;
import app.ui.text.LocalizedIcons;

/**
 * 设备校准
 */
public class DeviceCalibrateActivity extends DeviceConnectActivity {

    private ShapeButton calibrationButton;
    private ShapeableImageView bgDevice;
    private AppCompatTextView tvDeviceName;
    private AppCompatTextView tvDeviceNumber;
    private AppCompatTextView tvConnect;
    private AppCompatTextView tvOperate;
    private DeviceInfoBean deviceInfoBean;
    private String deviceId;

    /**
     * The device is passed under the "parcelable_device" key, which initData reads back, so both
     * places must use the same key.
     */
    public static void start(Context context, DeviceInfoBean deviceInfoBean) {
        ActivityBuilder.build(context, DeviceCalibrateActivity.class)
            .putParcelableKey("parcelable_device", deviceInfoBean)
            .startActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_calibrate;
    }

    @Override
    protected void initView() {
        setTitle(R.string.water_calibration);
        tvDeviceName = findViewById(R.id.tv_device_name);
        tvDeviceNumber = findViewById(R.id.tv_device_number);
        tvConnect = findViewById(R.id.tv_device_connect);
        calibrationButton = findViewById(R.id.btn_calibration);
        tvOperate = findViewById(R.id.tv_operate_two);
        bgDevice = findViewById(R.id.ic_device_blue_led);
        setOnClickListener(R.id.btn_calibration, R.id.tv_device_connect);
    }

    @Override
    protected void initData() {
        // The device extra is required, because every later step reads deviceInfoBean or deviceId.
        deviceInfoBean = getParcelable("parcelable_device");
        deviceId = deviceInfoBean.getId();
        tvDeviceName.setText(deviceInfoBean.getDeviceName());
        tvDeviceNumber.setText(deviceInfoBean.getDeviceCode());
        bgDevice.setImageResource(LocalizedIcons.blueLedDeviceIcon());
        tvOperate.setText(Html.fromHtml(getString(R.string.device_operate_2)));
        // If Wi-Fi or location is off, the screen closes at once; otherwise the permission outcome
        // arrives in locationGranted.
        if (!WifiDeviceHelper.checkWifiLocationEnable(this)) {
            finish();
        } else {
            //授权位置
            locationPermission();
        }
    }

    @Override
    protected void locationGranted(boolean authorized) {
        if (authorized) {
            // With permission, it joins the device's Wi-Fi by name; the base class continues with
            // the socket connect on success, or calls onWifiConnectFailed on failure.
            connectWifi(deviceInfoBean.getWifiName());
        } else {
            finish();
        }
    }

    private void handleCalibrateResult(IntentType type) {
        // IntentType dispatches the registration result to the callback; this activity is passed
        // as both the owner and the ActivityContext.
        type.handler(new CalibrateCallback(this, this));
    }

    @Override
    public void singleClick(View view) {
        // The calibrate button stays disabled until updateConnectState(true), and the connect text
        // re-runs the Wi-Fi join after a failure.
        if (view.getId() == R.id.btn_calibration) {
            sendCalibrateCommand();
        } else if (view.getId() == R.id.tv_device_connect) {
            connectWifi(deviceInfoBean.getWifiName());
        }
    }

    @Override
    protected void onInvalidDeviceCode() {
        toast(R.string.device_calibrate_no);
    }

    @Override
    protected void onConnectFailed() {
        // By this point the base class has already closed the socket and dismissed the loading
        // dialog.
        updateConnectState(false);
    }

    @Override
    protected void onDeviceConnected() {
        dismissLoadingDialog();
        updateConnectState(true);
    }

    @Override
    protected void onWifiConnectFailed() {
        dismissLoadingDialog();
        updateConnectState(false);
    }

    @Override
    protected void onWifiDisconnectFailed() {
        toast(R.string.device_calibrate_failed);
    }

    @Override
    protected void onWifiDisconnected() {
        // Runs only after the base class reports that the device Wi-Fi was dropped following a
        // command reply, so registration happens after calibration.
        observeCalibration();
    }

    /**
     * Passing true locks the connect text and enables calibration; passing false shows the failure
     * toast and restores the retry state.
     */
    public void updateConnectState(boolean connected) {
        if (connected) {
            tvConnect.setText(getString(R.string.device_calibrate_connect_state_1));
            tvConnect.setEnabled(false);
            calibrationButton.setEnabled(true);
        } else {
            toast(R.string.device_connect_failed);
            resetConnectState();
        }
    }

    /**
     * Makes the connect text a retry entry again and keeps calibration disabled until the next
     * socket connect.
     */
    private void resetConnectState() {
        tvConnect.setText(getString(R.string.device_calibrate_connect_state_2));
        tvConnect.setEnabled(true);
        calibrationButton.setEnabled(false);
    }

    @Override
    protected boolean defaultScreenWidth() {
        // Inverts the base class default for this screen.
        return !super.defaultScreenWidth();
    }

    /**
     * 提交校准结果
     */
    public void observeCalibration() {
        mViewModel.registerDevice(deviceInfoBean).observe(this, type -> {
            handleCalibrateResult(type);
        });
    }

    /**
     * A static nested callback that holds the activity explicitly; onSuccess reaches the private
     * finishWithSuccess through callFinishWithSuccess.
     */
    private static class CalibrateCallback extends RepCallBack<String> {

        final DeviceCalibrateActivity activity;

        private CalibrateCallback(
            final DeviceCalibrateActivity activity,
            final ActivityContext context) {

            super(context);
            this.activity = activity;
        }

        @Override
        public void onSuccess(final String data) {
            callFinishWithSuccess(activity);
        }
    }

    private void finishWithSuccess() {
        toast(R.string.device_calibrate_success);
        //更新设备列表
        LiveEventBus.get("UP_DEVICE").post("");
        // UP_DEVICE is posted while this screen is still open, and closing is deferred by 500 ms.
        postRunDelayed(this::finish, 500);
    }

    static void callFinishWithSuccess(
        final DeviceCalibrateActivity instance) {

        instance.finishWithSuccess();
    }

}
