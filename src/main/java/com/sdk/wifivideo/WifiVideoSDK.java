/*
 * Static entry points into the native wifivideo library, which is loaded when the class is first
 * used. SdkManage uses them to open the camera with the SDP path, attach a Surface and register
 * the picture callback.
 */
package com.sdk.wifivideo;

import android.view.Surface;

public class WifiVideoSDK {
    static {
        System.loadLibrary("wifivideo");
    }

    /**
     * SdkManage treats 0 as success and any other value as failure.
     */
    public static native int native_openWifiCamera(String sdpPath);
    public static native void native_initSurface(final Surface surface);
    public static native void native_freeSurface();

    public static native void native_setPictureCallback(final IPictureCallback callback);
    public static native void native_setPreviewCallback(final IPreviewCallback callback);
    public static native void native_takePicture();

    public static native void native_closeWifiCamera();
}
