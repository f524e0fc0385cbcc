package com.telnolix.water;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

/**
 * Start-up of the libraries: init(Application) runs in DjmApplication.onCreate, init() once the user
 * has agreed to the protocol on the splash screen.
 */
public class AppStartup {

    public static void init(Application application) {
        Utils.init(application);
        DialogX.init(application);
    }

    public static void init() {
        // Crash reporting starts only through this no-argument init, which the class comment ties
        // to the protocol agreement.
        CrashReportInitializer.initCrashReport();
    }
}
