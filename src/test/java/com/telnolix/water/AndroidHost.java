package com.telnolix.water;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The part of an Android process start that Robolectric leaves out: Android installs a default
 * uncaught-exception handler before the app's code runs (DjmApplication's CrashHandler chains to
 * it). Each test starts the app as a new process would, so it is installed again before each test.
 * Registered with surefire as a listener.
 */
public class AndroidHost extends RunListener {

    @Override
    public void testStarted(Description description) {
        // Set anew on every test start, replacing what the last test's app installed, so crash
        // handlers do not chain across tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> throwable.printStackTrace());
    }
}
