/*
 * Hosts a QR-code scanner with two sources: the live camera view, limited to a centred square, and
 * a photo picked from the album. Both sources keep only the first decoded code and pass it to
 * handleScanResult. That method returns the code's raw text to the caller as a result and closes
 * the screen. initData adds the scan view into rimLayout, so rimLayout must already have been
 * found by initView. The activity's start, resume, pause, stop and destroy callbacks are each
 * passed on to the scan view.
 */
package com.telnolix.water.mvvm.view.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.dj.water.R;
import com.telnolix.water.base.AppActivity;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.BitmapUtils;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;

import com.telnolix.water.utils.ImagePickCallback;
import com.telnolix.water.utils.ImagePicker;

public class QRCodeActivity extends AppActivity implements OnLightVisibleCallBack, OnResultCallback {
    public static final String EXTRA_SCAN_RESULT = "scanResult";
    /**
     * Request code passed by start, so the caller can match the result this screen returns.
     */
    public static final int REQUEST_CODE_SCAN = 0X111;
    private RemoteView remoteView;
    //扫描区尺寸(正方形)，单位dp
    final int scanBoxSize = 240;

    private FrameLayout rimLayout; //扫描布局
    private ImageView flushButton;
    /**
     * Index 0 is set right after the light is switched on, and index 1 right after it is switched
     * off.
     */
    private final int[] flashIcons = new int[]{R.drawable.flashlight_on, R.drawable.flashlight_off};

    /**
     * Opened for a result, so the scanned text comes back to the calling activity.
     */
    public static void start(Context context) {
        ActivityBuilder.build(context, QRCodeActivity.class).startActivityForResult(REQUEST_CODE_SCAN);
    }

    /**
     * Photo mode decodes a still image instead of camera frames; with no result, a null first
     * entry or empty text, nothing happens and the screen stays open.
     */
    private void decodeBitmap(Bitmap bitmap) {
        HmsScan[] result = ScanUtil.decodeWithBitmap(this, bitmap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
        if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
            handleScanResult(result[0]);
        }
    }

    /**
     * A code that is not a QR code only shows a toast and leaves scanning running; a QR code puts
     * its original text under EXTRA_SCAN_RESULT with RESULT_OK and finishes.
     */
    private void handleScanResult(HmsScan scanResult) {
        if (scanResult.getScanType() != HmsScanBase.QRCODE_SCAN_TYPE) {
            toast("不是二维码类型");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SCAN_RESULT, scanResult.getOriginalValue());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {
        // The scan box is 240dp converted to pixels and centred on the screen. Example: density 3
        // gives 720px, half is 360; a 1080x2340 screen gives left 180, right 900, top 810, bottom
        // 1530. The cast truncates before halving, so density 2.625 gives 630px and a half of 315.
        float density = ScreenUtils.getScreenDensity();
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        Rect rect = new Rect();
        rect.left = width / 2 - (int) (scanBoxSize * density) / 2;
        rect.right = width / 2 + (int) (scanBoxSize * density) / 2;
        rect.top = height / 2 - (int) (scanBoxSize * density) / 2;
        rect.bottom = height / 2 + (int) (scanBoxSize * density) / 2;
        // The bounding box limits recognition to that centred square, and the format limits it to
        // QR codes.
        RemoteView.Builder builder = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScanBase.QRCODE_SCAN_TYPE);
        remoteView = builder.build();
        // 设置灯光监听回调
        remoteView.setOnLightVisibleCallback(this);
        // 设置结果回调
        remoteView.setOnResultCallback(this);
        // 初始化扫码视图
        remoteView.onCreate(getBundle());
        // 将获得的HMS自定义view添加到当前布局中
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rimLayout.addView(remoteView, params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected int titleId() {
        return R.id.layout_title;
    }

    @Override
    protected void initView() {
        rimLayout = (FrameLayout) findViewById(R.id.rim);
        flushButton = (ImageView) findViewById(R.id.flush_btn);
        setOnClickListener(R.id.iv_close, R.id.iv_open, R.id.flush_btn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    /**
     * Camera callback; applies the same checks as decodeBitmap before handling the first code.
     */
    @Override
    public void onResult(HmsScan[] result) {
        if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
            handleScanResult(result[0]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void singleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_open) {
            openAlbum();
        } else if (id == R.id.flush_btn) {
            // switchLight toggles the light, so the icon shown is chosen from the state the light
            // had before the toggle.
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                flushButton.setImageResource(flashIcons[1]);
            } else {
                remoteView.switchLight();
                flushButton.setImageResource(flashIcons[0]);
            }
        }
    }

    private void openAlbum() {
        ImagePicker.pick(this, true, new ImagePickCallback() {
            @Override
            public void onPicked(ArrayList<String> list) {
                // Only the first picked image is decoded.
                String path = list.get(0);
                Bitmap bitmap = BitmapUtils.getBitmap(path);
                decodeBitmap(bitmap);
            }
        });
    }

    /**
     * This callback only ever shows the flash button; it never hides it again.
     */
    @Override
    public void onVisibleChanged(boolean visible) {
        if (visible) {
            flushButton.setVisibility(View.VISIBLE);
        }
    }
}
