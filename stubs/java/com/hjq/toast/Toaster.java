package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for Toaster (com.hjq.toast, not served here): written from the app's callers.
 * Shows a plain android.widget.Toast on the main thread.
 */
public final class Toaster {

    private static Application sApplication;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int id) {
        if (sApplication != null) show(sApplication.getText(id));
    }

    public static void show(CharSequence text) {
        if (sApplication == null || text == null || text.length() == 0) return;
        Runnable task = () -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else HANDLER.post(task);
    }
}
