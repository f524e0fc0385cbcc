/*
 * Uploads captured images and report data to SkinApiService. Most methods serialize their argument
 * with Gson into a UTF-8 JSON request body. saveImage instead fills an ArrayMap of named fields.
 * Each call suspends on await until the service's result arrives. The service comes from
 * RetrofitManager's singleton through ApiLoader, the initializer of the delegated api property.
 */
package com.telnolix.water.skin.api

import androidx.collection.ArrayMap
import com.blankj.utilcode.util.GsonUtils
import com.telnolix.water.DjmApplication
import com.telnolix.water.dp.entity.PhotoVideo
import com.telnolix.water.dp.entity.ReportBean
import com.telnolix.water.http.RetrofitManager
import com.telnolix.water.mvvm.model.entity.ResponseHairLoss
import com.telnolix.water.mvvm.model.entity.ResponseModel
import com.telnolix.water.mvvm.model.entity.TakeImg
import com.project.core.base.BaseResultWater
import com.project.core.util.lazyWithMode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadApi {
    private val api by lazyWithMode(initializer = ApiLoader)

    suspend fun uploadMagnifierImages(
        images: List<PhotoVideo>,
        uuidPortfolio: String
    ): ResponseModel<List<PhotoVideo>> {
        // The list and the portfolio id go out as one JSON object, e.g.
        // {"magnifierClientImgList":[...],"uuidPortfolio":"..."}.
        val payload = mapOf(
            "magnifierClientImgList" to images,
            "uuidPortfolio" to uuidPortfolio
        )
        val requestBody = GsonUtils.toJson(payload)
            .toRequestBody("application/json;charset=utf-8".toMediaType())
        return api.magnifierImages(requestBody).await()
    }

    suspend fun uploadPhoto(photo: PhotoVideo): BaseResultWater<PhotoVideo> {
        // The PhotoVideo itself is the JSON root, with no wrapper object around it.
        val requestBody = GsonUtils.toJson(photo)
            .toRequestBody("application/json;charset=utf-8".toMediaType())
        return api.uploadPhoto(requestBody).await()
    }

    suspend fun saveImage(image: TakeImg): ResponseHairLoss {
        // Entity field names are remapped to the names the request uses: createtime is sent as
        // dateTime and imgUrl as ossUrl.
        val params = ArrayMap<String, Any>()
        params["mid"] = image.mid
        params["cid"] = image.cid
        params["uuid"] = image.uuid
        params["dateTime"] = image.createtime
        params["ossUrl"] = image.imgUrl
        // The language is read from the application at call time; it is not taken from the
        // TakeImg.
        params["language"] = DjmApplication.getSystemLanguage()
        return api.saveTakeImg(params).await()
    }

    suspend fun submitReport(body: ReportBean): ResponseModel<String> {
        // For a given ReportBean, submitReport and submitReportFile send the same JSON and differ
        // only in the service method they call.
        val requestBody = GsonUtils.toJson(body)
            .toRequestBody("application/json;charset=utf-8".toMediaType())
        return api.submitReport(requestBody).await()
    }

    suspend fun submitReportFile(body: ReportBean): ResponseModel<String> {
        val requestBody = GsonUtils.toJson(body)
            .toRequestBody("application/json;charset=utf-8".toMediaType())
        return api.submitReportFile(requestBody).await()
    }

    private object ApiLoader : () -> SkinApiService {
        override fun invoke(): SkinApiService = RetrofitManager.getInstance().getSkinApiService()
    }
}
