package com.xuhao.didi.core.utils;

import android.util.Log;

/** Stand-in for OkSocket (com.xuhao.didi): written from the app's callers. Debug logging switch of the library. */
public class SLog {
    private static volatile boolean isDebug;

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void i(String msg) {
        if (isDebug) Log.i("OkSocket", msg);
    }
}
