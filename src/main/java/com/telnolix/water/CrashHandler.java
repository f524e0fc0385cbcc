/*
 * Becomes the process-wide uncaught-exception handler, keeping the handler set before it so a
 * crash is passed on first, then finishing every activity and ending the process.
 */
package com.telnolix.water;

import androidx.annotation.NonNull;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private CrashHandler() {
        // 如果当前默认handler是CrashHandler，这肯定是有问题的
        if (getClass().getName().equals(defaultHandler.getClass().getName())) {
            throw new IllegalStateException("are you ok?");
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // Handlers from com.android.internal.os are not called, so only an earlier non-platform
        // handler sees the crash before the process is killed.
        if (defaultHandler != null && !defaultHandler.getClass().getName().startsWith("com.android.internal.os"))
            defaultHandler.uncaughtException(thread, throwable);
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(false);
        // 杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    public static void install() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }
}
