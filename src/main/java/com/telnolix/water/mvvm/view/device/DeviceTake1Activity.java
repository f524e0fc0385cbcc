/*
 * Drives a Wi-Fi capture device from a live stream screen, either taking photos (recordMode 1) or
 * recording the screen (recordMode 2). The socket view model is opened during setup and connected
 * a second after initData. Once it reports state 1, the stream loads in the web view and commands
 * go out through sendCommand, while device replies arrive as {type, value} pairs in onWaterCmd. A
 * photo round steps takeIndex through the light commands and downloads one snapshot per step;
 * recordings run against a 60-second countdown. Saving from the position popup can close the
 * device, drop Wi-Fi, register the device and open the report screen or finish.
 */
package com.telnolix.water.mvvm.view.device;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.ExpandView;
import com.telnolix.water.customview.WebViewHelper;
import com.telnolix.water.customview.ZoomWebView;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.glide.cache.GlideCacheConfig;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.media.MediaProjectionHelper;
import com.telnolix.water.media.interfaces.RecordeCaptureCallback;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.TakeRecord;
import com.telnolix.water.mvvm.view.report.AiReportActivity;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.mvvm.viewmodel.device.Socket8336ViewModel;
import com.telnolix.water.mvvm.viewmodel.device.TakeViewModel;
import com.telnolix.water.popup.EditTakePopup;
import com.telnolix.water.skin.DeviceType;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.AnimationUtils;
import com.telnolix.water.utils.BitmapUtils;
import com.telnolix.water.utils.DateUtil;
import com.telnolix.water.wifi.WifiViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.io.File;

import app.device.DeviceConstants;
import app.constants.StoragePaths;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;

/**
 * 描述: Wifi设备拍摄
 *
 */
public class DeviceTake1Activity extends BaseModelActivity<TakeViewModel> implements EditTakePopup.SaveListener {
    //顶部选择
    private ShapeTextView takeTitle, tvTake, tvVideo, tvZoom;
    /**
     * Shown only in water mode while photo mode is active, through deviceType; hidden for scalp
     * devices and during recording mode.
     */
    private ShapeView viewTop, viewBottom;
    //灯光、拍摄、电量
    private AppCompatImageView ivDg, ivAction, ivDl;
    //选择灯光
    private ExpandView expandView;
    //计时器
    private Chronometer chronometer;
    /**
     * Inflated lazily, once each, by initLoading and initFailure.
     */
    private ViewStub loadingStub, failureStub;
    /**
     * Both stay null until their stubs are inflated, which is why sendWaterCmd checks them;
     * waterCmdReceive relies on sendWaterCmd having inflated loadingView first.
     */
    private LinearLayout loadingView, failureView;
    private ZoomWebView webView;
    private LinearLayout layoutTakeVideo;

    private String videoPath;//录屏路径
    private String photoPath;//截图路径
    /**
     * Used both as the fade length and as the delay before cancelTitleAnim, so the title is hidden
     * when the fade ends.
     */
    private final long animDuration = 2000L;
    private final AlphaAnimation hiddenAnim = AnimationUtils.getHiddenAlphaAnimation(animDuration);
    private Socket8336ViewModel socketViewModel;
    private WifiViewModel wifiViewModel;
    /**
     * Set when saveOrComplete runs; toAction posts the refresh event only if at least one is true.
     */
    private boolean reportSaved = false, videoSaved = false;
    /**
     * deviceConnected gates every outgoing command and all clicks except back and the light panel;
     * taking stays true from takeStart until the round ends or a snapshot fails.
     */
    private boolean deviceConnected = false, taking = false, pending = false;
    /**
     * countdown holds the seconds left in a recording, waterLevel the last measured value, and
     * takeIndex the current step of the light sequence.
     */
    private int countdown, waterLevel = 0, takeIndex = 0;

    private DeviceType mode = DeviceType.WaterMode.INSTANCE; //设备类型
    //recordMode :1拍摄 2录屏
    private int recordMode = 1;//recordMode:1拍摄 2录屏
    private MediaProjectionHelper mediaHelper = new MediaProjectionHelper();
    /**
     * Indexed by takeIndex alongside DeviceConstants.Commands.cmdSelectAll, so the same position
     * gives the title shown for that light command.
     */
    private final int[] takeTexts = new int[]{R.string.take_rg_ts, R.string.take_jh_ts, R.string.take_wl_ts, R.string.take_uv_ts};
    /**
     * Read by toAction: only 0 opens the report screen, and any other value finishes.
     */
    private int resultType = -1;//-1 返回 0报告 2视频

    /**
     * @param context    上下文
     * @param recordFile intent数据实体
     * @param isFinish   启动时是否 finish
     */
    public static void to(Context context, RecordFile recordFile, boolean isFinish) {
        // The RecordFile is stored under the key that initData reads back, so callers must always
        // pass one.
        ActivityBuilder.build(context, DeviceTake1Activity.class)
                .putParcelableKey("parcelable_record", recordFile).finish(isFinish).startActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_video;
    }

    @Override
    protected boolean defaultScreenWidth() {
        return !super.defaultScreenWidth();
    }

    @Override
    protected void initObserve() {
        observeData();
    }

    @Override
    protected boolean isNavBarVisible() {
        return false;
    }

    @Override
    protected int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int titleId() {
        return R.id.layout_top;
    }

    @Override
    protected void initData() {
        // initData needs the extra to be present; its device mode picks the starting tab before
        // any click.
        RecordFile recordBean = (RecordFile) getParcelable("parcelable_record");
        recordMode = recordBean.getDeviceMode();
        mViewModel.saveRecord(recordBean);
        ToastUtils2.logInfo("WIFI--videoSize:" + recordBean.getVideoSize());
        startTakeAnim(getString(R.string.take_ts));
        switchDeviceMode();
        // The socket was opened in initViewModel and its observers were attached in initObserve,
        // so connect only runs after both steps.
        postRunDelayed(this::connectSocket, 1000);
    }

    private void connectSocket() {
        socketViewModel.connect();
    }

    private void observeData() {
        // Connection changes drive the stream and command gating, and each received pair is
        // dispatched by command type.
        socketViewModel.connectionState.observe(this, this::onConnectState);
        socketViewModel.receivedData.observe(this, this::onWaterCmd);
    }

    @Override
    protected void initView() {
        layoutTakeVideo = findViewById(R.id.layout_take_video);
        webView = findViewById(R.id.web_view);
        WebViewHelper.init(webView);
        ivDg = findViewById(R.id.iv_dg);
        expandView = findViewById(R.id.expandView);
        viewTop = findViewById(R.id.view_top);
        viewBottom = findViewById(R.id.view_bottom);
        takeTitle = findViewById(R.id.take_title);
        tvTake = findViewById(R.id.tv_take);
        tvVideo = findViewById(R.id.tv_video);
        tvZoom = findViewById(R.id.tv_zoom);
        ivAction = findViewById(R.id.iv_action);
        ivDl = findViewById(R.id.iv_dl);
        chronometer = findViewById(R.id.chronometer);
        loadingStub = findViewById(R.id.stub_loading);
        failureStub = findViewById(R.id.stub_loading_failure);
        bindListeners();
        setOnClickListener(R.id.iv_back, R.id.iv_dg, R.id.tv_take, R.id.tv_video, R.id.iv_action);
    }

    @Override
    protected Class<TakeViewModel> initViewModel() {
        // The two helper view models are created here, before the main one is returned, so
        // socketViewModel exists when initObserve and initData use it.
        wifiViewModel = getViewModel(this, WifiViewModel.class);
        socketViewModel = getViewModel(this, Socket8336ViewModel.class);
        socketViewModel.openConnection();
        return TakeViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mediaHelper.onActivityResult(this, requestCode, resultCode, data, true, true);
    }

    @Override
    protected void onDestroy() {
        // The media helper is destroyed and cleared, and the socket and web view are released,
        // before the base class tears down.
        mediaHelper.destroy(this);
        mediaHelper = null;
        socketViewModel.closeConnection();
        WebViewHelper.release(webView);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
        // ivAction being selected marks a running recording; the chronometer resumes from the
        // current countdown, which onStop left unchanged.
        if (ivAction.isSelected()) {
            chronometer.setVisibility(View.VISIBLE);
            chronometer.start();
        }
    }

    /**
     * Stopping hides the title animation and the countdown display. Only the chronometer is
     * stopped; the recorder itself is not touched, and onResume starts the chronometer again
     * while a recording runs.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelTitleAnim();
        stopCountdown();
    }

    /**
     * @param position 拍摄位置
     * @param complete true 保存后结束拍摄，false 保存后继续拍摄
     */
    @Override
    public void saveOrComplete(String position, boolean complete) {
        // The active mode picks the save path and marks which kind of result toAction reports.
        if (recordMode == 1) {
            reportSaved = true;
            saveReport(position, complete);
        } else {
            videoSaved = true;
            saveVideo(position, complete);
        }
    }

    /**
     * @param position 拍摄位置
     * @param complete true 保存后结束拍摄，false 保存后继续拍摄
     */
    public void saveVideo(String position, boolean complete) {
        // The duration passed is the elapsed seconds; for example, stopping at countdown 42 gives
        // 60 - 42 = 18.
        mViewModel.photoVideo(position, videoPath, photoPath, 60 - countdown)
                .observe(this, type -> onVideoSaved(complete, type));
    }

    @Override
    public void singleClick(View v) {
        int id = v.getId();
        // Back and the light toggle work at any time; every other control below requires a
        // connected device and no running photo round.
        if (id == R.id.iv_back) {
            closeDevice(true);
            return;
        } else if (id == R.id.iv_dg) {
            expandView.toggle();
            return;
        }
        if (deviceConnected && !taking) {
            // Tapping the tab that is already selected falls through and does nothing.
            if (id == R.id.tv_take && !v.isSelected()) {
                clickModeState(1);
                return;
            } else if (id == R.id.tv_video && !v.isSelected()) {
                clickModeState(2);
                return;
            }
            if (id == R.id.iv_action) {
                if (recordMode == 1) {
                    takeStart();
                } else {
                    ToastUtils2.logInfo("WIFI--videoSize:" + mViewModel.getRecordFile().getVideoSize());
                    // Recording is refused once the record already holds ten or more videos.
                    if (mViewModel.getRecordFile().getVideoSize() >= 10) {
                        toast(R.string.text_scalp_max_video);
                        return;
                    }
                    openMediaService();
                }
            } else if (id == R.id.btn_reset) {
                // Comes from the failure view and repeats the moisture measurement.
                sendWaterCmd();
            } else if (id == R.id.btn_cancel) {
                // Goes on to the position popup even though waterLevel is zero or below.
                failureView.setVisibility(View.INVISIBLE);
                showPositionPop();
            }
        }
    }

    private void clickModeState(int modeState) {
        recordMode = modeState;//recordMode:1拍摄 2录屏
        switchDeviceMode();
        // In water mode, the top and bottom views follow the tab; in scalp mode they stay hidden
        // as set when the device type arrived.
        if (mode == DeviceType.WaterMode.INSTANCE) {
            deviceType(recordMode == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * position indexes DeviceConstants.Commands.cmdSelectAll, so it must stay within that array.
     */
    private void clickLedMode(int position, int resId) {
        // Light choices are ignored while disconnected or during a photo round, so the sequence's
        // own commands are not overridden.
        if (deviceConnected && !taking) {
            expandView.selectItem(resId);
            sendCommand(DeviceConstants.Commands.cmdSelectAll[position]);
        }
    }

    private void bindListeners() {
        webView.setZoomListener(this::showZoom);
        expandView.setLedListener(this::clickLedMode);
        chronometer.setOnChronometerTickListener(this::onTick);
    }

    /**
     * @param isFinish 是否关闭当前界面
     */
    private void disconnectWifi(boolean isFinish) {
        showLoadingDialog(getString(R.string.device_wifi_disconnecting));
        // Waits 1.5 s before disconnecting, then 2 s after a failure or 3 s after success before
        // wifiEnd; either outcome continues the same way.
        postRunDelayed(() -> {
            wifiViewModel.disconnectWifi(new DisconnectionSuccessListener() {
                @Override
                public void failed(@NonNull DisconnectionErrorCode errorCode) {
                    postRunDelayed(() -> wifiEnd(isFinish), 2000);
                }

                @Override
                public void success() {
                    postRunDelayed(() -> wifiEnd(isFinish), 3000);
                }
            });
        }, 1500);
    }

    /**
     * @param isFinish 是否关闭当前界面
     */
    private void closeDevice(boolean isFinish) {
        // The fixed command goes out only if still connected, and the socket closes 500 ms later
        // so the command has time to be sent.
        sendCommand("0x55,0xAA,0x06,0x00,0x1D,0x31,0x02,0x06,0x04,0x5D,0x3C");
        postRunDelayed(() -> stopSocketAndDisconnect(isFinish), 500);
    }

    private void stopSocketAndDisconnect(boolean isFinish) {
        socketViewModel.closeConnection();
        disconnectWifi(isFinish);
    }

    private void wifiEnd(boolean isFinish) {
        // true comes from Back and the back icon; false comes after a save that ends the session,
        // which first registers the device.
        if (isFinish) {
            finish();
        } else {
            addDevice();
        }
    }

    private void deviceType(int show) {
        viewTop.setVisibility(show);
        viewBottom.setVisibility(show);
    }

    private void showZoom(String zoomVal) {
        tvZoom.setText(zoomVal);
    }

    private void onConnectState(Integer state) {
        // Any state other than 1 marks the device as disconnected, which stops commands and
        // clicks; the start command follows 300 ms after the stream loads.
        if (state.intValue() == 1) {
            deviceConnected = true;
            webView.loadUrl(DeviceConstants.streamUrl);
            webView.afterLoadUrl();
            postRunDelayed(this::sendStartCmd, 300);
        } else {
            deviceConnected = false;
        }
    }

    private void openMediaService() {
        if (mediaHelper.noPermissions()) {
            mediaHelper.permissions(this);
            return;
        }
        startOrStopVideo();
    }

    private void onWaterCmd(int[] cmdData) {
        // Each reply holds at least a type and a value.
        int cmdType = cmdData[0];
        int cmdVal = cmdData[1];
        switch (cmdType) {
            // Type 6 advances a photo round by fetching the snapshot for the current light, except
            // when the value is 4; takePhoto ignores it outside a round.
            case 6:
                if (4 != cmdVal) {
                    takePhoto();
                }
                break;
            case 4:
                // The ivDl icon changes once, when a type-4 value falls below 30, and is never
                // changed back here.
                if (!ivDl.isSelected() && cmdVal < 30) {
                    ivDl.setSelected(true);
                    ivDl.setImageResource(R.mipmap.dl_call);
                }
                break;
            case 24://设备类型:1 标准机型，其他 特殊机型
                // For scalp devices, or while in recording mode, the top and bottom views are
                // hidden; the first light command follows 500 ms later.
                mode = cmdVal == 1 ? DeviceType.WaterMode.INSTANCE : DeviceType.ScalpMode.INSTANCE;
                mViewModel.setDeviceType(mode);
                deviceType(mode == DeviceType.ScalpMode.INSTANCE || recordMode == 2 ? View.INVISIBLE : View.VISIBLE);
                ToastUtils2.logInfo("mDeviceType:" + mode);
                //发送默认灯光
                postRunDelayed(this::sendDefaultLed, 500);
                break;
            case 3://测水结束同时返回水分数据
                waterCmdReceive(cmdVal);
                break;
        }
    }

    private void waterCmdReceive(int waterLevel) {
        loadingView.setVisibility(View.INVISIBLE);
        this.waterLevel = waterLevel;
        // A level of zero or less shows the failure view with retry and cancel; for example, 0
        // shows failure, while 37 is stored and opens the position popup.
        if (waterLevel <= 0) {
            initFailure();
            failureView.setVisibility(View.VISIBLE);
        } else {
            showPositionPop();
        }
    }

    private void initFailure() {
        if (failureView == null) {
            // The stub's buttons send clicks to singleClick, so retry and cancel also need a
            // connected device with no round running.
            failureView = (LinearLayout) failureStub.inflate();
            failureView.findViewById(R.id.btn_reset).setOnClickListener(this);
            failureView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        }
    }

    private void initLoading() {
        if (loadingView == null) {
            loadingView = (LinearLayout) loadingStub.inflate();
        }
    }

    private void sendStartCmd() {
        sendCommand("0x55,0xAA,0x05,0x00,0x1D,0x33,0x02,0x18,0x47,0xF7");
    }

    private void showPositionPop() { // 显示位置编辑弹窗
        // The popup is not closed by dragging, touching outside or Back; its result returns
        // through saveOrComplete because this activity is passed as its SaveListener.
        new XPopup.Builder(this)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(new EditTakePopup(this, mode, this)).show();
    }

    private void startOrStopVideo() {
        // A running recording can stop only once countdown is 55 or less, meaning five seconds
        // have passed; at countdown 57 the user just gets the length toast.
        if (ivAction.isSelected()) {
            if (countdown <= 55) {
                stopRecording();
            } else {
                toast(getString(R.string.video_length));
            }
        } else {
            startRecording();
        }
    }

    /**
     * 开始录屏，并保存录屏开始时的截图
     */
    private void startRecording() {
        ivAction.setSelected(true);
        ivAction.setImageResource(R.mipmap.ic_select_take);
        ivDl.setVisibility(View.INVISIBLE);
        takeShowOrHideState(View.INVISIBLE);
        startCountdown();
        // The paths are fetched again for each recording, and the screenshot is saved before the
        // recorder starts; the position popup opens from the recorder's stopRecord callback.
        photoPath = StoragePaths.AppDirs.getScreenShotPath();
        videoPath = StoragePaths.AppDirs.getScreenRecordPath();
        BitmapUtils.saveBitmap(ScreenUtils.screenShot(this, false), photoPath, true);
        mediaHelper.startMediaRecorder(videoPath, new RecordeCaptureCallback() {
            @Override
            public void stopRecord() {
                ToastUtils2.logInfo("mediaProjection:mScreenRecordPath:" + videoPath);
                showPositionPop();
            }

            @Override
            public void stopCapture() {
            }
        });
    }

    /**
     * Called from the button and from onTick when the countdown reaches zero; the popup comes
     * later, through the recorder callback.
     */
    public void stopRecording() {
        stopCountdown();
        ivDl.setVisibility(View.VISIBLE);
        ivAction.setSelected(false);
        ivAction.setImageResource(R.mipmap.ic_un_select_take);
        mediaHelper.stopMediaRecorder();
    }

    /**
     * Also cancels the shared hiddenAnim so that the next startTakeAnim begins afresh.
     */
    private void cancelTitleAnim() {
        takeTitle.clearAnimation();
        takeTitle.setVisibility(View.INVISIBLE);
        hiddenAnim.cancel();
    }

    private void sendLedCmd() {
        // Shows the title for the current step and sends its light command; the device's type-6
        // reply then triggers takePhoto.
        startTakeAnim(getString(takeTexts[takeIndex]));
        sendCommand(DeviceConstants.Commands.cmdSelectAll[takeIndex]);
    }

    private void takePhoto() {//拍摄中时请求当前灯光下的照片
        // Replies that arrive outside a round are ignored.
        if (taking) {
            ToastUtils2.logInfo("take--拍照:" + getString(takeTexts[takeIndex]));
            startTakeAnim(getString(takeTexts[takeIndex]));
            requestSnapshot();
        }
    }

    /**
     * 发送拍摄指令进行拍摄
     */
    private void takeStart() {
        // The round starts at index 0: controls are hidden, the view model's earlier photos are
        // reset, and the first light command is sent.
        taking = true;
        takeShowOrHideState(View.INVISIBLE);
        mViewModel.resetTake();
        sendLedCmd();
    }

    private void takeShowOrHideState(int visible) {
        layoutTakeVideo.setVisibility(visible);
        ivDg.setVisibility(visible);
        expandView.setVisibility(visible);
        tvZoom.setVisibility(visible);
        // The action button stays visible in recording mode so that a running recording can still
        // be stopped.
        if (recordMode == 1) {//recordMode:1拍摄 2录屏
            ivAction.setVisibility(visible);
        }
    }

    private void sendDefaultLed() {
        sendCommand(DeviceConstants.Commands.cmdSelectAll[0]);
    }

    private void onWaterRoundEnd() {
        // taking is cleared before measuring so that the failure view's retry and cancel buttons
        // pass the click gate.
        resetTakeState();
        if (mode == DeviceType.WaterMode.INSTANCE) {
            sendWaterCmd();
        } else {
            showPositionPop();
        }
    }

    private void resetTakeState() {
        takeIndex = 0;
        taking = false;
    }

    /**
     * 开始测水命令
     */
    private void sendWaterCmd() {
        // Loading is shown and failure is hidden; the stop command goes out 2.5 s later, and the
        // type-3 reply carrying the level hides the loading view.
        initLoading();
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        if (failureView != null) failureView.setVisibility(View.INVISIBLE);
        postRunDelayed(this::sendStopWaterCmd, 2500);
    }

    private void sendStopWaterCmd() {
        sendCommand("0x55,0xaa,0x05,0x00,0x1d,0x33,0x02,0x03,0x4C,0xB7");
    }

    private void sendCommand(String cmd) {
        // Commands are dropped without notice while disconnected.
        if (deviceConnected) {
            socketViewModel.sendCommand(cmd);
        }
    }

    private void startTakeAnim(String take) {
        takeTitle.setVisibility(View.VISIBLE);
        takeTitle.setText(take);
        takeTitle.startAnimation(hiddenAnim);
        // The title hides after the same duration as its fade.
        postRunDelayed(this::cancelTitleAnim, animDuration);
    }

    private void switchDeviceMode() {
        tvTake.setSelected(recordMode == 1);
        tvVideo.setSelected(recordMode != 1);
    }

    /**
     * Each recording starts from 60 seconds.
     */
    public void startCountdown() {
        countdown = 60;
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setText(getString(R.string.countdown_60));
        chronometer.start();
    }

    private void onTick(Chronometer chronometer) {
        // countdown is decremented before it is shown, so the first tick shows 59, and the
        // sixtieth tick reaches 0 and stops the recording.
        chronometer.setText(DateUtil.formatHMS(--countdown));
        if (countdown == 0) {
            stopRecording();
        }
    }

    public void stopCountdown() {
        chronometer.stop();
        chronometer.setVisibility(View.INVISIBLE);
    }

    /**
     * 请求摄影
     */
    private void requestSnapshot() {
        // The snapshot is tagged with the current takeIndex, so the result is stored for the light
        // that was just set.
        mViewModel.downloadFile(DeviceConstants.snapshotUrl, takeIndex).observe(this, this::onSnapshotResult);
    }

    /**
     * 保存照片并发送下个命令，或结束本轮拍摄
     */
    private void onSnapshotResult(IntentType intentType) {
        intentType.handler(new RepCallBack<File>() {
            @Override
            public void onSuccess(File data) {
                // Stored by index before the check; with four commands, indices 0 to 3 are
                // fetched, and index 3 ends the round.
                mViewModel.setTakePath(data.getAbsolutePath(), takeIndex);
                GlideCacheConfig.preloadFile(getContext(), data);
                if (takeIndex == DeviceConstants.Commands.cmdSelectAll.length - 1) {
                    onWaterRoundEnd();
                } else {
                    takeIndex++;
                    sendLedCmd();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed download ends the round without retrying and gives the controls back to
                // the user.
                toast(R.string.text_no_report);
                resetTakeState();
                takeShowOrHideState(View.VISIBLE);
            }
        });
    }

    /**
     * 添加设备回调
     *
     * @param intentType 流
     */
    private void onDeviceAdded(IntentType intentType) {
        // Only onCompleted acts, moving on to toAction; the success and failure bodies are empty.
        intentType.handler(new RepCallBack<DeviceInfoBean>(this) {
            @Override
            public void onSuccess(DeviceInfoBean data) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                toAction();
            }
        });
    }

    private void addDevice() {
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        // The record's details come from the take view model and are saved with a fixed Wi-Fi
        // password.
        deviceInfoBean.setDeviceType(mViewModel.getDeviceType().getMode());
        deviceInfoBean.setDeviceCode(mViewModel.getFilePath());
        deviceInfoBean.setWifiName(mViewModel.getTakeName());
        deviceInfoBean.setWifiPassword("12345678");
        DeviceViewModel deviceViewModel = getViewModel(this, DeviceViewModel.class);
        deviceViewModel.saveDevice(deviceInfoBean)
                .observe(this, this::onDeviceAdded);
    }

    /**
     * 保存报告
     *
     * @param position 拍摄位置
     * @param complete true 保存后结束拍摄，false 保存后继续拍摄
     */
    public void saveReport(String position, boolean complete) {
        // The report uses the last measured waterLevel and the position entered in the popup.
        mViewModel.report(waterLevel, position)
                .observe(this, type -> onReportSaved(complete, type));
    }

    private void onReportSaved(boolean action, IntentType intentType) {
        intentType.handler(new RepCallBack<ReportBean>(this) {
            @Override
            public void onSuccess(ReportBean data) {
                // true ends the session through closeDevice(false), which leads to addDevice and
                // then toAction; false restores the controls for another round.
                if (action) {
                    resultType = 0;
                    closeDevice(false);
                } else {
                    takeShowOrHideState(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 视频保存回调
     *
     * @param action true 结束拍摄，false 继续拍摄
     */
    private void onVideoSaved(boolean action, IntentType intentType) {
        intentType.handler(new RepCallBack<PhotoVideo>(this) {
            @Override
            public void onSuccess(PhotoVideo data) {
                if (action) {
                    // resultType 2 makes toAction finish instead of opening the report screen.
                    resultType = 2;
                    closeDevice(false);
                } else {
                    takeShowOrHideState(View.VISIBLE);
                }
            }
        });
    }

    private void toAction() {
        // The refresh event is posted only when something was saved in this session.
        if (reportSaved || videoSaved) {
            LiveEventBus.get("refresh_take_video").post(new TakeRecord(resultType, reportSaved, videoSaved));
        }
        if (resultType == 0) {
            AiReportActivity.to(this, mViewModel.getRecordFile(), true);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system Back button behaves like the back icon: it closes the device and finishes.
        closeDevice(true);
    }
}
