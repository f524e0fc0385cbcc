/*
 * Calls SkinApiService for a product-oriented report: a fixed first report page, a bag's oil
 * readings, product lookups from a GoodsBean, and the submission of a SolutionItemBean. Every
 * method suspends on await until the service's wrapped result is ready. The service is obtained
 * from RetrofitManager's singleton through ApiLoader, the initializer of the delegated api
 * property.
 */
package com.telnolix.water.skin.api

import android.text.TextUtils
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.http.RetrofitManager
import com.telnolix.water.mvvm.model.entity.GoodsBean
import com.telnolix.water.mvvm.model.entity.ReportV2Bean
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import com.telnolix.water.mvvm.model.repository.local.getPublicParams
import com.telnolix.water.skin.report.SolutionItemBean
import com.project.core.base.BaseResultWater
import com.project.core.util.lazyWithMode

class GoodsReportApi {
    private val api by lazyWithMode(initializer = ApiLoader)

    suspend fun fetchReportPage(
        file: RecordFile,
        checkType: Int = 3
    ): BaseResultWater<ReportV2Bean> {
        val parameterMap = getPublicParams()
        parameterMap.put("uuid", file.uuid)
        parameterMap.put("clientid", file.clientId)
        parameterMap.put("checktype", checkType)
        // A null or empty id becomes "" here, as in the bag version.
        parameterMap.put("bagid", if (TextUtils.isEmpty(file.id)) "" else file.id)
        parameterMap.put("size", 100)
        // Unlike the bag version, there is no page argument, so only page 1 is ever requested,
        // with size 100.
        parameterMap.put("page", 1)
        return api.reportPage(parameterMap).await()
    }

    suspend fun fetchBagOils(file: RecordFile): BaseResultWater<List<WaterOilBean>> {
        val parameterMap = getPublicParams()
        parameterMap.put("bagid", file.id)
        return api.bagOils(parameterMap).await()
    }

    suspend fun fetchGoodsId(bean: GoodsBean): BaseResultWater<String> {
        // A null id is sent as an empty string; otherwise its toString form is sent, e.g. 42
        // becomes "42".
        return api.goodsId(bean.id?.toString() ?: "").await()
    }

    suspend fun fetchGoodsInfo(bean: GoodsBean): BaseResultWater<String> {
        // The whole GoodsBean is passed, not just its id as in fetchGoodsId.
        return api.goodsInfo(bean).await()
    }

    suspend fun submitSolution(bean: SolutionItemBean): BaseResultWater<String> {
        // The four item fields are passed as separate arguments in this order: id, type, name,
        // value.
        return api.submitSolution(
            bean.itemId,
            bean.itemType,
            bean.itemName,
            bean.itemValue
        ).await()
    }

    private object ApiLoader : () -> SkinApiService {
        override fun invoke(): SkinApiService = RetrofitManager.getInstance().getSkinApiService()
    }
}
