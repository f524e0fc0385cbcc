/*
 * Drives the connection to a Wi-Fi camera device and passes its events to a CallBack, which it
 * holds only weakly. initCheckCamera writes the RTP SDP file, works out the host, then opens a TCP
 * socket on a four-thread pool. The main-thread handler either retries a failed connect or starts
 * battery polling and the UDP start packets; two seconds later it opens the native camera, which
 * marks the state as connected. Lamp commands are sent only in that state, and captured frames are
 * saved as mTakeGroupPath/mTakeIndex.jpg. takeStep moves the index from 0 to 3 within each group,
 * and closeCamera tears everything down.
 */
package com.sdk.wifivideo;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.net.wifi.WifiInfo;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.constants.StoragePaths;

public class SdkManage {
    private UdpSend udpSend = null;
    private SocketRunnable socketRunnable;
    private BatteryRunnable batteryRunnable;
    private String mHost;
    private int mConnectState = SdkMsg.CONNECT_STATE_NONE;
    /**
     * The four threads are shared by the TCP connect, battery, start-video loop, lamp, stop-video
     * and image-saving tasks. Each long-running loop holds one thread while it runs.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(4);
    /**
     * Counts connect attempts. It goes up before each attempt and is checked after each failure.
     */
    private int startConnectCount = 0;
    @SuppressLint("HandlerLeak")
    private final SdkHandler mHandler = new SdkHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Once closeCamera has cleared the weak reference, or the caller has been collected,
            // every message is dropped here.
            CallBack callBack = getCallBack();
            if (callBack == null) return;
            switch (msg.what) {
                case SdkMsg.MSG_OPEN_CAMERA:
                    boolean isOpen = openWifiCamera();
                    callBack.initState(isOpen);
                    break;
                case SdkMsg.MSG_TCP_CREATED:
                    boolean isConnect = (boolean) msg.obj;
                    if (isConnect) {
                        initStart();
                    } else {
                        // Trace: the first attempt sets the count to 1 and fails; 1 > 2 is false,
                        // so the code retries at 2, then at 3. After that failure 3 > 2 reports
                        // the error, so there are three attempts in all.
                        if (startConnectCount > 2) {
                            callBack.initState(false);
                        } else {
                            initSocketConnect();
                        }
                    }
                    break;
                case SdkMsg.MSG_TAKE_END:
                    //收到拍摄结束
                    callBack.takeEnd(msg.obj.toString());
                    break;
                case SdkMsg.MSG_TAKE_ERROR:
                    // An error restarts the group at index 0.
                    mTakeIndex = 0;
                    callBack.takeError();
                    break;
                case SdkMsg.MSG_BATTERY:
                    callBack.battery(msg.obj.toString(), msg.arg1);
                    break;
                case SdkMsg.MSG_TAKE_NEXT:
                    callBack.takeNext();
                    break;
                case SdkMsg.MSG_TAKE_GROUP_END:
                    callBack.takeGroupEnd();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };
    //初始化
    //1、RTP配置写入检测
    public void initCheckCamera(){
        CallBack callBack = getCallBack();
        if (!rtpConfig()){
            ToastUtils2.logDebug(SdkMsg.TAG,"openCamera-rtpConfig:"+false);
            callBack.initState(false);
            return;
        }
        // ipAddressCheck sets mHost, which UdpSend needs later to address the start and stop
        // packets.
        if (!ipAddressCheck()) {
            //log记录
            ToastUtils2.logDebug(SdkMsg.TAG,"openCamera-ipAddressCheck:"+false);
            callBack.initState(false);
            return;
        }
        mConnectState = SdkMsg.CONNECT_STATE_BEGIN;
        initSocketConnect();
    }

    /**
     * A weak reference, so this manager does not keep its caller alive.
     */
    private WeakReference<CallBack> mCallBack;

    public SdkManage(CallBack callBack) {
        mCallBack = new WeakReference<>(callBack);
    }

    public CallBack getCallBack() {
        if (mCallBack != null) {
            return mCallBack.get();
        } else {
            return null;
        }
    }

    private void clearCall() {
        if (mCallBack != null) {
            mCallBack.clear();
            mCallBack = null;
        }
    }

    //目录地址
    private String mTakeGroupPath;
    private int mTakeIndex = 0;

    public void setTakeGroupPath(String takeGroupPath) {
        // A new group directory restarts file numbering at 0.jpg.
        mTakeGroupPath = takeGroupPath;
        mTakeIndex = 0;
    }

    public int getTakeIndex() {
        return mTakeIndex;
    }

    public void ledAndTake(int ledIndex) {
        sendLed(ledIndex, true);
    }

    public void clickLed(int ledIndex) {
        sendLed(ledIndex, false);
    }

    private void initSocketConnect() {
        startConnectCount++;
        if (socketRunnable != null) {
            // Only one TCP socket is kept: the previous one is closed before a new connect is
            // queued.
            socketRunnable.closeSocket();
        }
        socketRunnable = new SocketRunnable(mHandler);
        executorService.execute(socketRunnable);
    }

    //发送拍摄指令
    private void sendLed(final int ledIndex, final boolean isTake) {
        if (socketRunnable == null) return;
        if (socketRunnable.getSocket() == null) return;
        // A lamp command needs a socket and the CONNECTED state, and only a successful
        // openWifiCamera sets that state.
        if (mConnectState != SdkMsg.CONNECT_STATE_CONNECTED) return;
        executorService.execute(new LedRunnable(socketRunnable.getSocket(), ledIndex, isTake));
    }

    //初始化后开始视频电量
    private void initStart() {
        startBattery();
        startVideo();
    }

    //分组拍摄结束
    private void takeGroupEnd(){
        mTakeIndex= 0;
        mHandler.sendEmptyMessage(SdkMsg.MSG_TAKE_GROUP_END);
    }

    //下一个步骤
    private void takeNext(){
        mTakeIndex++;
        mHandler.sendEmptyMessage(SdkMsg.MSG_TAKE_NEXT);
    }

    //开启电量
    private void startBattery() {
        if (socketRunnable == null) return;
        if (socketRunnable.getSocket() == null) return;
        batteryRunnable = new BatteryRunnable(socketRunnable.getSocket(), mHandler);
        executorService.execute(batteryRunnable);
    }

    //开启视频
    private void startVideo() {
        if (udpSend == null) {
            // An existing sender is reused, so its UDP socket is bound only once.
            udpSend = new UdpSend(executorService, mHost, mHandler);
        }
        // This also posts MSG_OPEN_CAMERA after a 2 s delay, while the start packets keep
        // repeating.
        udpSend.startVideo();
    }

    //停止电量提示
    private void stopBattery() {
        if (batteryRunnable != null) {
            batteryRunnable.stopRun();
            batteryRunnable = null;
        }
    }

    //停止视频，发送停止视频udp
    private void stopVideo() {
        // Dropping to NONE first makes sendLed refuse new commands at once.
        mConnectState = SdkMsg.CONNECT_STATE_NONE;
        if (udpSend != null) {
            udpSend.stopVideo();
        }
    }


    //关闭Udp连接
    private void udpCloseSocket() {
        if (udpSend != null) {
            udpSend.closeSocket();
            udpSend = null;
        }
    }

    //关闭Tcp连接
    private void tvpCloseSocket() {
        if (socketRunnable != null) {
            socketRunnable.closeSocket();
            socketRunnable = null;
        }
    }

    public boolean ipAddressCheck() {
        WifiInfo wifiInfo = WifiDeviceHelper.getWifiManager().getConnectionInfo();
        if (wifiInfo == null) return false;
        int ipAddress = wifiInfo.getIpAddress();
        // Zero means no address has been assigned yet.
        if (ipAddress == 0) return false;
        if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
            ipAddress = Integer.reverseBytes(ipAddress);
        }
        byte[] ipByteArray = BigInteger.valueOf(ipAddress).toByteArray();

        //设备地址取本机网段的 .1
        mHost = (ipByteArray[0] & 0xff) + "." + (ipByteArray[1] & 0xff) + "." + (ipByteArray[2] & 0xff) + ".1";
        // A device address given as a setting (tests) replaces the subnet guess.
        mHost = System.getProperty(SdkMsg.HOST_PROPERTY, mHost);
        ToastUtils2.logDebug(SdkMsg.TAG, "ipAddressCheck-成功-Host:" + mHost);
        return true;
    }

    public boolean rtpConfig() {
        String rtpSdpPath = StoragePaths.ModelDirs.rtpSdpPath;
        // An existing file is kept as it is, so changed host or port settings only reach it after
        // the file is removed.
        if (!FileUtils.isFileExists(rtpSdpPath)) {
            // SDP text that tells the native player to receive RTP payload type 26 on RTP_PORT
            // from DEVICE_HOST.
            String cmd = "c=IN IP4 " + SdkMsg.DEVICE_HOST + "/127\n" +
                    "a=recvonly\n" +
                    "m=video " + SdkMsg.RTP_PORT + " RTP/AVP 26";
            boolean isSuccess = FileIOUtils.writeFileFromString(rtpSdpPath, cmd);
            ToastUtils2.logDebug(SdkMsg.TAG, "RTP文件写入状态:" + isSuccess);
            return isSuccess;
        } else {
            ToastUtils2.logDebug(SdkMsg.TAG, "RTP文件配置获取成功");
            return true;
        }
    }

    private boolean openWifiCamera() {
        // The native call returns 0 on success. Any other value stops the start loop, queues the
        // stop packet and leaves the state at NONE.
        int res = WifiVideoSDK.native_openWifiCamera(StoragePaths.ModelDirs.rtpSdpPath);
        if (res != 0) {
            ToastUtils2.logDebug(SdkMsg.TAG, "cameraContinue 失败");
            stopVideo();
            return false;
        } else {
            ToastUtils2.logDebug(SdkMsg.TAG, "cameraContinue 成功");
            // The picture callback is registered only after a successful open.
            WifiVideoSDK.native_setPictureCallback(mPictureCallback);
            mConnectState = SdkMsg.CONNECT_STATE_CONNECTED;
            return true;
        }
    }

    public void setTextureView(TextureView textureView) {
        ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
        int measureWidth = textureView.getMeasuredWidth();
        int measureHeight = textureView.getMeasuredHeight();
        ToastUtils2.logInfo("切换前原本宽高：" + measureWidth + "/" + measureHeight);
        float vrate = (float) measureWidth / (float) measureHeight;
        // Both sides are 720, so the target aspect ratio is 1:1.
        float rrate = (float) 720 / (float) 720;
        // Example: a 1080x720 view has vrate 1.5 > 1, so its width becomes 720 and it turns
        // square. A 720x1080 view keeps its width and gets a height of 720.
        if (vrate > rrate) {
            layoutParams.width = 720 * measureHeight / 720;
        } else {
            layoutParams.height = 720 * measureWidth / 720;
        }
        Logger.d("切换后宽高：" + layoutParams.width + "/" + layoutParams.height);
        textureView.setLayoutParams(layoutParams);
        // The native surface is created only when this listener reports the texture as available.
        textureView.setSurfaceTextureListener(textureListener);
    }

    //关闭视频，关闭UDP，断开TCP，关闭相机
    public void closeCamera() {
        // The callback is cleared and pending messages are removed first, so delayed messages such
        // as MSG_OPEN_CAMERA cannot reach the caller during teardown.
        clearCall();
        mPictureCallback = null;
        mHandler.removeCallbacksAndMessages(null);
        stopVideo();
        stopBattery();
        tvpCloseSocket();
        udpCloseSocket();
        // shutdownNow interrupts running tasks such as the start-video and battery loops. The pool
        // cannot be restarted, so opening the camera again needs a new SdkManage.
        executorService.shutdownNow();
        WifiVideoSDK.native_setPictureCallback(null);
        WifiVideoSDK.native_closeWifiCamera();
    }

    public void takeStep(){
        // The index runs 0, 1, 2, 3. At 3 the group ends and the index resets to 0; otherwise the
        // index moves to the next shot, so each group holds four pictures.
        if (mTakeIndex==3){
            takeGroupEnd();
        }else {
            takeNext();
        }
    }

    //视频SDK
    public TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            ToastUtils2.logInfo("setTextureViewScreen-onSurfaceTextureAvailable-width:" + width);
            Logger.d("setTextureViewScreen-onSurfaceTextureAvailable-height:" + height);
            // Hands the texture, wrapped in a Surface, to native code, which renders the stream
            // into it.
            WifiVideoSDK.native_initSurface(new Surface(surface));
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            ToastUtils2.logInfo("setTextureViewScreen-onSurfaceTextureSizeChanged-width:" + width);
            Logger.d("setTextureViewScreen-onSurfaceTextureSizeChanged-height:" + height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            WifiVideoSDK.native_freeSurface();
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };


    //拍摄图片回调
    private IPictureCallback mPictureCallback = new IPictureCallback() {
        @Override
        public void onPictureFrame(int[] rgb, int width, int height) {
            //保存路径
            String imagePath = mTakeGroupPath + File.separator + mTakeIndex + ".jpg";
            // mTakeIndex is read when the frame arrives, so takeStep must not move the index on
            // until the current step's picture has been delivered. Saving the image then runs on
            // the pool.
            SdkManage.this.executorService.execute(
                    new ImageRunnable(mHandler, imagePath, rgb, width, height)
            );
        }
    };

    /**
     * Every method is called on the main thread through mHandler.
     */
    public interface CallBack {
        void initState(boolean state);

        void takeNext();

        void takeEnd(String imagePath);

        void takeError();

        void takeGroupEnd();

        /**
         * battery is the value boxed by sendBattery, turned into text with toString.
         */
        void battery(String battery, int water);
    }
}
