/*
 * Retrofit interface for the skin analyser's backend. Form-encoded calls send either named @Field
 * values or a whole @FieldMap of parameters. @Body calls send a RequestBody the caller has already
 * built, or a GoodsBean turned into the body by the converter. Answers come in three wrappers,
 * BaseResultWater, ResponseModel and ResponseHairLoss, so each caller has to unwrap according to
 * the endpoint it uses. Paths fall under /v2.0.0/detection, /magnifier and /v1.1.2.
 */
package com.telnolix.water.skin.api

import androidx.collection.ArrayMap
import com.project.core.base.BaseResultWater
import com.telnolix.water.dp.entity.PhotoVideo
import com.telnolix.water.mvvm.model.entity.GoodsBean
import com.telnolix.water.mvvm.model.entity.ResponseHairLoss
import com.telnolix.water.mvvm.model.entity.ResponseModel
import com.telnolix.water.mvvm.model.entity.ReportV2Bean
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The skin analyser's backend calls. Each answers a Deferred (CoroutineCallAdapterFactory) that the
 * callers await inside their coroutines.
 */
interface SkinApiService {
    //检测报告分页（位置平均值 + 报告）
    @FormUrlEncoded
    @POST("/v2.0.0/detection/findReportPage")
    fun reportPage(@FieldMap params: ArrayMap<String, Any>): Deferred<BaseResultWater<ReportV2Bean>>

    //档案的油分/pH 检测值
    @FormUrlEncoded
    @POST("/v2.0.0/detection/findBagOils")
    fun bagOils(@FieldMap params: ArrayMap<String, Any>): Deferred<BaseResultWater<List<WaterOilBean>>>

    /**
     * Finds the record's photos by uuid. The form field is spelled lowercase "clientid", whatever
     * the Kotlin parameter is called.
     */
    @FormUrlEncoded
    @POST("/magnifier/photograph/findPhotograph")
    fun photoList(@Field("uuid") uuid: String, @Field("clientid") clientId: String): Deferred<BaseResultWater<List<PhotoVideo>>>

    /**
     * Takes the same two fields as photoList but reads the recordingScreen list. It also answers a
     * PhotoVideo list in BaseResultWater.
     */
    @FormUrlEncoded
    @POST("/magnifier/recordingScreen/findRecordingScreen")
    fun videoList(@Field("uuid") uuid: String, @Field("clientid") clientId: String): Deferred<BaseResultWater<List<PhotoVideo>>>

    //删除推荐项目
    @FormUrlEncoded
    @POST("/v2.0.0/detection/delAvgGoods")
    fun goodsId(@Field("id") id: String): Deferred<BaseResultWater<String>>

    //新增或修改推荐项目
    @POST("/v2.0.0/detection/saveAvgGoods")
    fun goodsInfo(@Body bean: GoodsBean): Deferred<BaseResultWater<String>>

    //保存位置的解决方案
    @FormUrlEncoded
    @POST("/v2.0.0/detection/saveAvgSolution")
    fun submitSolution(
        @Field("uuid") itemId: String,
        @Field("tagFlag") itemType: String,
        @Field("iposition") itemName: String,
        @Field("solution") itemValue: String
    ): Deferred<BaseResultWater<String>>

    @POST("/magnifier/photograph/addPhotograph")
    fun magnifierImages(@Body body: RequestBody): Deferred<ResponseModel<List<PhotoVideo>>>

    /**
     * Posts to the recordingScreen add endpoint, the counterpart of videoList. It answers a single
     * PhotoVideo wrapped in BaseResultWater.
     */
    @POST("/magnifier/recordingScreen/addRecordingScreen")
    fun uploadPhoto(@Body body: RequestBody): Deferred<BaseResultWater<PhotoVideo>>

    //保存脱发AI图片
    @FormUrlEncoded
    @POST("/v2.0.0/detection/saveTakeImg")
    fun saveTakeImg(@FieldMap params: ArrayMap<String, Any>): Deferred<ResponseHairLoss>

    /**
     * The report and portfolio saves both take a ready body and answer ResponseModel<String>.
     */
    @POST("/magnifier/report/addReport")
    fun submitReport(@Body body: RequestBody): Deferred<ResponseModel<String>>

    /**
     * The only call under the v1.1.2 path; the detection calls use v2.0.0.
     */
    @POST("/v1.1.2/magnifierPortfolio/saveWaterMagnifierPortfolio")
    fun submitReportFile(@Body body: RequestBody): Deferred<ResponseModel<String>>

    //新增检测档案，返回档案 id
    @FormUrlEncoded
    @POST("/v2.0.0/detection/saveDetectionCaseGroup")
    fun saveDetectionCaseGroup(@FieldMap params: ArrayMap<String, Any>): Deferred<BaseResultWater<List<String>>>

    /**
     * Sends the water and oil values as form fields. It answers a string list in BaseResultWater,
     * the same shape as saveDetectionCaseGroup.
     */
    @FormUrlEncoded
    @POST("/v2.0.0/detection/saveOrUpdateWaterOilTestReport")
    fun saveOrUpdateWaterOilTestReport(@FieldMap params: ArrayMap<String, Any>): Deferred<BaseResultWater<List<String>>>
}
