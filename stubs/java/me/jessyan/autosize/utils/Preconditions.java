package me.jessyan.autosize.utils;

import android.os.Looper;

/**
 * Stand-in for AndroidAutoSize's Preconditions (me.jessyan.autosize, not served here): written
 * from the app's callers.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in applications main thread");
        }
    }
}
