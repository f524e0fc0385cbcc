/*
 * Home screen that shows the current user's avatar, account and store name, starts the oil
 * Bluetooth connection and mirrors its state in a label, and routes taps to the scan, client,
 * settings and store screens. Connection state is observed as soon as the device check is created,
 * while device state is observed only after the requested permissions are granted. Depending on
 * ToastUtils2.isLogEnabled, OSS either switches to its beta config or loads a config map that
 * OssCallback applies. Event-bus messages refresh the store name and forward photo lists to the
 * UploadViewModel.
 */
package com.telnolix.water.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.text.WebLinks;

import com.dj.water.R;
import com.oil.ble.OilBleConnect;
import com.oil.ble.OilDeviceCheck;
import com.oil.ble.Reading;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.base.permission.PermissionHelper;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.view.client.ClientInfoActivity;
import com.telnolix.water.mvvm.view.client.ClientListActivity;
import com.telnolix.water.mvvm.view.scan.QRCodeActivity;
import com.telnolix.water.mvvm.view.scan.ScanAccountActivity;
import com.telnolix.water.mvvm.view.user.UserSetActivity;
import com.telnolix.water.mvvm.view.user.UserStoreActivity;
import com.telnolix.water.mvvm.viewmodel.report.MainViewModel;
import com.telnolix.water.mvvm.viewmodel.report.UploadViewModel;
import com.telnolix.water.oss.OssConfig;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.FastUtils;
import com.telnolix.water.utils.PopUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import kotlin.Unit;

public class MainActivity extends BaseModelActivity<MainViewModel> {
    private UploadViewModel uploadViewModel;
    private AppCompatTextView storeIdView, storeNameView, jkCodeView;
    private AppCompatImageView iconView;
    /**
     * Created in initDeviceCheck before permissions are requested, so onPermissionChecked can
     * always use it.
     */
    private OilDeviceCheck oilDeviceCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.sk_activity_main;
    }

    @Override
    protected int titleId() {
        return R.id.iv_icon;
    }

    @Override
    protected void initView() {
        iconView = findViewById(R.id.iv_icon);
        storeIdView = findViewById(R.id.tv_store_id);
        storeNameView = findViewById(R.id.tv_store_name);
        jkCodeView = findViewById(R.id.tv_jk_code);

        setOnClickListener(R.id.iv_scan, R.id.iv_set,
                R.id.tv_file_list, R.id.ll_file_xj, R.id.cl_scalp, R.id.cl_qc,R.id.cl_jk);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only the 0x111 request with data goes on, and it is handled
        // after a 200 ms delay.
        if (-1 == resultCode) {
            if (0x111 == requestCode && null != data) {
                postRunDelayed(()-> onScanResult(data), 200);
            }
        }
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        // The upload view model is obtained here as a side effect, so uploadPhotos can use it once
        // events arrive.
        uploadViewModel = getViewModel(this, UploadViewModel.class);
        return MainViewModel.class;
    }

    @Override
    protected void initData() {
        // The connection singleton is started here and released in onDestroy.
        OilBleConnect.INSTANCE.start();
       User currentUser = mViewModel.getCurrentUser();
      GlideManager.loadCircle(this,currentUser.getAvatar(),iconView,R.mipmap.magnifier);
        storeIdView.setText(currentUser.getAccount());
        storeNameView.setText(currentUser.getDmname());
        WebLinks.copyOnnxModels();
        initDeviceCheck();
        // With logging enabled, the beta OSS config is used and no remote config is loaded.
        // Otherwise the config map from the view model decides, with a release-config fallback on
        // error.
        if (ToastUtils2.isLogEnabled()) {
            OssConfig.useBetaConfig();
        } else {
            observeIntents();
        }
    }

    @Override
    protected void initObserve() {
        LiveEventBus.get("up_Store", String.class).observe(this, s -> refreshStoreName(s));
        // The event payload is cast to List<PhotoVideo>, so senders on "photo_img" must post that
        // type.
        LiveEventBus.get("photo_img").observe(this, photoVideoList -> uploadPhotos((List<PhotoVideo>) photoVideoList));
    }

    @Override
    protected void cameraGranted(boolean isAllGranted) {
        if (isAllGranted) {
            QRCodeActivity.start(this);
        }
    }

    private void initDeviceCheck() {
        oilDeviceCheck = new OilDeviceCheck(this, getLifecycle());
        // Readings are ignored; only connection state changes reach the label.
        oilDeviceCheck.observe(MainActivity::ignoreDeviceState, this::onConnectStateChanged);
        new PermissionHelper()
                .requestPermissions(true, this,oilDeviceCheck.getPermissionSource(),
                        this::onPermissionChecked);
    }

    private Unit onConnectStateChanged(OilBleConnect.ConnectState connectState) {
        // Connected shows the device name and Connecting shows a connecting label. Any other state
        // shows a not-connected label.
        if (connectState.equals(OilBleConnect.ConnectState.Connected.INSTANCE)){
            jkCodeView.setText(OilBleConnect.INSTANCE.getDeviceName());
        }else if (connectState.equals(OilBleConnect.ConnectState.Connecting.INSTANCE)){
            jkCodeView.setText("连接中");
        }else{
            jkCodeView.setText("未连接");
        }
        return null;
    }

    private Unit onDeviceStateChanged(OilBleConnect.DeviceState deviceState) {
        // Only the Disconnected and Connected device states change the label; any other state
        // leaves it as it is.
        if (deviceState.equals(OilBleConnect.DeviceState.Disconnected.INSTANCE)){
            jkCodeView.setText("未连接");
        }else if (deviceState.equals(OilBleConnect.DeviceState.Connected.INSTANCE)){
            jkCodeView.setText(OilBleConnect.INSTANCE.getDeviceName());
        }
        return null;
    }

    private Unit onPermissionChecked(Boolean aBoolean) {
        // Without the permissions, device-state updates are never registered, and the label
        // follows connection state alone.
        if (aBoolean){
            oilDeviceCheck.observeDeviceState(this::onDeviceStateChanged);
        }
        return null;
    }

    private void onScanResult(Intent intent) {
        ScanAccountActivity.start(this,intent.getStringExtra("scanResult"));
    }

    @Override
    public void onBackPressed() {
        // When FastUtils.isFastClick(1500) returns true, only a toast is shown. Otherwise the home
        // screen is brought up, and the process ends 200 ms later.
        if (FastUtils.isFastClick(1500)) {
            toast(R.string.text_app_log_out);
        } else {
            com.blankj.utilcode.util.ActivityUtils.startHomeActivity();
            postRunDelayed(MainActivity::exitApp,200);
        }
    }

    @Override
    protected void onDestroy() {
        OilBleConnect.INSTANCE.release();
        super.onDestroy();
    }

    private static void exitApp() {
        // All activities are finished before the process is killed. System.exit follows as a
        // further exit call.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(false);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static void launch(Context context, boolean finish) {
        ActivityBuilder.build(context, MainActivity.class).finish(finish).startActivity();
    }

    @Override
    public void singleClick(View v) {
        handleClick(v.getId());
    }

    private void waitForLayout() {
        View view = getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener removes itself on the first global layout pass and does nothing else.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void handleClick(final int viewId) {
        // Settings opens even when store info is missing. Every other tap first requires the
        // store's area text.
        if (viewId == R.id.iv_set) {
            UserSetActivity.start(this);
            return;
        }
        if (isStoreInfoMissing()) {
            // The popup's action opens the store edit screen.
            PopUtils.showTitleContentPop(this, getString(R.string.text_edit_store_info), this::openStoreEdit);
            return;
        }
        if (viewId == R.id.iv_scan) {
            cameraPermissions();
        }
        else if (viewId == R.id.tv_file_list) {
            ClientListActivity.start(this);
        }
        else if (viewId == R.id.ll_file_xj) {
            ClientInfoActivity.start(this,null,-1);
        }
        // The view ids differ, so at most one of these separate checks matches a tap. Each one
        // passes its own mode value (-1, 0, 1 or 2) to ClientInfoActivity.
        if (viewId==R.id.cl_scalp){
            ClientInfoActivity.start(this,null,0);
        }
        if (viewId==R.id.cl_qc) {
            ClientInfoActivity.start(this,null,1);
        }
        if (viewId==R.id.cl_jk){
            // This entry needs an active Bluetooth connection; otherwise only a toast is shown.
            if (OilBleConnect.INSTANCE.isConnected()) ClientInfoActivity.start(this,null,2);
            else toast("油脂pH检测仪蓝牙未连接");
        }
    }


    private boolean isStoreInfoMissing() {
        // TextUtils.isEmpty treats both null and "" as missing.
        return TextUtils.isEmpty(mViewModel.getCurrentUser().getAreatxt());
    }

    private void openStoreEdit() {
        UserStoreActivity.start(this);
    }

    private void refreshStoreName(String editMessage) {
        // The event text is ignored, and the name is re-read from the current user.
        storeNameView.setText(mViewModel.getCurrentUser().getDmname());
    }

    private static Unit ignoreDeviceState(Reading reading) {
        return null;
    }


    /**
     * 处理意图
     */
    private void observeIntents() {
        mViewModel.loadConfigMap().observe(this, this::handleIntent);
    }


    private void handleIntent(final IntentType intentType) {
        // The callback's success applies the loaded map to OssConfig, and an error switches OSS to
        // the release config.
        intentType.handler(new OssCallback(this));
    }

    private void uploadPhotos(List<PhotoVideo> photoVideoList) {
        uploadViewModel.uploadPhotoVideos(photoVideoList);
    }
}
