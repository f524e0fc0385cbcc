/*
 * Wraps the skin service's report, oil-reading and media endpoints for one recorded bag. Each
 * suspend method builds its request from a RecordFile or plain ids, calls SkinApiService, and
 * suspends on await until the wrapped result arrives. The service comes from RetrofitManager's
 * singleton through ApiLoader, the initializer of the delegated api property.
 */
package com.telnolix.water.skin.api

import android.text.TextUtils
import com.telnolix.water.dp.entity.PhotoVideo
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.http.RetrofitManager
import com.telnolix.water.mvvm.model.entity.ReportV2Bean
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import com.telnolix.water.mvvm.model.repository.local.getPublicParams
import com.project.core.base.BaseResultWater
import com.project.core.util.lazyWithMode

class BagReportApi {
    private val api by lazyWithMode(initializer = ApiLoader)

    suspend fun fetchReportPage(
        file: RecordFile,
        page: Int = 1,
        checkType: Int = 3
    ): BaseResultWater<ReportV2Bean> {
        // Starts from the shared public parameters and adds the bag's identifiers, paging and
        // check type on top of them.
        val parameterMap = getPublicParams()
        parameterMap.put("uuid", file.uuid)
        parameterMap.put("clientid", file.clientId)
        parameterMap.put("size", 100)
        parameterMap.put("checktype", checkType)
        // TextUtils.isEmpty is true for null as well as "", so a missing id is sent as an empty
        // bagid rather than as null.
        parameterMap.put("bagid", if (TextUtils.isEmpty(file.id)) "" else file.id)
        parameterMap.put("page", page)
        return api.reportPage(parameterMap).await()
    }

    suspend fun fetchBagOils(file: RecordFile): BaseResultWater<List<WaterOilBean>> {
        val parameterMap = getPublicParams()
        // Here the id goes in as it is, without the empty-string substitution used for the report
        // page.
        parameterMap.put("bagid", file.id)
        return api.bagOils(parameterMap).await()
    }

    suspend fun fetchPhotoList(
        uuid: String,
        clientId: String
    ): BaseResultWater<List<PhotoVideo>> {
        return api.photoList(uuid, clientId).await()
    }

    suspend fun fetchVideoList(
        uuid: String,
        clientId: String
    ): BaseResultWater<List<PhotoVideo>> {
        return api.videoList(uuid, clientId).await()
    }

    private object ApiLoader : () -> SkinApiService {
        override fun invoke(): SkinApiService = RetrofitManager.getInstance().getSkinApiService()
    }
}
