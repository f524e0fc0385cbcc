package com.telnolix.water.skin.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

import java.util.HashMap;

/**
* 功能：usb驱动查找
*/
public interface UsbDriverLookup {
    /**
     * 查找适配的串口驱动
     */
    @o4.m_2
    UsbSerialDriver findDriver(@o4.l_2 UsbManager usbManager);

    /**
     * 从可选用的usb设备列表中选择合适的设备
     */
    @o4.m_2
    UsbDevice selectDevice(@o4.l_2 HashMap<String, UsbDevice> deviceList);
}
