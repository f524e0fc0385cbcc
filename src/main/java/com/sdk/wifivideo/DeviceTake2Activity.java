package com.sdk.wifivideo;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.dj.water.R;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.view.device.BaseTakeActivity;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.mvvm.viewmodel.device.TakeViewModel;
import com.telnolix.water.skin.DeviceType;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.telnolix.water.wifi.WifiViewModel;

import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;

/**
 * Camera screen that connects to a Wi-Fi device, runs either a four-step photo sequence or a
 * screen recording of up to 60 seconds, then saves the result and disconnects the Wi-Fi.
 */
public class DeviceTake2Activity extends BaseTakeActivity
        implements SdkManage.CallBack, CustomTextureView.ZoomListener {

    protected WifiViewModel wifiViewModel;

    private TextureView mTextureView;

    /**
     * Constructed with this activity as its callback, so initState, takeNext, takeEnd and battery
     * arrive here.
     */
    private SdkManage sdkManage = new SdkManage(this);

    public static void to(Context context, RecordFile recordFile, boolean isFinish) {
        ActivityBuilder.build(context, DeviceTake2Activity.class)
                .putParcelableKey("parcelable_record", recordFile)
                .finish(isFinish)
                .startActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdk_video;
    }

    @Override
    protected Class<TakeViewModel> initViewModel() {
        wifiViewModel = getViewModel(this, WifiViewModel.class);
        return TakeViewModel.class;
    }

    @Override
    protected void initView() {
        mDeviceType = WifiDeviceHelper.isWaterDevice() ? DeviceType.WaterMode.INSTANCE : DeviceType.ScalpMode.INSTANCE;
        super.initView();
        //加载camera视图
        mTextureView = findViewById(R.id.textureView);
        // The listener removes itself on the first layout, so the texture view goes to the SDK
        // once, after it has a size.
        mTextureView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sdkManage.setTextureView(mTextureView);
            }
        });
    }

    @Override
    protected void initCheckCamera() {
        sdkManage.initCheckCamera();
    }

    @Override
    protected void clickLed(int ledMode) {
        sdkManage.clickLed(ledMode);
    }

    @Override
    protected void ledAndTake(int ledIndex) {
        sdkManage.ledAndTake(ledIndex);
    }

    @Override
    protected void setTakeGroupPath(String takeGroupPath) {
        sdkManage.setTakeGroupPath(takeGroupPath);
    }

    @Override
    protected int getTakeIndex() {
        return sdkManage.getTakeIndex();
    }

    @Override
    protected void takeStep() {
        sdkManage.takeStep();
    }

    @Override
    protected void closeCamera() {
        sdkManage.closeCamera();
    }

    @Override
    protected void readWater() {
        // Uses the newest value from battery() after 2.5 s.
        postRunDelayed(() -> waterCmdReceive(newWater), 2500);
    }

    /**
     * Shows a progress dialog, closes the camera after 1.5 s, then waits 2 s (failure) or 3 s
     * (success) before leaving. Both outcomes lead to wifiEnd.
     */
    @Override
    protected void disconnect(boolean isFinish) {
        showLoadingDialog(getString(R.string.device_wifi_disconnecting));
        postRunDelayed(() -> {
            sdkManage.closeCamera();
            wifiViewModel.disconnectWifi(new DisconnectionSuccessListener() {
                @Override
                public void failed(@NonNull DisconnectionErrorCode errorCode) {
                    postRunDelayed(() -> wifiEnd(isFinish), 2000L);
                }

                @Override
                public void success() {
                    postRunDelayed(() -> wifiEnd(isFinish), 3000L);
                }
            });
        }, 1500L);
    }

    private void wifiEnd(boolean isFinish) {
        if (isFinish) {
            finish();
        } else {
            addDevice();
        }
    }

    private void addDevice() {
        //保存设备信息
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        deviceInfoBean.setDeviceType(mViewModel.getDeviceType().getMode());
        deviceInfoBean.setDeviceCode(mViewModel.getFilePath());
        deviceInfoBean.setWifiName(mViewModel.getTakeName());
        deviceInfoBean.setWifiPassword("12345678");
        ((DeviceViewModel) getViewModel(this, DeviceViewModel.class))
                .saveDevice(deviceInfoBean)
                .observe(this, type -> type.handler(new RepCallBack<DeviceInfoBean>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        toAction();
                    }

                    @Override
                    public void onSuccess(DeviceInfoBean deviceInfoBean) {
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                }));
    }

    private int newWater;

    @Override
    public void battery(String value, int water) {
        // The water reading comes with the battery updates and is used later by readWater.
        newWater = water;
        // Throws NumberFormatException if value is not an integer. Below 30, the low-battery icon
        // is shown.
        if (Integer.parseInt(value) < 30) {
            iv_dl.setImageResource(R.mipmap.dl_call);
        } else {
            iv_dl.setImageResource(R.mipmap.dl_normal);
        }
    }

    @Override
    public void zoomValue(String value) {

    }

}
