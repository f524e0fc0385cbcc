package com.jiangdg.ausbc.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.jiangdg.ausbc.widget.AspectRatioTextureView;

import java.io.IOException;

import device.UsbAnalyser;

/**
 * Stand-in for AndroidUSBCamera (com.jiangdg.ausbc): written from the app's callers. A UVC camera
 * on a USB device: it opens when the device has a video interface and the app holds its USB
 * permission, then previews on the texture view. Under the JVM no video stream reaches the phone,
 * so each frame is the JPEG that the device at the other end of the cable sees (device.UsbAnalyser).
 */
public class CameraUVC {
    private final Context mContext;
    private final UsbDevice mDevice;
    private UsbDeviceConnection mConnection;
    private UsbInterface mVideo;
    private AspectRatioTextureView mView;

    public CameraUVC(Context ctx, UsbDevice device) {
        mContext = ctx;
        mDevice = device;
    }

    /** Opens the camera and shows its preview on cameraView; nothing happens if it can't open. */
    public void openCamera(Object cameraView) {
        UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (mConnection != null || !usbManager.hasPermission(mDevice)) return;
        for (int i = 0; i < mDevice.getInterfaceCount() && mVideo == null; i++) {
            if (mDevice.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_VIDEO) mVideo = mDevice.getInterface(i);
        }
        if (mVideo == null) return;
        mConnection = usbManager.openDevice(mDevice);
        if (mConnection == null || !mConnection.claimInterface(mVideo, true)) {
            mConnection = null;
            return;
        }
        if (cameraView instanceof AspectRatioTextureView) {
            mView = (AspectRatioTextureView) cameraView;
            mView.setCamera(this);
        }
    }

    public void closeCamera() {
        if (mConnection == null) return;
        if (mView != null) mView.setCamera(null);
        mView = null;
        mConnection.releaseInterface(mVideo);
        mConnection.close();
        mConnection = null;
    }

    /** The current frame, or null once closed. */
    public Bitmap frame() {
        if (mConnection == null) return null;
        try {
            byte[] jpeg = UsbAnalyser.of(mDevice).picture();
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (IOException e) {
            return null;
        }
    }
}
