/*
 * Shared constants: int codes for kinds of failure numbered 1 to 9, NO_ACTION as -1, and three
 * string names.
 */
package com.telnolix.water.utils;

public class IntentConfig {

    /**
     * The value -1 lies outside the failure codes 1–9.
     */
    public static final int NO_ACTION = -1;

    /**
     * 登录失败
     */
    public static final int FAILURE_LOGIN = 1;
    /**
     * 校准失败
     */
    public static final int FAILURE_CALIBRATION = 2;
    /** 编辑设备失败 */
    public static final int FAILURE_EDIT_DEVICE = 3;
    /** 拍照失败 */
    public static final int FAILURE_TAKE = 4;
    /** 连接WIFI失败 */
    public static final int FAILURE_WIFI_CONNECT = 5;
    /** 重连WIFI失败 */
    public static final int FAILURE_WIFI_RECONNECTION = 6;
    /** 添加设备失败 */
    public static final int FAILURE_ADD_DEVICE = 7;
    /** 扫码失败 */
    public static final int FAILURE_SCAN_CODE = 8;
    /** 注册失败 */
    public static final int FAILURE_REGISTER = 9;

    /**
     * These three strings are names for loading-close, loading-show and failure events.
     */
    public static final String LOADING_CLOSE = "RX_LOADING_CLOSE";
    public static final String LOADING_SHOW = "RX_LOADING_SHOW";
    public static final String FAILURE = "RX_FAILURE";
}
