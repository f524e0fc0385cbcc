/*
 * Implements AppNavigator by handing each screen request to a static starter on a concrete
 * activity, and the record request to ApiService. It keeps no state beyond the two strings fixed
 * at construction. openDevice is the only method here that chooses between targets, using the
 * device page it is given.
 */
package com.telnolix.water

import android.content.Context
import androidx.collection.ArrayMap
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.http.ApiService
import com.telnolix.water.mvvm.model.entity.DevicePageBean
import com.telnolix.water.mvvm.model.entity.ResponseModel
import com.telnolix.water.mvvm.view.MainOldActivity
import com.telnolix.water.mvvm.view.device.DeviceDetectActivity
import com.telnolix.water.mvvm.view.device.DeviceWifiActivity
import com.telnolix.water.mvvm.view.report.AiReportActivity
import io.reactivex.rxjava3.core.Flowable

class DefaultAppNavigator(
    private val getApkUrlName: String = "getApk",
    private val appType: String = "4",
) : AppNavigator {
    override fun openMain(context: Context, isJump: Boolean) {
        MainOldActivity.start(context, isJump)
    }

    override fun openAiReport(context: Context, recordFile: RecordFile, showTools: Boolean) {
        AiReportActivity.to(context, recordFile, showTools)
    }

    override fun openDevice(
        context: Context,
        devicePage: DevicePageBean,
        recordFile: RecordFile,
        showTools: Boolean,
        totalCount: Int,
        isJump: Boolean
    ) {
        // A page whose own totalCount is 1 or more opens the detection screen with its device
        // list; 0 or a negative count opens Wi-Fi setup, which receives isJump instead.
        if (devicePage.totalCount > 0) {
            DeviceDetectActivity.start(context, recordFile, devicePage.deviceList)
        } else {
            DeviceWifiActivity.to(context, recordFile, isJump)
        }
    }

    /**
     * Records come from ApiService.findClientPortfolioRecords with the map passed through unchanged.
     */
    override fun fetchRecords(api: ApiService, map: ArrayMap<String?, Any?>): Flowable<ResponseModel<List<RecordFile>>> {
        return api.findClientPortfolioRecords(map)
    }

    /**
     * Both getters return the construction values exactly as given, without validation or lookup.
     */
    override fun getApkUrlName(): String = getApkUrlName

    override fun getAppType(): String = appType
}
