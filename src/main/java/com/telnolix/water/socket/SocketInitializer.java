/*
 * Applies socketlib's log level and configuration once per process; the static flag makes later
 * calls return without reconfiguring.
 */
package com.telnolix.water.socket;

import socketlib.SocketConfig;
import socketlib.SocketLog;

/**
 * 功能：外设连接初始化
 */
public final class SocketInitializer {

    private static boolean initialized = false;

    /**
     * 初始化
     */
    public static void initialize() {
        if (!initialized) {
            SocketLog.setLevel(6);
            SocketConfig.init(8 * 1024, 64 * 1024, 1024 * 1024, 5, 2, 0, 2);
            initialized = true;
        }
    }
}
