/*
 * Declares the navigation and data hooks that app code calls without knowing their implementation:
 * loading record files through the API, opening the AI report, device and main screens, and naming
 * the APK and the app type. Defaults gives the call for openDevice when some trailing arguments
 * are left out, filling them with fixed values.
 */
package com.telnolix.water;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.http.ApiService;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.ResponseModel;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AppNavigator {

    @NotNull
    Flowable<ResponseModel<List<RecordFile>>> fetchRecords(
            @NotNull ApiService api,
            @NotNull ArrayMap<String, Object> params
    );

    void openAiReport(@NotNull Context context,
                        @NotNull RecordFile file,
                        boolean showClose);

    void openDevice(@NotNull Context context,
                           @NotNull DevicePageBean deviceInfo,
                           @NotNull RecordFile recordFile,
                           boolean isRecord,
                           int mode,
                           boolean isLandscape);

    void openMain(@NotNull Context context, boolean autoPlay);

    @NotNull
    String getApkUrlName();

    @NotNull
    String getAppType();

    final class Defaults {

        /**
         * flags picks which arguments get defaults: bit 8 makes isRecord true, bit 16 makes mode
         * 0, bit 32 makes isLandscape false. For example flags 24 with mode 3 calls openDevice
         * with isRecord true and mode 0, keeping isLandscape as passed.
         */
        public static void toOperateActivity(
                AppNavigator navigator,
                Context context,
                DevicePageBean deviceInfo,
                RecordFile recordFile,
                boolean isRecord,
                int mode,
                boolean isLandscape,
                int flags,
                java.lang.Object object
        ) {
            // A non-null trailing object is rejected, so callers must pass null.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toOperateActivity");
            } else {
                navigator.openDevice(
                        context,
                        deviceInfo,
                        recordFile,
                        (flags & 8) != 0 ? true : isRecord,
                        (flags & 16) != 0 ? 0 : mode,
                        (flags & 32) != 0 ? false : isLandscape
                );
                return;
            }
        }
    }
}
