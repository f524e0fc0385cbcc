/*
 * Lets the user connect the phone to a device over Wi-Fi or USB, with connectMode picking the path
 * and driving the UI. For Wi-Fi scanning, a click leads to the location permission, then the
 * camera permission, then QRCodeActivity; the scanned code returns in onActivityResult and flows
 * through connectScannedWifi, connectWifi and onConnectResult to a device screen. For a manual
 * Wi-Fi connection, connectPending routes the user to the system Wi-Fi settings, and onResume
 * checks the connection when they return. In USB mode, the connector requests permission and its
 * callback opens UsbMirrorActivity. Separately, the record's video count is loaded and stored on
 * recordFile.
 */
package com.telnolix.water.mvvm.view.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.databinding.ActivityWifiSetBinding;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.scan.QRCodeActivity;
import com.telnolix.water.skin.usb.UsbConnectHelper;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.ResUtils;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.telnolix.water.wifi.WifiViewModel;
import com.sdk.wifivideo.DeviceTake2Activity;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

import app.ui.text.LocalizedIcons;

public class DeviceWifiActivity extends BaseModelActivity<WifiViewModel> {
  private ActivityWifiSetBinding binding;
  private RecordFile recordFile;
  // usb/wifi 模式 判断标志
  private int connectMode = 1;
  /**
   * Set by a manual Wi-Fi click and cleared by a scan click; it makes locationGranted open Wi-Fi
   * settings and lets onResume report the connection once.
   */
  private boolean connectPending;
  private UsbConnectHelper connector;

  /**
   * The record travels as the "parcelable_record" extra, and the finish flag is handed to the
   * builder.
   */
  public static void to(Context context, RecordFile recordFile, boolean finish) {
    ActivityBuilder.build(context, DeviceWifiActivity.class).putParcelableKey("parcelable_record", recordFile).finish(finish).startActivity();
  }

  // 供回调类访问当前记录
  static RecordFile getRecordFile(DeviceWifiActivity activity) {
    return activity.recordFile;
  }

  @Override protected boolean defaultScreenWidth() {
    // Inverts whatever the base class would choose for this screen.
    return !super.defaultScreenWidth();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_wifi_set;
  }

  @Override protected void initData() {
    // Must run before observeVideoCount, which calls getClientId on this record, so callers must
    // supply a non-null record.
    recordFile = (RecordFile) getParcelable("parcelable_record");
    connector = new UsbConnectHelper(this, (isUsb, msg) -> {
      // The result is handled 500 ms later; the manual button disabled in startConnector is
      // re-enabled even when the user has since switched to Wi-Fi and the result is dropped.
      postRunDelayed(() -> {
        binding.tvManual.setEnabled(true);
        if (!isUsbMode()) return;
        if (isUsb) {
          UsbMirrorActivity.Companion.start(this, recordFile, true);
        } else if (!TextUtils.isEmpty(msg)) {
          com.telnolix.water.ToastUtils2.showToast(msg);
        }
      }, 500L);
      return null;
    });
    //默认连接wifi
    switchToWifi();
    // 观察视频数量
    observeVideoCount();
  }

  @Override protected void initLayout() {
    binding = ActivityWifiSetBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
  }

  @Override protected void initObserve() {

  }

  @Override protected void initView() {
    binding.ivWifi.setImageResource(LocalizedIcons.wifiIcon());
    // All six ids are dispatched in singleClick.
    setOnClickListener(R.id.tv_close, R.id.tv_prompt, R.id.tv_scan, R.id.tv_manual, R.id.sb_wifi, R.id.sb_usb);
  }

  @Override protected Class<WifiViewModel> initViewModel() {
    return WifiViewModel.class;
  }

  @Override protected boolean isFinishAnim() {
    return false;
  }

  @Override protected int titleId() {
    return R.id.layout_title;
  }

  @Override protected void cameraGranted(boolean isGranted) {
    // The scan result comes back through onActivityResult.
    if (isGranted) QRCodeActivity.start(this);
  }

  @Override protected void locationGranted(boolean isGranted) {
    if (!isGranted) return;
    // Manual connection goes to the system settings; a scan click continues to the camera
    // permission and then the QR screen.
    if (connectPending) WifiDeviceHelper.openWifiSettings(this);
    else cameraPermissions();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored, so a closed scanner leaves the page unchanged.
    if (resultCode != Activity.RESULT_OK) return;
    // wifi 二维码结果
    if (requestCode == 273 && data != null) {
      String connectCode = data.getStringExtra("scanResult");
      if (connectCode == null) return;
      // Codes longer than 13 characters are dropped without any message.
      if (connectCode.length() > 13) {return;}
      // The connection starts 300 ms after the result arrives.
      postRunDelayed(() -> connectScannedWifi(connectCode), 300L);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if (isWifiMode() && connectPending) {
      // Cleared first so that a later resume does not report the same attempt again.
      connectPending = false;
      // Success is judged only by whether the phone is currently connected to the device, not by
      // anything done in settings.
      onConnectResult(WifiDeviceHelper.isDeviceConnected());
    }
  }

  @Override public void singleClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_close) {
      finish();
    } else if (id == R.id.tv_prompt) {
      DeviceProblemActivity.start(this);
    } else if (id == R.id.sb_wifi) {
      // 切换到 wifi
      switchToWifi();
    } else if (id == R.id.sb_usb) {
      // usb 连接
      switchToUsb();
    } else {
      // Scan and manual clicks both stop silently unless location is enabled.
      if (!WifiDeviceHelper.checkLocationEnable(this)) return;
      if (id == R.id.tv_manual) {
        // wifi模式 需要先扫描手机wifi
        if (!isWifiMode()) {
          // In USB mode the manual button starts the USB connector and skips the location
          // permission flow.
          startConnector();
          return;
        }
        connectPending = true;
      }
      if (id == R.id.tv_scan) {
        if (!WifiDeviceHelper.checkWifiEnable(this)) return;
        // Cleared so that locationGranted goes to QR scanning even after an earlier manual
        // attempt.
        connectPending = false;
      }
      locationPermission();
    }
  }

  // --------------------------------------------- 切换wifi
  private void switchToWifi() {
    connectMode = 1;
    binding.sbWifi.setSelected(true);
    binding.sbUsb.setSelected(false);
    binding.flUsb.setBackgroundColor(ResUtils.color(R.color.transparent));
    binding.tvLjHint.setText(Html.fromHtml(ResUtils.getString(R.string.text_connect_wifi_hint)));
    binding.ivWifi.setImageResource(R.mipmap.ic_wifi_zh);
    binding.tvScan.setVisibility(View.VISIBLE);
    binding.tvManual.setText(ResUtils.getString(R.string.text_wifi_manual));
  }

  // --------------------------------------------- 切换usb 连接
  private void switchToUsb() {
    connectMode = 2;
    binding.sbWifi.setSelected(false);
    binding.sbUsb.setSelected(true);
    binding.flUsb.setBackgroundResource(R.mipmap.ic_wifi_set_usb_icon);
    binding.tvLjHint.setText(Html.fromHtml(ResUtils.getString(R.string.text_connect_usb_hint)));
    binding.ivWifi.setImageResource(R.mipmap.ic_usb_zh);
    // INVISIBLE keeps the scan button's space, so the layout does not shift between modes.
    binding.tvScan.setVisibility(View.INVISIBLE);
    binding.tvManual.setText(ResUtils.getString(R.string.text_connect_device));
  }

  // 是否为 usb 模式
  private boolean isUsbMode() {
    return connectMode == 2;
  }

  //  -------------------------------------------wifi相关方法
  // wifi 模式

  /**
  * 返回是否为Wi-Fi*/
  private boolean isWifiMode() {
    return connectMode == 1;
  }

  // 通过二维码 获取到连接 wifi 名称
  private void connectScannedWifi(String connectCode) {
    connectWifi(WifiDeviceHelper.getWifiSsid(connectCode));
  }

  private void connectWifi(String ssid) {
    // Ignores codes that arrive after the user has switched to USB mode.
    if (!isWifiMode()) return;
    showLoadingDialog(getString(R.string.device_wifi_connecting));
    // Both listener outcomes end in onConnectResult, which dismisses the loading dialog shown
    // above.
    mViewModel.connectWifi(ssid, new ConnectionSuccessListener() {
      @Override public void failed(@NonNull ConnectionErrorCode errorCode) {
        onConnectResult(false);
      }

      @Override public void success() {
        onConnectResult(true);
      }
    });
  }

  private void onConnectResult(boolean success) {
    dismissLoadingDialog();
    toast(success ? R.string.device_wifi_connect_success : R.string.device_wifi_connect_failed);
    // Waits 1 s so the toast can be seen before the page is replaced.
    if (success) postRunDelayed(this::jumpToDeviceTake, 1000L);
  }

  private void jumpToDeviceTake() {
    // If the device is neither type, the user stays on this page after the success toast.
    if (WifiDeviceHelper.isTake1Device()) DeviceTake1Activity.to(this, recordFile, true);
    else if (WifiDeviceHelper.isTake2Device()) DeviceTake2Activity.to(this, recordFile, true);
  }

  private void startConnector() {
    // Stays disabled until the connector callback re-enables it, which blocks repeated requests.
    binding.tvManual.setEnabled(false);
    connector.requestCameraPermission();
  }

  // ----------------------------------------    模板视频列表
  // 通过远程id 判断视频数量
  private void observeVideoCount() {
    // Each emission is handled with a fresh VideoListCallback while the activity is alive.
    mViewModel.getPhotoVideos(recordFile.getClientId()).observe(this, this::handleVideoList);
  }

  private void handleVideoList(IntentType type) {
    type.handler(new VideoListCallback(this, this));
  }
}
