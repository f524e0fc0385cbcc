package com.telnolix.water.skin.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

import java.util.HashMap;

/**
* 功能：usb驱动查找
*/
public interface UsbDriverLookup {
    /**
     * 查找适配的串口驱动
     */
    @Nullable
    UsbSerialDriver findDriver(@NonNull UsbManager usbManager);

    /**
     * 从可选用的usb设备列表中选择合适的设备
     */
    @Nullable
    UsbDevice selectDevice(@NonNull HashMap<String, UsbDevice> deviceList);
}
