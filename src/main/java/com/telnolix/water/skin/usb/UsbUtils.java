package com.telnolix.water.skin.usb;

/**
* 功能：通用工具类
*/
public final class UsbUtils {
}
