/*
 * Guides the user onto a device's own Wi-Fi network and opens PreviewActivity once the phone has
 * joined it. initData asks for location permission and shows the setup steps. The button sends the
 * user to system Wi-Fi settings and clears canCheckWifi, so each later onResume waits 1.5 s and
 * checks whether the current SSID contains the device prefix. The customer received in the intent
 * is passed on unchanged to PreviewActivity. The activity stays registered with NetworkManager
 * until onDestroy, and its @Network methods only log connection changes.
 */
package com.dj.water.activity.device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.dj.water.R;
import com.dj.water.base.BaseActivity;
import com.dj.water.entity.Customer;
import com.dj.water.network.NetworkManager;
import com.dj.water.network.annotation.Network;
import com.dj.water.network.type.Mode;
import com.dj.water.network.util.NetworkUtils;
import com.dj.water.util.ActivityRouter;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WifiSetActivity extends BaseActivity {

    public Customer customer;
    @BindView(R.id.tv_ljhint)
    public TextView tvLjHint;
    @BindView(R.id.btn_action)
    public Button btnAction;
    /**
     * Starts true, so the onResume that follows opening the screen skips the SSID check; onClick
     * sets it false and nothing sets it back.
     */
    public boolean canCheckWifi = true;
    /**
     * Both location permissions are requested together because on recent Android versions the
     * Wi-Fi SSID read in isConnectedToDevice is withheld from apps without location access.
     */
    public final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Passes the customer as the "customer" extra that initData reads back; finish is forwarded to
     * ActivityRouter.setFinish.
     */
    public static void toActivity(Context context, Customer customer, boolean finish) {
        ActivityRouter.create(context, WifiSetActivity.class)
                .putExtra("customer", customer).setFinish(finish).start();
    }

    @Override
    public int getLayoutId() {
        return 2131427411;
    }

    @Override
    public int getTitleBarId() {
        return R.id.tb_title;
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy, so the manager's hold on this activity ends when
        // the activity does.
        NetworkManager.getInstance().register(this);
        customer = (Customer) getIntent().getSerializableExtra("customer");
        // Builds the numbered setup hint: power on the device and wait for the blue light to
        // flash, join the Wi-Fi network whose name starts with DAS01-1 (the prefix
        // isConnectedToDevice looks for), then come back to the app.
        SpanUtils.with(tvLjHint)
                .a("1.将设备开机，等待蓝色指示灯闪烁\n\n")
                .a("2.将手机连接到以")
                .a("“DAS01-1”")
                .f(getColorRes(2131034197))
                .a("开头\n的WiFi网络，密码:")
                .a("12345678\n\n")
                .f(getColorRes(2131034197))
                .a("3.返回app，此时设备将自动连上")
                .d();

        PermissionBuilder request = PermissionX.init(this).permissions(locationPermissions);
        // When a permission has been denied for good, a dialog points the user to system settings
        // to allow it.
        request.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope deniedRequest, List<String> deniedList) {
                deniedRequest.showForwardToSettingsDialog(deniedList, "请在设置中允许以下权限", "前往");
            }
        });
        // Any denied location permission closes the screen, since the rest of the flow depends on
        // reading the SSID.
        request.request((allGranted, grantedList, deniedList) -> {
            if (!allGranted) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        NetworkManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @OnClick
    public void onClick() {
        // Cleared before leaving, so that returning from Wi-Fi settings runs checkWifiDelayed in
        // onResume.
        canCheckWifi = false;
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Network(mode = Mode.MOBILE_CONNECT)
    public void wifiChange() {
        logError("移动网络已连接");
    }

    @Network(mode = Mode.WIFI_CONNECT)
    public void mobileChange() {
        logError("WIFI已连接");
    }

    @Network(mode = Mode.NONE)
    public void noneNet() {
        logError("网络连接中断");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only check after the user has been sent to the Wi-Fi settings
        if (canCheckWifi)
            return;
        checkWifiDelayed();
    }

    /**
     * Checks once on the main thread after 1.5 s; if the phone is not yet on the device network,
     * nothing happens until the next onResume. The subscription is tied to the lifecycle through
     * AutoDispose, so one started in onResume is disposed at onPause, and leaving the screen
     * within the 1.5 s drops the check.
     */
    public final void checkWifiDelayed() {
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(aLong -> {
                    if (isConnectedToDevice())
                        openPreviewActivity();
                });
    }

    /**
     * The match can occur anywhere in the SSID, so "DAS01-1A3" and a quoted "\"DAS01-1A3\"" both
     * give true, while an unrelated network name gives false.
     */
    public final boolean isConnectedToDevice() {
        String s = NetworkUtils.getWifiSsid();
        logError("连接WIFI:" + s);
        return s.contains("DAS01-1");
    }

    /**
     * Hands the same customer on as the "customer" extra that PreviewActivity reads, and passes
     * setFinish(true) to the router.
     */
    public final void openPreviewActivity() {
        ActivityRouter.create(this, PreviewActivity.class)
                .putExtra("customer", customer).setFinish(true).start();
    }
}
