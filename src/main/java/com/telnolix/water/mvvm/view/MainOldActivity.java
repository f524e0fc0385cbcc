/*
 * Home screen that shows the current user's avatar, account and store name, and routes taps to
 * settings, scanning, the client list and client info. While the user has no area text, every tap
 * except settings is blocked with a prompt to edit the store info. Scanning asks for the camera
 * first and opens the QR screen; a result with request code 273 then opens the account screen.
 * Photo events from the event bus go to the upload view model, and store-update events refresh the
 * store name. Release builds request the OSS configuration from the server, while debug builds
 * switch to the beta configuration.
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

import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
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

import app.ui.text.LocalizedIcons;
import app.ui.text.WebLinks;

import java.util.List;

/**
 * 首页
 **/
public class MainOldActivity extends BaseModelActivity<MainViewModel> {

    private AppCompatImageView avatarView;
    private AppCompatTextView storeIdText;// 店面ID
    private AppCompatTextView storeNameText;// 店面名称
    private AppCompatImageView bgView;
    private UploadViewModel uploadViewModel;

    @Override
    public void singleClick(View view) {
        handleClick(view.getId());
    }

    /**
     * Settings is checked before the area test so it stays reachable even when the area is
     * missing. Ids not matched below do nothing.
     */
    private void handleClick(int id) {
        if (id == R.id.iv_set) {
            // 设置
            UserSetActivity.start(this);
            return;
        }
        // 如果缺少区域 弹出提示
        if (hasNoAreaText()) {
            // The pop's confirm action opens the store editor, so the user can fill in the area
            // before using the other entries.
            PopUtils.showTitleContentPop(this, getString(R.string.text_edit_store_info), this::openStoreEdit);
            return;
        }
        if (id == R.id.iv_scan) {
            // 扫码
            cameraPermissions();
        } else if (id == R.id.tv_file_list) {
            // 客户列表
            ClientListActivity.start(this);
        } else if (id == R.id.layout_file_xj) {
            // 客户信息
            ClientInfoActivity.start(this, null, -1);
        }
    }

    @Override
    protected void cameraGranted(boolean success) {
        // Only a granted permission opens the QR screen; a denial leaves the user on this page
        // without any message.
        if (success) {
            QRCodeActivity.start(this);
        }
    }

    // 扫描结果
    private void handleScanResult(Intent data) {
        // getStringExtra returns null when the "scanResult" extra is absent, and that null is
        // passed on as-is.
        String result = data.getStringExtra("scanResult");
        ScanAccountActivity.start(this, result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码返回
        if (resultCode == RESULT_OK && requestCode == 273) {
            if (data != null) {
                // The account screen is opened 200 ms later through postRunDelayed rather than
                // from inside this callback. A null intent is ignored because the scan string is
                // read from its extras.
                postRunDelayed(() -> handleScanResult(data), 200);
            }
        }
    }

    /**
     * 点击返回键 提示或退出app
     */
    @Override
    public void onBackPressed() {
        // When isFastClick(1500) returns true, only the log-out toast is shown. Otherwise the home
        // screen is brought up first and the app is torn down 200 ms later.
        if (FastUtils.isFastClick(1500)) {
            toast(R.string.text_app_log_out);
        } else {
            com.blankj.utilcode.util.ActivityUtils.startHomeActivity();
            postRunDelayed(() -> MainOldActivity.exitApp(), 200);
        }
    }

    private static void exitApp() {
        // All activities are finished before the process is killed; System.exit runs only if
        // killProcess has not already ended the process.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(false);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static void start(Context context, boolean finish) {
        ActivityBuilder.build(context, MainOldActivity.class).finish(finish).startActivity();
    }

    private void listenLayoutOnce() {
        // The listener removes itself on its first callback, so it fires at most once, and it does
        // nothing else.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int titleId() {
        return R.id.iv_icon;
    }

    @Override
    protected Class<MainViewModel> initViewModel() {
        // uploadViewModel is created here, alongside the main view model class, because
        // uploadPhotos needs it when photo events arrive.
        uploadViewModel = getViewModel(this, UploadViewModel.class);
        return MainViewModel.class;
    }

    @Override
    protected void initData() {
        // Relies on the views found in initView and on getCurrentUser returning a user; the user's
        // fields are shown as they are.
        User user = mViewModel.getCurrentUser();
        // 用户头像
        GlideManager.loadCircle(this, user.getAvatar(), avatarView, R.mipmap.magnifier);
        storeIdText.setText(user.getAccount());// 代码
        storeNameText.setText(user.getDmname());// 门店名称
        bgView.setImageResource(LocalizedIcons.homeBackgroundIcon());
        WebLinks.copyOnnxModels();
        if (ToastUtils2.isDebug()) {
            // 测试模式使用beta配置
            OssConfig.useBetaConfig();
        } else {
            // 生产模式 请求配置
            observeIntentType();
        }
    }

    @Override
    protected void initObserve() {
        // Because "photo_img" is not empty, the key always resolves to "up_Store". Each event on
        // it rereads the store name.
        LiveEventBus.get("photo_img".isEmpty() ? "" : "up_Store", String.class)
                .observe(this, this::refreshStoreName);
        // The payload is cast unchecked to a list of PhotoVideo and handed straight to the upload
        // view model.
        LiveEventBus.get("photo_img")
                .observe(this, list -> uploadPhotos((List<PhotoVideo>) list));// 拍照并上传图片事件处理
    }

    // 配置请求结果处理
    private void handleIntentType(IntentType intentType) {
        // OssCallback receives the outcome of the config request; this runs on each emission of
        // the LiveData from loadConfigMap.
        intentType.handler(new OssCallback(this));
    }

    // 获取服务器的OSS配置
    private void observeIntentType() {
        mViewModel.loadConfigMap().observe(this, this::handleIntentType);
    }

    @Override
    protected void initView() {
        avatarView = findViewById(R.id.iv_icon);
        storeIdText = findViewById(R.id.tv_store_id);
        storeNameText = findViewById(R.id.tv_store_name);
        bgView = findViewById(R.id.iv_home_bg);
        setOnClickListener(R.id.iv_scan, R.id.iv_set, R.id.tv_file_list, R.id.layout_file_xj);
    }

    /**
     * 判定是否没有门店的区域地址信息
     */
    private boolean hasNoAreaText() {
        User user = mViewModel.getCurrentUser();
        // Null and empty area text both count as missing, and either one blocks every entry except
        // settings.
        return TextUtils.isEmpty(user.getAreatxt());
    }

    /**
     * 编辑店面信息
     */
    private void openStoreEdit() {
        UserStoreActivity.start(this);
    }

    // 刷新门店广播
    private void refreshStoreName(String str) {
        User user = mViewModel.getCurrentUser();
        // The event's string is ignored and the name is read from the current user, so the stored
        // user must already hold the new name when the event fires.
        storeNameText.setText(user.getDmname());
    }

    // 图片上传
    private void uploadPhotos(List<PhotoVideo> data) {
        uploadViewModel.uploadPhotoVideos(data);
    }
}
