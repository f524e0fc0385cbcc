/*
 * Drives a Wi-Fi camera capture screen. It waits for SdkManage to report whether the camera
 * connected, then lets the user either take a group of LED-lit photos or screen-record for up to
 * 60 seconds. In photo mode, takeStart begins a chain of SdkManage callbacks (takeEnd, takeNext,
 * takeGroupEnd) that shows a LED_TEXT prompt for each take index; water devices then run a delayed
 * moisture check using the value last passed to battery. Both modes end in EditTakePopup, whose
 * saveOrComplete saves a report or a video through TakeViewModel. Saving with isNext turns the LED
 * off, disconnects Wi-Fi, stores a DeviceInfoBean and then opens the AI report or finishes, while
 * connectState and isContinuousTake gate user clicks throughout.
 */
package com.sdk.wifivideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dj.water.R;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.ExpandView;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.glide.cache.GlideCacheConfig;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.media.MediaProjectionHelper;
import com.telnolix.water.media.interfaces.RecordeCaptureCallback;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.TakeRecord;
import com.telnolix.water.mvvm.view.report.AiReportActivity;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.mvvm.viewmodel.device.TakeViewModel;
import com.telnolix.water.popup.EditTakePopup;
import com.telnolix.water.skin.DeviceType;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.AnimationUtils;
import com.telnolix.water.utils.BitmapUtils;
import com.telnolix.water.utils.DateUtil;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.telnolix.water.wifi.WifiViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import app.constants.StoragePaths;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;

public class DeviceTake2Activity extends BaseModelActivity<TakeViewModel>
        implements EditTakePopup.SaveListener, SdkManage.CallBack, CustomTextureView.ZoomListener {

    /**
     * Obtained in initViewModel alongside the TakeViewModel and used by disconnect to drop the
     * camera's Wi-Fi.
     */
    protected WifiViewModel wifiViewModel;

    private LinearLayout layoutTakeVideo;
    private AppCompatImageView ivLegAnim;
    private TextureView mTextureView;
    private ExpandView expandView;
    private ShapeView view_top, view_bottom;
    private ShapeTextView tvTs;
    private ShapeTextView tv_take, tv_video;
    private AppCompatImageView ivAction, iv_dl;
    private Chronometer chronometer;
    /**
     * Prompt strings indexed by sdkManage.getTakeIndex() in sendLedCmd, so the take index must
     * stay within 0 to 3.
     */
    private final int[] LED_TEXT = {R.string.take_rg_ts, R.string.take_jh_ts, R.string.take_wl_ts, R.string.take_uv_ts};

    private ViewStub stub_loading, stub_loading_failure;
    private LinearLayout loadingLayout, failureLayout;

    //动画持续时间
    private final long alphaTime = 2000L;
    /**
     * Fade-out played on tvTs by startTakeAnim and cancelled in cancelTitleAnim once its two
     * seconds have passed.
     */
    private final AlphaAnimation mAlphaAnim = AnimationUtils.getHiddenAlphaAnimation(alphaTime);
    //是否连接相机
    private boolean connectState = false;

    /**
     * Built with this activity as its CallBack, so SdkManage reports connection, take progress and
     * battery through the overridden callback methods below.
     */
    private SdkManage sdkManage = new SdkManage(this);
    /**
     * isContinuousTake is true from takeStart until takeGroupEnd or takeError and blocks mode, LED
     * and action clicks meanwhile; isHasTake and isHasVideo record whether anything was saved, for
     * the refresh event posted in toAction.
     */
    private boolean isHasTake = false, isHasVideo = false, isContinuousTake = false;
    //水分检测结果
    private int mWaterValue = 0;
    //设备类型
    private DeviceType mDeviceType = DeviceType.WaterMode.INSTANCE;
    //当前设备模式 1：拍照 2：视频
    private int deviceMode = 1;
    /**
     * Stays -1 until a save with isNext: it becomes 0 after a report and 2 after a video, and
     * toAction opens the AI report only for 0.
     */
    private int lastTabIndex = -1;

    /**
     * Stores the record under the key that initData reads back; isFinish is handed to
     * ActivityBuilder's finish option.
     */
    public static void to(Context context, RecordFile recordFile, boolean isFinish) {
        ActivityBuilder.build(context, DeviceTake2Activity.class)
                .putParcelableKey("parcelable_record", recordFile)
                .finish(isFinish)
                .startActivity();
    }

    @Override
    protected int titleId() {
        return R.id.layout_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdk_video;
    }

    @Override
    protected boolean isNavBarVisible() {
        return false;
    }

    @Override
    protected Class<TakeViewModel> initViewModel() {
        // WifiViewModel is fetched as a side step here; only TakeViewModel's class is returned.
        wifiViewModel = getViewModel(this, WifiViewModel.class);
        return TakeViewModel.class;
    }

    @Override
    protected void initObserve() {

    }

    @Override
    protected void initView() {
        mDeviceType = WifiDeviceHelper.isWaterDevice() ? DeviceType.WaterMode.INSTANCE : DeviceType.ScalpMode.INSTANCE;

        layoutTakeVideo = findViewById(R.id.layout_take_video);
        //加载camera视图
        mTextureView = findViewById(R.id.textureView);
        // The texture view reaches SdkManage only after its first layout pass, and the listener
        // removes itself so that handoff happens once even though global layout fires repeatedly.
        mTextureView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sdkManage.setTextureView(mTextureView);
            }
        });
        ivLegAnim = findViewById(R.id.iv_dg);
        expandView = findViewById(R.id.expandView);
        view_top = findViewById(R.id.view_top);
        view_bottom = findViewById(R.id.view_bottom);
        tvTs = findViewById(R.id.take_title);
        tv_take = findViewById(R.id.tv_take);
        tv_video = findViewById(R.id.tv_video);
        ivAction = findViewById(R.id.iv_action);
        iv_dl = findViewById(R.id.iv_dl);
        // LED choices from the expand view go through clickLedMode, which ignores them while a
        // photo group is being taken.
        expandView.setLedListener((ledMode, id) -> clickLedMode(ledMode, id));

        chronometer = findViewById(R.id.chronometer);
        stub_loading = findViewById(R.id.stub_loading);
        stub_loading_failure = findViewById(R.id.stub_loading_failure);

        // The failure layout's buttons are not registered here; initFailure adds them when that
        // stub is inflated.
        setOnClickListener(R.id.iv_back, R.id.iv_dg, R.id.tv_take, R.id.tv_video, R.id.iv_action);
    }

    @Override
    protected void initData() {
        // The record must be present: it supplies the starting mode (1 photo, 2 video) and is
        // stored in the view model for later saves.
        RecordFile recordFile = (RecordFile) getParcelable("parcelable_record");
        deviceMode = recordFile.getDeviceMode();
        mViewModel.saveRecord(recordFile);
        // Runs before initDevice, because initDevice reads deviceMode to decide whether the top
        // and bottom masks show.
        switchDeviceMode();
        initDevice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the screen-capture permission result, requested by openMediaService, to
        // MediaProjectionHelper.
        mediaProjection.onActivityResult(this, requestCode, resultCode, data, true, true);
    }

    private void clickLedMode(int ledMode, int id) {
        if (isContinuousTake) return;
        expandView.selectItem(id);
        sdkManage.clickLed(ledMode);
    }

    /**
     * 设备模式切换
     */
    private void switchDeviceMode() {
        // Exactly one of the two mode tabs is selected; any value other than 1 counts as video.
        tv_take.setSelected(deviceMode == 1);
        tv_video.setSelected(deviceMode != 1);
    }

    private void initDevice() {
        mViewModel.setDeviceType(mDeviceType);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the masks are hidden for scalp devices or
        // video mode and shown only for water devices in photo mode.
        deviceType(mDeviceType == DeviceType.ScalpMode.INSTANCE || deviceMode == 2 ? 4 : 0);
        tvTs.setVisibility(View.VISIBLE);
        tvTs.setText(getString(R.string.take_wait_connect_camera));
        //检测相机是否可以连接
        sdkManage.initCheckCamera();
    }

    private void takeShowOrHideState(int gone) {
        layoutTakeVideo.setVisibility(gone);
        ivLegAnim.setVisibility(gone);
        expandView.setVisibility(gone);
        // In video mode the action button stays visible so a running recording can still be
        // stopped.
        if (deviceMode == 1) {
            ivAction.setVisibility(gone);
        }
    }

    private void deviceType(int visibility) {
        view_top.setVisibility(visibility);
        view_bottom.setVisibility(visibility);
    }

    private void initSuccess(boolean state) {
        // A false state leaves connectState false, so singleClick ignores everything but back and
        // the LED panel toggle.
        connectState = state;
        if (state) {
            tvTs.setVisibility(View.VISIBLE);
            tvTs.setText(getString(R.string.take_ts));
            initTickListener();
            //连接成功后，打开默认灯光
            postRunDelayed(() -> sdkManage.clickLed(0), 1000L);
        } else {
            tvTs.setText(getString(R.string.device_connect_failed));
        }
    }

    private void clickModeState(int mode) {
        deviceMode = mode;
        switchDeviceMode();
        // Only water devices switch the masks with the mode; scalp devices keep them hidden as
        // initDevice set them.
        if (mDeviceType == DeviceType.WaterMode.INSTANCE) {
            deviceType(deviceMode == 1 ? 0 : 4);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; it goes through the LED shutdown and the delayed Wi-Fi
        // disconnect.
        closeLedAndFinish(true);
    }

    private void closeLedAndFinish(boolean isFinish) {
        sdkManage.clickLed(-1);
        disconnect(isFinish);
    }

    private void openMediaService() {
        // Without permission only the request is made here; startOrStopVideo is not called on that
        // path.
        if (mediaProjection.noPermissions()) {
            mediaProjection.permissions(this);
        } else {
            startOrStopVideo();
        }
    }

    private void startOrStopVideo() {
        // The action button's selected state marks a running recording.
        if (!ivAction.isSelected()) {
            startRecordingState();
            // The UI switches first and recording starts 500 ms later, so the screenshot in
            // startRecording is taken after the take controls are hidden.
            postRunDelayed(this::startRecording, 500L);
        } else {
            // Stopping is refused for the first five seconds: the countdown starts at 60 and drops
            // by one per tick, so 55 means five ticks have passed.
            if (mCountdownTime <= 55) {
                stopRecording();
            } else {
                toast(getString(R.string.video_length));
            }
        }
    }

    private void startRecording() {
        //开始录制前先保存一张截图
        mScreenShotPath = StoragePaths.AppDirs.getScreenShotPath();
        mScreenRecordPath = StoragePaths.AppDirs.getScreenRecordPath();
        // The screenshot is saved before recording begins, and its path is later passed to
        // photoVideo along with the recording path.
        Bitmap bitmap = ScreenUtils.screenShot(this, false);
        BitmapUtils.saveBitmap(bitmap, mScreenShotPath, true);
        mediaProjection.startMediaRecorder(mScreenRecordPath,
                new RecordeCaptureCallback() {
                    @Override
                    public void stopRecord() {
                        // Runs when the recorder stops, whether by the user or by the countdown
                        // reaching zero; it resets the UI and opens the save popup.
                        stopRecordingState();
                        showPositionPop();
                    }

                    @Override
                    public void stopCapture() {

                    }
                });
    }

    /**
     * 开始视频录制UI
     */
    private void startRecordingState() {
        ivAction.setSelected(true);
        ivAction.setImageResource(R.mipmap.ic_select_take);
        iv_dl.setVisibility(View.INVISIBLE);
        // The take controls stay hidden after recording; saveVideo shows them again only when the
        // user saves without isNext.
        takeShowOrHideState(View.INVISIBLE);
        startCountdown();
    }

    /**
     * 停止视频录制UI
     */
    private void stopRecordingState() {
        iv_dl.setVisibility(View.VISIBLE);
        ivAction.setSelected(false);
        ivAction.setImageResource(R.mipmap.ic_un_select_take);
        stopCountdown();
    }

    private void startTakeAnim(String text) {
        tvTs.setVisibility(View.VISIBLE);
        tvTs.setText(text);
        tvTs.startAnimation(mAlphaAnim);
        // The delay matches alphaTime, so the prompt is hidden once the fade ends.
        postRunDelayed(this::cancelTitleAnim, 2000L);
    }

    private void takeStart() {
        isContinuousTake = true;
        takeShowOrHideState(View.INVISIBLE);
        // Take state is reset and a new group path is set before the first LED command, and
        // sendLedCmd then reads the current index from SdkManage.
        mViewModel.resetTake();
        sdkManage.setTakeGroupPath(mViewModel.getWaterLabel());
        sendLedCmd();
    }

    private void sendLedCmd() {
        startTakeAnim(getString(LED_TEXT[sdkManage.getTakeIndex()]));
        // The next step comes back through takeEnd and takeNext, or through takeError.
        sdkManage.ledAndTake(sdkManage.getTakeIndex());
    }

    private void sendWaterCmd() {
        initLoading();
        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE);
        if (failureLayout != null) failureLayout.setVisibility(View.INVISIBLE);
        // newWater is read when the delayed task runs 2.5 s later, so it holds whatever battery
        // last reported by then.
        postRunDelayed(() -> waterCmdReceive(newWater), 2500);
    }

    private void waterCmdReceive(int newValue) {
        loadingLayout.setVisibility(View.INVISIBLE);
        mWaterValue = newValue;
        // Zero or a negative value counts as a failed reading and shows the retry/cancel layout; a
        // positive value is kept in mWaterValue for saveReport.
        if (newValue <= 0) {
            initFailure();
            failureLayout.setVisibility(View.VISIBLE);
        } else {
            showPositionPop();
        }
    }

    private void initFailure() {
        // Each stub inflates once and later calls reuse the stored layout; its buttons are routed
        // to singleClick.
        if (failureLayout == null) {
            failureLayout = (LinearLayout) stub_loading_failure.inflate();
            failureLayout.findViewById(R.id.btn_reset).setOnClickListener(this);
            failureLayout.findViewById(R.id.btn_cancel).setOnClickListener(this);
        }
    }

    private void initLoading() {
        if (loadingLayout == null) {
            loadingLayout = (LinearLayout) stub_loading.inflate();
        }
    }

    /**
     * The popup can close only through its own buttons, and its SaveListener callback is
     * saveOrComplete.
     */
    private void showPositionPop() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(new EditTakePopup(this, mDeviceType, this))
                .show();
    }

    private void disconnect(boolean isFinish) {
        showLoadingDialog(getString(R.string.device_wifi_disconnecting));
        // The camera close and Wi-Fi disconnect run 1.5 s after the loading dialog appears;
        // wifiEnd follows 2 s after a failed disconnect or 3 s after success, so it runs either
        // way.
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
        // True (back) just finishes; false (a save with isNext) stores the device first and then
        // routes through toAction.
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
        // The device code and Wi-Fi name come from the view model's file path and take name.
        deviceInfoBean.setDeviceCode(mViewModel.getFilePath());
        deviceInfoBean.setWifiName(mViewModel.getTakeName());
        deviceInfoBean.setWifiPassword("12345678");
        ((DeviceViewModel) getViewModel(this, DeviceViewModel.class))
                .saveDevice(deviceInfoBean)
                .observe(this, type -> type.handler(new RepCallBack<DeviceInfoBean>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Navigation hangs on onCompleted, not on onSuccess, which is empty.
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

    private void toAction() {
        if (isHasTake || isHasVideo) {
            // Listeners get the tab index and which kinds were saved; nothing is posted when
            // neither a report nor a video was saved.
            LiveEventBus.get("refresh_take_video").post(new TakeRecord(lastTabIndex, isHasTake, isHasVideo));
        }
        if (lastTabIndex == 0) {
            AiReportActivity.to(this, mViewModel.getRecordFile(), true);
        } else {
            finish();
        }
    }

    private void initTickListener() {
        // Each tick counts down one second and shows it; reaching 0 stops the recorder, which then
        // fires stopRecord.
        chronometer.setOnChronometerTickListener(chronometer -> {
            chronometer.setText(DateUtil.formatHMS(--mCountdownTime));
            if (mCountdownTime == 0) stopRecording();
        });
    }

    public void startCountdown() {
        // Reset to 60 for each recording; saveVideo derives the length as 60 - mCountdownTime, so
        // stopping at 48 gives 12.
        mCountdownTime = 60;
        chronometer.setVisibility(View.VISIBLE);
        chronometer.setText(getString(R.string.countdown_60));
        chronometer.start();
    }

    public void stopCountdown() {
        chronometer.stop();
        chronometer.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared by the chronometer ticks, the five-second stop guard and saveVideo.
     */
    private int mCountdownTime;
    private String mScreenShotPath;
    private String mScreenRecordPath;
    /**
     * The latest water reading from battery, consumed by the delayed check in sendWaterCmd.
     */
    private int newWater;
    private final MediaProjectionHelper mediaProjection = new MediaProjectionHelper();

    @Override
    public void singleClick(View view) {
        int viewId = view.getId();
        // Back and the LED panel toggle work even when disconnected or mid-group; every button
        // below needs a connection and no group in progress.
        if (viewId == R.id.iv_back) closeLedAndFinish(true);
        if (viewId == R.id.iv_dg) expandView.toggle();
        if (!connectState || isContinuousTake) return;
        //拍照
        if (viewId == R.id.tv_take) {
            // Tapping the tab that is already selected does nothing.
            if (!view.isSelected()) clickModeState(1);
            return;
        }
        //视频
        if (viewId == R.id.tv_video) {
            if (!view.isSelected()) clickModeState(2);
            return;
        }
        // Retry reruns the 2.5 s water check with the newest reading.
        if (viewId == R.id.btn_reset) sendWaterCmd();
        if (viewId == R.id.btn_cancel) {
            // Cancel skips a retry and saves with mWaterValue as it stands, which is the failed
            // reading just stored.
            failureLayout.setVisibility(View.INVISIBLE);
            showPositionPop();
        }
        if (viewId == R.id.iv_action) {
            // Photo mode starts a take group; video mode starts or stops recording once permission
            // is held.
            if (deviceMode == 1) takeStart();
            else openMediaService();
        }
    }

    @Override
    public void initState(boolean success) {
        initSuccess(success);
    }

    @Override
    public void takeGroupEnd() {
        // The group is finished: the LED goes off and clicks are unblocked, then water devices
        // read moisture while the others go straight to the save popup.
        sdkManage.clickLed(-1);
        isContinuousTake = false;
        if (WifiDeviceHelper.isWaterDevice()) sendWaterCmd();
        else showPositionPop();
    }

    @Override
    public void takeNext() {
        sendLedCmd();
    }

    @Override
    public void takeEnd(String path) {
        mViewModel.setTakePath(path, sdkManage.getTakeIndex());
        // The path is stored before takeStep; takes other than index 0 are also preloaded into
        // Glide's cache.
        if (sdkManage.getTakeIndex() != 0) GlideCacheConfig.preloadFile(getContext(), FileUtils.getFileByPath(path));
        sdkManage.takeStep();
    }

    @Override
    public void takeError() {
        toast(R.string.text_no_report);
        takeShowOrHideState(View.VISIBLE);
        isContinuousTake = false;
        // Controls come back, but with connectState false singleClick blocks further actions
        // unless initState reports success again.
        connectState = false;
    }

    @Override
    public void saveOrComplete(String title, boolean isNext) {
        // The mode at save time picks the path: photo saves a report with mWaterValue, video saves
        // the recording.
        if (deviceMode == 1) {
            isHasTake = true;
            saveReport(title, isNext);
        } else {
            isHasVideo = true;
            saveVideo(title, isNext);
        }
    }

    public void saveReport(String title, boolean isNext) {
        mViewModel.report(mWaterValue, title)
                .observe(this, type -> type.handler(new RepCallBack<ReportBean>(this) {
                    @Override
                    public void onSuccess(ReportBean report) {
                        // isNext leaves the screen through disconnect and addDevice; otherwise LED
                        // 0 is turned back on and the controls return for another group.
                        if (isNext) {
                            lastTabIndex = 0;
                            closeLedAndFinish(false);
                        } else {
                            sdkManage.clickLed(0);
                            takeShowOrHideState(View.VISIBLE);
                        }
                    }
                }));
    }

    public void saveVideo(String path, boolean isNext) {
        mViewModel.photoVideo(
                        path,
                        mScreenRecordPath,
                        mScreenShotPath,
                        60 - mCountdownTime)
                .observe(this, type -> type.handler(new RepCallBack<PhotoVideo>(this) {
                    @Override
                    public void onSuccess(PhotoVideo photoVideo) {
                        // isNext leaves the screen as in saveReport; otherwise only the controls
                        // return, with no LED command.
                        if (isNext) {
                            lastTabIndex = 2;
                            closeLedAndFinish(false);
                        } else {
                            takeShowOrHideState(View.VISIBLE);
                        }
                    }
                }));
    }

    @Override
    public void battery(String value, int water) {
        // The water reading is stored on every call, whatever the battery value.
        newWater = water;
        // value must parse as a decimal integer, or parseInt throws; "29" shows the low-battery
        // icon and "30" the normal one.
        if (Integer.parseInt(value) < 30) {
            iv_dl.setImageResource(R.mipmap.dl_call);
        } else {
            iv_dl.setImageResource(R.mipmap.dl_normal);
        }
    }

    @Override
    public void zoomValue(String value) {

    }

    private void cancelTitleAnim() {
        tvTs.clearAnimation();
        tvTs.setVisibility(View.INVISIBLE);
        mAlphaAnim.cancel();
    }

    public void stopRecording() {
        mediaProjection.stopMediaRecorder();
    }

    @Override
    protected void onDestroy() {
        // Closes the camera and releases media projection before the base teardown.
        sdkManage.closeCamera();
        mediaProjection.destroy(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BarUtils.setNavBarVisibility(this, false);
        // A recording still in progress restarts the chronometer that onStop stopped;
        // mCountdownTime keeps its value, so the countdown resumes rather than restarting.
        if (ivAction.isSelected()) {
            chronometer.setVisibility(View.VISIBLE);
            chronometer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelTitleAnim();
        // Only the countdown display and ticking stop here; the selected action button lets
        // onResume bring them back.
        stopCountdown();
    }

}
