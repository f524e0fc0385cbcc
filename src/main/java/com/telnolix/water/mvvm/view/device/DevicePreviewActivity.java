/*
 * Drives a live device preview: it opens a socket to the device, shows the device stream in a web
 * view, and runs either a stepwise photo capture or a screen-recorded video, then submits the
 * result through an edit popup. Socket replies steer the flow: a type reply sets the device kind
 * and sends the first selection command, each later data-type 6 reply downloads one snapshot, and
 * data-type 3 carries the water level. The flags previewing and capturing gate which commands are
 * sent and which clicks are honoured, and commandIndex walks through the capture steps. Leaving
 * sends a stop command, waits, closes the socket and Wi-Fi, then either finishes or saves device
 * info and opens the report.
 */
package com.telnolix.water.mvvm.view.device;

import app.device.DeviceConstants;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.telnolix.water.mvvm.viewmodel.report.UploadViewModel;
import com.telnolix.water.popup.EditTakePopup;
import com.telnolix.water.skin.DeviceType;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.AnimationUtils;
import com.telnolix.water.utils.BitmapUtils;
import com.telnolix.water.utils.DateUtil;
import com.telnolix.water.wifi.WifiViewModel;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.io.File;

import app.constants.StoragePaths;

/**
 * Implements EditTakePopup.SaveListener so the popup opened by showEditPopup calls back into
 * saveOrComplete with the user's text.
 */
public class DevicePreviewActivity extends BaseModelActivity<TakeViewModel> implements EditTakePopup.SaveListener {

    // ========== Model ==========

    private Socket8336ViewModel socketViewModel;

    // ========== Views：从 XML 中直接获取，静态控件不延迟 ==========

    private ZoomWebView webView;
    private AppCompatImageView dgImage;
    private ExpandView expandView;
    private ShapeView topView;
    private ShapeView bottomView;
    private ShapeTextView hintText;
    private ShapeTextView takeText;
    private ShapeTextView videoText;
    private ShapeTextView zoomText;
    private AppCompatImageView actionImage;
    private AppCompatImageView downloadImage;
    private Chronometer chronometer;
    private ViewStub loadingStub;
    private ViewStub failureStub;

    /**
     * loadingLayout / failureLayout 由 ViewStub 延迟展开，videoLayout 为录像控件容器
     */
    private LinearLayout loadingLayout;
    private LinearLayout failureLayout;
    private LinearLayout videoLayout;

    // ========== 状态常量 ==========

    /** 拍照序号对应的提示文案 */
    private final int[] tipResIds = {
            R.string.take_rg_ts,
            R.string.take_jh_ts,
            R.string.take_wl_ts,
            R.string.take_uv_ts
    };

    /**
     * The fade animation and the delayed hideHint both use this value, so the hint fades out and
     * is hidden after the same 2000 ms.
     */
    private final long hideDelay = 2000L;
    private final AlphaAnimation hintAnimation = AnimationUtils.getHiddenAlphaAnimation(hideDelay);

    // ========== 运行时状态 ==========

    private boolean photoTaken = false;
    /**
     * photoTaken and videoRecorded are set once a save is submitted, and finishWithReport posts a
     * refresh event only if one of them is true.
     */
    private boolean videoRecorded = false;
    /**
     * True only between a connection-state value of 1 and any other value; sendCommand drops every
     * command while this is false.
     */
    private boolean previewing = false;
    /**
     * True from startCapture until the sequence ends or a snapshot fails; singleClick and
     * onLedChanged ignore input while it is set.
     */
    private boolean capturing = false;
    private boolean unusedFlag = false;

    /** 1:拍照 2:录像 */
    private int previewMode = 1;
    /**
     * 1 until the device answers the type query (data type 24), after which it is 2 or 3; takeType
     * maps every value other than 2 to ScalpMode.
     */
    private int deviceType = 1;
    /**
     * Last value from data type 3, passed to the photo report in submitPhotoRecord.
     */
    private int waterLevel = 0;
    /**
     * Current capture step; it indexes both tipResIds and cmdSelectAll, so the two must line up
     * step for step, and resetCaptureState returns it to 0.
     */
    private int commandIndex = 0;

    /**
     * Seconds left in the 60-second recording window; the recorded length is derived as 60 minus
     * this value.
     */
    private int countdownSeconds;
    private String recordPath;
    private String snapshotPath;

    private MediaProjectionHelper projectionHelper = new MediaProjectionHelper();
    /**
     * -1 until a submission with hasScalpType succeeds: 0 after a photo report, 2 after a video;
     * only 0 leads to AiReportActivity in finishWithReport.
     */
    private int reportType = -1;

    // ========== Launch ==========

    public static void launch(Context context, RecordFile recordFile, boolean isFinishedAfter) {
        // Stores the RecordFile under "parcelable_record", the key initData reads back, and passes
        // isFinishedAfter on to the builder's finish option.
        ActivityBuilder.build(context, DevicePreviewActivity.class)
                .putParcelableKey("parcelable_record", recordFile)
                .finish(isFinishedAfter)
                .startActivity();
    }

    // ========== 初始化 ==========

    @Override
    protected Class<TakeViewModel> initViewModel() {
        // The socket view model is created and its connection opened here, before the activity's
        // own view model class is returned.
        socketViewModel = getViewModel(this, Socket8336ViewModel.class);
        socketViewModel.openConnection();
        return TakeViewModel.class;
    }

    @Override
    protected void initData() {
        // Requires the launch extra set by launch; the record's device mode becomes the starting
        // photo or video tab.
        final RecordFile recordFile = (RecordFile) getParcelable("parcelable_record");
        previewMode = recordFile.getDeviceMode();
        mViewModel.saveRecord(recordFile);
        ToastUtils2.logInfo("WIFI--videoSize:" + recordFile.getVideoSize());
        showHint(getString(R.string.take_ts));
        updateModeTabs();
        // Connecting is delayed by one second after the hint and tabs are set up.
        postRunDelayed(this::startSocket, 1000);
    }

    private void startSocket() {
        socketViewModel.connect();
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
    protected int getLayoutId() {
        return R.layout.activity_take_video;
    }

    @Override
    protected void initView() {
        videoLayout = findViewById(R.id.layout_take_video);
        webView = findViewById(R.id.web_view);
        WebViewHelper.init(webView);

        dgImage = findViewById(R.id.iv_dg);
        expandView = findViewById(R.id.expandView);
        topView = findViewById(R.id.view_top);
        bottomView = findViewById(R.id.view_bottom);
        hintText = findViewById(R.id.take_title);
        takeText = findViewById(R.id.tv_take);
        videoText = findViewById(R.id.tv_video);
        zoomText = findViewById(R.id.tv_zoom);
        actionImage = findViewById(R.id.iv_action);
        downloadImage = findViewById(R.id.iv_dl);
        chronometer = findViewById(R.id.chronometer);

        loadingStub = findViewById(R.id.stub_loading);
        failureStub = findViewById(R.id.stub_loading_failure);

        bindListeners();

        // Back and iv_dg clicks are always handled in singleClick; the other ids are honoured only
        // while previewing and not capturing.
        setOnClickListener(R.id.iv_back, R.id.iv_dg,
                R.id.tv_take, R.id.tv_video, R.id.iv_action);
    }

    /**
     * 绑定交互监听器
     */
    private void bindListeners() {
        // ZoomWebView reports zoom text to showZoom, the LED selector reports to onLedChanged, and
        // each chronometer tick drives the recording countdown.
        webView.setZoomListener(this::showZoom);
        expandView.setLedListener(this::onLedChanged);
        chronometer.setOnChronometerTickListener(this::onCountdownTick);
    }

    // ========== ViewModel 观察 ==========

    @Override
    protected void initObserve() {
        observeSocketData();
    }

    private void observeSocketData() {
        // The connection state starts or stops the stream, and received data is dispatched by type
        // in onSocketData.
        socketViewModel.connectionState.observe(this, this::onStreamStateChanged);
        socketViewModel.receivedData.observe(this, this::onSocketData);
    }

    private void observeUpload() {
        UploadViewModel uploadViewModel = getViewModel(this, UploadViewModel.class);
        uploadViewModel.uploadAll().observe(this, event -> onUploadResult(event));
    }

    private void onUploadResult(IntentType event) {
        // Both outcomes end in finishWithReport, so a failed upload still closes the screen.
        event.handler(new RepCallBack<Boolean>(this) {

            @Override
            public void onSuccess(Boolean data) {
                ToastUtils2.logInfo("upLoad--Success");
                finishWithReport();
            }

            @Override
            public void onError(String error) {
                ToastUtils2.logInfo("upLoad--onError");
                finishWithReport();
            }
        });
    }

    private void onStreamStateChanged(Integer action) {
        // A value of 1 starts the stream; the start command is sent 300 ms later, once previewing
        // is already true so sendCommand lets it through.
        if (action == 1) {
            previewing = true;
            webView.loadUrl(DeviceConstants.streamUrl);
            webView.afterLoadUrl();
            postRunDelayed(this::sendVideoStartCommand, 300L);
        } else {
            // Any other value clears previewing, which silences sendCommand and blocks mode,
            // capture and LED input.
            previewing = false;
        }
    }

    //预览流建立后发送的指令
    private void sendVideoStartCommand() {
        sendCommand("0x55,0xAA,0x05,0x00,0x1D,0x33,0x02,0x18,0x47,0xF7");
    }

    //发送初始拍照指令
    private void sendInitialCommand() {
        // Sends the first entry of cmdSelectAll, the same command list the capture sequence steps
        // through.
        sendCommand(DeviceConstants.Commands.cmdSelectAll[0]);
    }

    /**
     * Socket 数据分发，data[0] 为数据类型，data[1] 为数值
     */
    private void onSocketData(int[] data) {
        // Expects at least two entries: the data type at index 0 and its value at index 1.
        final int dataType = data[0];
        final int dataValue = data[1];

        switch (dataType) {
            case 24:
                // A reply of 1 means the water model (2); any other value means the scalp model
                // (3).
                deviceType = dataValue == 1 ? 2 : 3;
                mViewModel.setDeviceType(takeType());
                // The top and bottom overlays stay hidden for the scalp model or in video mode,
                // and are shown only for the water model in photo mode.
                setOverlayVisibility(deviceType == 3 || previewMode == 2 ?
                        View.INVISIBLE : View.VISIBLE);
                ToastUtils2.logInfo("mDeviceType:" + deviceType);
                // The first selection command goes out 500 ms after the device type is known.
                postRunDelayed(DevicePreviewActivity.this::sendInitialCommand, 500L);
                break;

            case 6:
                // Every data-type 6 reply except value 4 advances the capture; takePhotoStep
                // itself does nothing unless a capture is running.
                if (4 != dataValue) {
                    takePhotoStep();
                }
                break;

            case 3:
                onWaterLevel(dataValue);
                break;

            case 4:
                // The download icon is swapped only while it is not selected and the value is
                // below 30.
                if (!downloadImage.isSelected() && dataValue < 30) {
                    downloadImage.setImageResource(R.mipmap.dl_call);
                }
                break;
        }
    }

    // ========== 业务逻辑 ==========

    private void onWaterLevel(int value) {
        // Requires loadingLayout to be inflated, which restartPreview does before the capture
        // command that precedes this reply.
        loadingLayout.setVisibility(View.INVISIBLE);
        waterLevel = value;
        // A level of zero or less shows the failure layout with its retry and cancel buttons; a
        // positive level goes straight to the edit popup.
        if (waterLevel <= 0) {
            inflateFailureLayout();
            failureLayout.setVisibility(View.VISIBLE);
        }else {
            showEditPopup();
        }
    }

    /**
     * 拍照流程
     */
    private void takePhotoStep() {
        // One snapshot per device reply: show the tip for the current step, then download the
        // image; onSnapshotResult moves to the next step.
        if (!capturing) return;
        ToastUtils2.logInfo("take--\u62cd\u7167:" + getString(tipResIds[commandIndex]));
        showHint(getString(tipResIds[commandIndex]));
        takeSnapshot();
    }

    /**
     * 重新预览
     */
    private void restartPreview() {
        // Shows the loading layout and hides any failure layout, then sends the capture command
        // after 2.5 s; retry from the failure layout takes the same path.
        inflateLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (failureLayout != null) {
            failureLayout.setVisibility(View.INVISIBLE);
        }
        postRunDelayed(this::sendCaptureCommand, 2500L);
    }

    /**
     * 发送拍照指令
     */
    private void sendCaptureCommand() {
        sendCommand("0x55,0xaa,0x05,0x00,0x1d,0x33,0x02,0x03,0x4C,0xB7");
    }

    private void takeSnapshot() {
        // The download is tagged with the current step so the view model can store the file at
        // that index.
        mViewModel.downloadFile(DeviceConstants.snapshotUrl, commandIndex)
                .observe(this, this::onSnapshotResult);
    }

    private void onSnapshotResult(IntentType event) {
        event.handler(new RepCallBack<File>() {

            @Override
            public void onSuccess(File file) {
                mViewModel.setTakePath(file.getAbsolutePath(), commandIndex);
                GlideCacheConfig.preloadFile(DevicePreviewActivity.this.getContext(), file);
                // On the last step the sequence ends; otherwise commandIndex is advanced before
                // sending, and the device's next type-6 reply triggers the next snapshot. For
                // example, with four commands, steps 0, 1 and 2 each send the next command and the
                // snapshot at step 3 ends the sequence.
                if (commandIndex == DeviceConstants.Commands.cmdSelectAll.length - 1) {
                    onCaptureSequenceDone();
                } else {
                    sendCommand(DeviceConstants.Commands.cmdSelectAll[++commandIndex]);
                }
            }

            @Override
            public void onError(String e) {
                // A failed download aborts the whole sequence: the step resets to 0, capturing
                // clears, and the hidden controls return.
                super.onError(e);
                toast(R.string.text_no_report);
                resetCaptureState();
                setControlsVisibility(View.VISIBLE);
            }

        });
    }

    // 拍照序列完成
    private void onCaptureSequenceDone() {
        // State is reset first so the controls and LED input work again; the water model then
        // measures the level through restartPreview, while the scalp model opens the edit popup
        // directly.
        resetCaptureState();
        if (deviceType == 2) {
            restartPreview();
        } else {
            showEditPopup();
        }
    }

    // ========== 视频录屏 ==========

    /**
     * 切换录屏状态
     */
    private void toggleRecording() {
        if (actionImage.isSelected()) {
            // Stopping is refused until at least five seconds are recorded: the countdown starts
            // at 60, so after 3 ticks it reads 57 and a toast is shown, after 5 ticks it reads 55
            // and the recording stops.
            if (countdownSeconds <= 55) {
                stopVideoRecording();
            } else {
                toast(getString(R.string.video_length));
            }
        } else {
            startRecording();
        }
    }

    private void startRecording() {
        showHint(getString(R.string.text_video_text_3));
        //修改UI
        actionImage.setSelected(true);
        actionImage.setImageResource(R.mipmap.ic_select_take);
        downloadImage.setVisibility(View.INVISIBLE);
        // In video mode setControlsVisibility leaves actionImage visible, so the selected record
        // button stays available to stop the recording.
        setControlsVisibility(View.INVISIBLE);
        startCountdown();
        // Fresh paths are fetched for each recording; a screenshot is saved to snapshotPath before
        // the recorder starts, and both paths are later sent with the video.
        snapshotPath = StoragePaths.AppDirs.getScreenShotPath();
        recordPath = StoragePaths.AppDirs.getScreenRecordPath();
        Bitmap mBitmap = ScreenUtils.screenShot(this, false);
        BitmapUtils.saveBitmap(mBitmap, snapshotPath, true);
        //开启录屏
        projectionHelper.startMediaRecorder(recordPath, new RecordeCaptureCallback() {
            @Override
            public void stopCapture() {
                ToastUtils2.logInfo("mediaProjection:mScreenRecordPath:" + snapshotPath);
            }

            @Override
            public void stopRecord() {
                // The edit popup opens only once the recorder reports its stop, so
                // submitVideoRecord always sees the finished file.
                ToastUtils2.logInfo("mediaProjection:mScreenRecordPath:" + recordPath);
                showEditPopup();
            }
        });
    }

    public void startCountdown() {
        // The countdown restarts at 60 seconds on every recording; onCountdownTick decrements it
        // and stops recording when it reaches 0.
        countdownSeconds = 60;
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setText(getString(R.string.countdown_60));
        chronometer.start();
    }

    public void stopCountdown() {
        chronometer.stop();
        chronometer.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops the recorder after the UI is reset; the edit popup opens from the recorder's
     * stopRecord callback in startRecording.
     */
    public void stopVideoRecording() {
        stopCountdown();
        downloadImage.setVisibility(View.VISIBLE);
        actionImage.setSelected(false);
        actionImage.setImageResource(R.mipmap.ic_un_select_take);
        //结束录屏
        projectionHelper.stopMediaRecorder();
    }

    private void onCountdownTick(Chronometer c) {
        // Decrements before formatting, so the first tick already shows 59; reaching 0 stops the
        // recording, which caps a video at 60 seconds.
        c.setText(DateUtil.formatHMS(--countdownSeconds));
        if (countdownSeconds == 0) {
            stopVideoRecording();
        }
    }

    /**
     * 发送指令（受状态约束）
     */
    private void sendCommand(String command) {
        // Commands are dropped silently while no preview stream is active.
        if (previewing) {
            socketViewModel.sendCommand(command);
        }
    }

    // ========== 拍摄流程控制 ==========

    private void setPreviewMode(int mode) {
        previewMode = mode;
        updateModeTabs();
        // Overlays follow the mode only for the water model; for the scalp model they stay as set
        // when the device type arrived.
        if (deviceType == 2) {
            setOverlayVisibility(previewMode == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void startCapture() {
        // capturing is set before the first command so clicks and LED changes are blocked while
        // the device runs the sequence.
        capturing = true;
        setControlsVisibility(View.INVISIBLE);
        mViewModel.resetTake();
        sendCommand(DeviceConstants.Commands.cmdSelectAll[commandIndex]);
    }

    private void resetCaptureState() {
        commandIndex = 0;
        capturing = false;
    }

    private void updateModeTabs() {
        takeText.setSelected(previewMode == 1);
        videoText.setSelected(previewMode != 1);
    }

    // ========== 编辑与上报 ==========

    private void showEditPopup() {
        // The popup cannot be dragged, dismissed by touch outside or dismissed with back, so the
        // flow continues only through saveOrComplete or the popup's own controls.
        new XPopup.Builder(this)
                .enableDrag(false).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .autoFocusEditText(false).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                .asCustom(new EditTakePopup(this, takeType(), this))
                .show();
    }

    @Override
    public void saveOrComplete(String content, boolean hasScalpType) {
        if (previewMode == 1) {
            photoTaken = true;
            submitPhotoRecord(content, hasScalpType);
        } else {
            videoRecorded = true;
            submitVideoRecord(content, hasScalpType);
        }
    }

    public void submitPhotoRecord(String content, boolean hasScalpType) {
        mViewModel.report(waterLevel, content)
                .observe(this, event -> onReportResult(hasScalpType, event));
    }

    public void submitVideoRecord(String content, boolean hasScalpType) {
        // The duration is the elapsed recording time, for example a recording stopped with 42
        // seconds left is sent as 18 seconds.
        mViewModel.photoVideo(content, recordPath, snapshotPath,
                        60 - countdownSeconds)
                .observe(this, event -> onPhotoVideoResult(hasScalpType, event));
    }

    private void onReportResult(boolean hasScalpType, IntentType event) {
        event.handler(new RepCallBack<ReportBean>(this) {

            @Override
            public void onSuccess(ReportBean data) {
                // With hasScalpType the screen exits through sendStopCommand(false), which ends in
                // finishWithReport and the AI report; without it the controls return for another
                // capture.
                if (hasScalpType) {
                    reportType = 0;
                    sendStopCommand(false);
                } else {
                    setControlsVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onPhotoVideoResult(boolean hasScalpType, IntentType event) {
        event.handler(new RepCallBack<PhotoVideo>(this) {

            @Override
            public void onSuccess(PhotoVideo data) {
                // Same branching as the photo report, but reportType 2 makes finishWithReport
                // finish instead of opening the AI report.
                if (hasScalpType) {
                    reportType = 2;
                    sendStopCommand(false);
                } else {
                    setControlsVisibility(View.VISIBLE);
                }

            }
        });
    }

    // ========== 控件可见性 ==========

    private void setControlsVisibility(int visibility) {
        videoLayout.setVisibility(visibility);
        dgImage.setVisibility(visibility);
        expandView.setVisibility(visibility);
        zoomText.setVisibility(visibility);
        // actionImage is changed only in photo mode, so during a video recording the record button
        // keeps its own visibility.
        if (previewMode == 1) {
            actionImage.setVisibility(visibility);
        }
    }

    private void setOverlayVisibility(int visibility) {
        topView.setVisibility(visibility);
        bottomView.setVisibility(visibility);
    }

    /**
     * Device type 2 (answer 1 to the type query) is the water model, 3 the scalp model.
     */
    private DeviceType takeType() {
        // The initial value 1, before the device answers, also maps to ScalpMode.
        return deviceType == 2 ? DeviceType.WaterMode.INSTANCE : DeviceType.ScalpMode.INSTANCE;
    }

    // ========== 延迟加载 ==========

    private void inflateLoadingLayout() {
        if (loadingLayout == null) {
            // A ViewStub can be inflated only once, so the inflated layout is kept and reused.
            loadingLayout = (LinearLayout) loadingStub.inflate();
        }
    }

    private void inflateFailureLayout() {
        if (failureLayout == null) {
            failureLayout = (LinearLayout) failureStub.inflate();
            // Both buttons use this activity as their click listener, so they reach singleClick
            // and are honoured only while previewing and not capturing.
            failureLayout.findViewById(R.id.btn_reset).setOnClickListener(this);
            failureLayout.findViewById(R.id.btn_cancel).setOnClickListener(this);
        }
    }

    // ========== 提示与动画 ==========

    private void showZoom(String text) {
        zoomText.setText(text);
    }

    private void showHint(String text) {
        // Each call restarts the fade and schedules its own hideHint after hideDelay.
        hintText.setVisibility(View.VISIBLE);
        hintText.setText(text);
        hintText.startAnimation(hintAnimation);
        postRunDelayed(this::hideHint, hideDelay);
    }

    private void hideHint() {
        hintText.clearAnimation();
        hintText.setVisibility(View.INVISIBLE);
        hintAnimation.cancel();
    }

    // ========== 生命周期 ==========

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results, including the screen-capture permission request started by
        // projectionHelper.permissions, to the projection helper.
        projectionHelper.onActivityResult(this, requestCode, resultCode, data, true, true);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; the stop sequence finishes the activity after the socket
        // and Wi-Fi are closed.
        sendStopCommand(true);
    }

    @Override
    protected void onDestroy() {
        projectionHelper.destroy(this);
        // The helper is cleared after destroy, so nothing may use projectionHelper after
        // onDestroy.
        projectionHelper = null;
        //关闭Socket
        socketViewModel.disconnect();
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
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideHint();
        // A countdown is stopped here only when no recording is running, so an active recording
        // keeps counting while the screen is stopped.
        if (!actionImage.isSelected()) {
            stopCountdown();
        }
    }

    // ========== 点击事件 ==========

    @Override
    public void singleClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {
            sendStopCommand(true);
            return;
        }

        if (id == R.id.iv_dg) {
            expandView.toggle();
            return;
        }

        // Mode tabs, capture, record and failure-layout buttons all need an active preview and no
        // capture in progress.
        if (previewing && !capturing) {
            if (id == R.id.tv_take) {
                // Tapping the tab that is already selected does nothing.
                if (!view.isSelected()) {
                    setPreviewMode(1);
                }
            } else if (id == R.id.tv_video) {
                if (!view.isSelected()) {
                    setPreviewMode(2);
                }
            } else if (id == R.id.iv_action) {
                if (previewMode == 1) {
                    startCapture();
                } else {
                    ToastUtils2.logInfo("WIFI--videoSize:" + mViewModel.getRecordFile().getVideoSize());
                    // Recording starts only while the record's video count is below 10.
                    if (mViewModel.getRecordFile().getVideoSize() < 10) {
                        requestProjectionOrStart();
                    } else {
                        toast(R.string.text_scalp_max_video);
                    }
                }
            } else if (id == R.id.btn_reset) {
                restartPreview();
            } else if (id == R.id.btn_cancel) {
                failureLayout.setVisibility(View.INVISIBLE);
                showEditPopup();
            }
        }
    }

    private void requestProjectionOrStart() {
        // Without screen-capture permission this only requests it; recording starts on a later tap
        // once permission exists.
        if (projectionHelper.noPermissions()) {
            projectionHelper.permissions(this);
        } else {
            toggleRecording();
        }
    }

    // ========== LED 与灯控 ==========

    private void onLedChanged(int commandIndex, int ledId) {
        if (previewing && !capturing) {
            expandView.selectItem(ledId);
            sendCommand(DeviceConstants.Commands.cmdSelectAll[commandIndex]);
        }
    }

    // ========== 返回与退出 ==========

    private void sendStopCommand(boolean isBack) {
        /*
         * 发送停止指令 → 延迟关闭 Socket → 检查 WiFi
         * 停止指令：0x55,0xAA,0x06,0x00,0x1D,0x31,0x02,0x06,0x04,0x5D,0x3C
         */
        sendCommand("0x55,0xAA,0x06,0x00,0x1D,0x31,0x02,0x06,0x04,0x5D,0x3C");
        // The stop command, sent only while previewing, gets 500 ms before the socket is closed.
        postRunDelayed(() -> disconnectSocket(isBack), 500);
    }

    private void disconnectSocket(boolean isBack) {
        //关闭Socket
        socketViewModel.disconnect();
        checkWifiAndFinish(isBack);
    }

    private void checkWifiAndFinish(boolean isBack) {
        WifiViewModel wifiViewModel = getViewModel(this, WifiViewModel.class);
        // Success and failure both continue, so a Wi-Fi disconnect error never blocks leaving the
        // screen.
        wifiViewModel.disconnectWifi(new DisconnectionSuccessListener() {
            @Override
            public void success() {
                finishOrReload(isBack);
            }

            @Override
            public void failed(@NonNull DisconnectionErrorCode errorCode) {
                finishOrReload(isBack);
            }
        });
    }

    private void finishOrReload(boolean isBack) {
        // isBack true finishes at once; false saves the device info first and then goes through
        // finishWithReport.
        if (isBack) {
            finish();
        } else {
            loadDeviceInfo();
        }
    }

    // ========== 加载设备信息 ==========

    private void loadDeviceInfo() {
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        // Device info is built from the view model's current device type, file path and take name.
        deviceInfoBean.setDeviceType(mViewModel.getDeviceType().getMode());
        deviceInfoBean.setDeviceCode(mViewModel.getFilePath());
        deviceInfoBean.setWifiName(mViewModel.getTakeName());
        deviceInfoBean.setWifiPassword("12345678");
        DeviceViewModel deviceViewModel = getViewModel(this, DeviceViewModel.class);
        deviceViewModel.saveDevice(deviceInfoBean)
                .observe(this, event -> onDeviceInfoResult(event));
    }

    private void onDeviceInfoResult(IntentType event) {
        event.handler(new RepCallBack<DeviceInfoBean>(this) {

            @Override
            public void onCompleted() {
                // finishWithReport runs from onCompleted; the success, error and failure callbacks
                // are left empty so they add nothing of their own.
                super.onCompleted();
                finishWithReport();
            }

            @Override
            public void onSuccess(DeviceInfoBean data) {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void finishWithReport() {
        // The refresh event is posted only when a photo or video was submitted, carrying
        // reportType and both flags.
        if (photoTaken || videoRecorded) {
            LiveEventBus.get("refresh_take_video")
                    .post(new TakeRecord(reportType, photoTaken, videoRecorded));
        }
        // Only a successful photo report with hasScalpType (reportType 0) opens the AI report;
        // every other case just finishes.
        if (reportType == 0) {
            AiReportActivity.to(DevicePreviewActivity.this,
                    mViewModel.getRecordFile(), true);
        } else {
            finish();
        }
    }
}
