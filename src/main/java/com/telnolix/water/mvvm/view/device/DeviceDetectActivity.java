/*
 * Screen that joins the Wi-Fi of a saved device and then opens a capture screen for a record. It
 * shows the first device from the passed list and lets the user switch devices through a bottom
 * popup, which asks for further pages via onRefreshRequested; the user can also scan a new QR code
 * or enter details by hand. After location permission it loads the PhotoVideo items for the
 * record's client and stores their count on the record. Pressing detect joins the selected
 * device's Wi-Fi through WifiViewModel. On success the take screen for the detected device type
 * opens after 1 s; on failure manual input opens after 1 s.
 */
package com.telnolix.water.mvvm.view.device;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.scan.QRCodeActivity;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.popup.BottomItemCancelPop;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.PopUtils;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.telnolix.water.wifi.WifiViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;
import com.sdk.wifivideo.DeviceTake2Activity;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

import app.ui.text.LocalizedIcons;

import java.util.ArrayList;
import java.util.List;

/**
 * 连接设备
 */
public class DeviceDetectActivity extends BaseModelActivity<WifiViewModel> implements BottomItemCancelPop.OnDeviceActionListener {
    /**
     * page starts at 1 and grows by one each time more devices are requested; a failed request
     * steps it back.
     */
    private AppCompatTextView titleView, deviceNameView, deviceNumberView;
    private ShapeButton detectButton;
    private String wifiSsid;
    private int page = 1;
    /**
     * Set only when the device number is tapped; DeviceListCallback adds pages to the popup only
     * while this field is non-null.
     */
    private BottomItemCancelPop popup;
    private RecordFile recordFile;
    /**
     * The device list from the launching screen; its first entry is shown at start, and the same
     * list is handed to the popup.
     */
    private ArrayList<DeviceInfoBean> deviceList;

    @Override
    protected Class<WifiViewModel> initViewModel() {
        return WifiViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_connect;
    }

    /**
     * The record and device list are passed as extras; initData reads them back with the
     * "parcelable_record" key and the unnamed list extra.
     */
    public static void start(Context context, RecordFile recordFile, ArrayList<DeviceInfoBean> deviceList) {
        ActivityBuilder.build(context, DeviceDetectActivity.class)
            .putParcelableKey("parcelable_record", recordFile)
            .putParcelableArrayList(deviceList)
            .startActivity();
    }

    @Override
    protected void initView() {
        setTitle(R.string.connect_device);
        titleView = findViewById(R.id.tv_device_blue_title);
        deviceNameView = findViewById(R.id.tv_device_name);
        deviceNumberView = findViewById(R.id.tv_device_number);
        detectButton = findViewById(R.id.btn_start_detect);
        titleView.setText(Html.fromHtml(getString(R.string.press_3_seconds)));
        ((ShapeableImageView) findViewById(R.id.iv_device_led)).setImageResource(LocalizedIcons.ledDeviceIcon());
        setOnClickListener(R.id.tv_new_device, R.id.btn_start_detect, R.id.tv_device_number, R.id.tv_manual);
    }

    @Override
    protected void initData() {
        recordFile = getParcelable("parcelable_record");
        deviceList = getParcelableArrayList();
        // An empty list leaves detect disabled with no device shown, so wifiSsid stays unset until
        // a device is chosen.
        if (deviceList.size() == 0) {
            detectButton.setEnabled(false);
        } else {
            detectButton.setEnabled(true);
            showDeviceInfo(deviceList.get(0));
        }

        if (!WifiDeviceHelper.checkWifiLocationEnable(this)) {
            finish();
        } else {
            //权限检查
            locationPermission();
        }
    }

    @Override
    protected void locationGranted(boolean authorized) {
        if (authorized) {
            // Stores the SSID the phone is on before any device join, then loads the media count
            // for the client.
            ToastUtils2.currentUserId = WifiDeviceHelper.getCurrentSsid();
            observeClientWifi();
        } else {
            finish();
        }
    }

    private void handleDevices(IntentType type) {
        type.handler(new DeviceListCallback(this));
    }

    @Override
    public void onRefreshRequested() {
        // Requests the next page; DeviceListCallback steps page back on failure, so 1 goes to 2, a
        // failed load returns it to 1, and a retry asks for page 2 again.
        page++;
        observeDevices();
    }

    private void showDeviceInfo(DeviceInfoBean deviceInfoBean) {
        wifiSsid = deviceInfoBean.getWifiName();
        String deviceCode = deviceInfoBean.getDeviceCode();
        deviceNameView.setText(deviceInfoBean.getDeviceName());
        // Shows only the last four characters of the device code; a code ending in 3456 shows
        // 3456.
        deviceNumberView.setText(deviceCode.substring(deviceCode.length() - 4));
    }

    private void observeDevices() {
        // Queries with an empty first argument, the current page and false; results reach the
        // popup through DeviceListCallback.
        getViewModel(this, DeviceViewModel.class).queryDevicePage("", page, false).observe(this, (type) -> {
            handleDevices(type);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 273:
                    //获取到二维码扫码结果
                    if (data == null) return;
                    String scanResult = data.getStringExtra("scanResult");
                    // Scanned texts longer than 13 characters are dropped; the rest are turned
                    // into a Wi-Fi name and joined 300 ms later.
                    if (scanResult.length() > 13) return;

                    postRunDelayed(() -> {
                        connectScanned(scanResult);
                    }, 300);

                    break;
                default:
                    break;
            }
        }
    }

    private void handleWifiState(IntentType type) {
        type.handler(new VideoCountCallback(this));
    }

    @Override
    public void singleClick(View view) {
        // Tapping the device number or manual input works without Wi-Fi or location; scanning a
        // new device and detect require checkWifiLocationEnable to pass first.
        if (view.getId() == R.id.tv_device_number) {
            //弹出选择设备页面
            popup = PopUtils.showBottomItemPop(getContext(), deviceList, this);
            return;
        }
        if (view.getId() == R.id.tv_manual) {
            openManualInput();
            return;
        }
        if (WifiDeviceHelper.checkWifiLocationEnable(this)) {
            if (view.getId() == R.id.tv_new_device) {
                //连接新的设备
                cameraPermissions();
            } else if (view.getId() == R.id.btn_start_detect) {
                //连接
                connectWifi(wifiSsid);
            }
        }
    }

    /**
     * 开始拍照和录像
     */
    private void navigateToTake() {
        // Chooses the capture screen from WifiDeviceHelper's device-type checks; when neither
        // check matches, nothing opens.
        if (WifiDeviceHelper.isTake1Device()) {
            DeviceTake1Activity.to(this, recordFile, true);
        } else if (WifiDeviceHelper.isTake2Device()) {
            DeviceTake2Activity.to(this, recordFile, true);
        }
    }

    /**
     * 连接Wifi
     */
    private void connectWifi(String wifiName) {
        showLoadingDialog(getString(R.string.device_wifi_connecting));
        // Success shows a toast and opens the take screen after 1000 ms; failure shows a toast and
        // opens manual Wi-Fi input after 1000 ms. The inner helpers reach the activity's private
        // methods through the static call bridges.
        mViewModel.connectWifi(wifiName, new ConnectionSuccessListener() {
            @Override
            public void success() {
                toast(R.string.device_connect_success);
                postRunDelayed(this::goToTake, 1000);
            }

            @Override
            public void failed(@NonNull ConnectionErrorCode errorCode) {
                toast(R.string.device_connect_failed);
                postRunDelayed(this::openManual, 1000);
            }

            /**
             * 打开输入界面
             */
            private void openManual() {
                callOpenManualInput(DeviceDetectActivity.this);
            }

            private void goToTake() {
                callNavigateToTake(DeviceDetectActivity.this);
            }
        });
    }

    private void observeClientWifi() {
        mViewModel.getPhotoVideos(recordFile.getClientId()).observe(this, (type) -> {
            handleWifiState(type);
        });
    }

    private void connectScanned(String device) {
        // Derives the Wi-Fi name from the scanned code with the same helper that the base connect
        // flow uses.
        connectWifi(WifiDeviceHelper.getWifiSsid(device));
    }

    private void openManualInput() {
        // Opens manual Wi-Fi entry for the same record.
        DeviceWifiActivity.to(getContext(), recordFile, true);
    }

    @Override
    protected boolean defaultScreenWidth() {
        return !super.defaultScreenWidth();
    }

    /**
     * 切换设备
     */
    @Override
    public void onDeviceSelected(DeviceInfoBean deviceInfoBean) {
        // Switching changes only the shown name, number and wifiSsid; the next detect press joins
        // the new device's Wi-Fi.
        showDeviceInfo(deviceInfoBean);
    }

    @Override
    protected void cameraGranted(boolean authorized) {
        if (authorized) {
            //授权成功后打开二维码页面
            QRCodeActivity.start(this);
        }
    }

    /**
     * These static accessors let the static nested callbacks read the activity's private fields
     * and call its private methods.
     */
    static BottomItemCancelPop getPopup(final DeviceDetectActivity instance) {
        return instance.popup;
    }

    static RecordFile getRecordFile(final DeviceDetectActivity instance) {
        return instance.recordFile;
    }

    static void callNavigateToTake(
        final DeviceDetectActivity instance) {

        instance.navigateToTake();
    }

    static void callOpenManualInput(
        final DeviceDetectActivity instance) {

        instance.openManualInput();
    }

    private static class VideoCountCallback extends RepCallBack<List<PhotoVideo>> {

        final DeviceDetectActivity activity;

        private VideoCountCallback(
            final DeviceDetectActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onSuccess(final List<PhotoVideo> data) {
            // Sets the record's video size to the number of returned items, so three items set it
            // to 3.
            getRecordFile(activity).setVideoSize(data.size());
        }
    }

    private static class DeviceListCallback extends RepCallBack<DevicePageBean> {

        final DeviceDetectActivity activity;

        private DeviceListCallback(
            final DeviceDetectActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onSuccess(final DevicePageBean result) {
            // Pages that arrive when the popup was never opened are dropped.
            if (getPopup(activity) != null) {
                getPopup(activity).addDevices(result.getDeviceList());
            }
        }

        @Override
        protected void onFailed() {
            // Undoes the increment made in onRefreshRequested.
            activity.page--;
        }
    }

}
