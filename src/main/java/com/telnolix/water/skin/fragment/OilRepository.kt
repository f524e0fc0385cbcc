/*
 * Collects skin oil and water readings in memory, one bean per detection position, and uploads
 * them to the skin API. Readings come in through addOilValue and addWaterValue, which merge each
 * reading into the bean for its position name: type "2" for oil and type "3" for water. After
 * readings are collected, saveRecord first creates a detection case group. It then sends one bean
 * per position under that group id and keeps the sent beans that go beyond the number of ids
 * returned. While a saved group exists, reset records the cleared positions, until removeRecord
 * forgets that group.
 */
package com.telnolix.water.skin.fragment

import com.blankj.utilcode.util.GsonUtils
import com.telnolix.water.http.RetrofitManager
import com.telnolix.water.mvvm.model.entity.DetectionValueVo
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import com.telnolix.water.mvvm.model.repository.local.getPublicParams
import com.telnolix.water.skin.SkinPosition
import com.project.core.util.getAppLanguageCode
import com.project.core.util.lazyWithMode
import base.BaseRepository

class OilRepository : BaseRepository() {
    /**
     * The service is resolved on first use, not when the repository is constructed.
     */
    private val api by lazyWithMode { RetrofitManager.getInstance().getSkinApiService() }

    /**
     * 按检测部位名称汇总的检测数据（类型 "2"）
     */
    private val oilBeans = mutableMapOf<String, WaterOilBean>()

    /**
     * 按检测部位名称汇总的检测数据（类型 "3"）
     */
    private val waterBeans = mutableMapOf<String, WaterOilBean>()


    /**
     * 肌肤检测
     */
    fun newIntValue(currentSite: SkinPosition, i: Int): DetectionValueVo =
        DetectionValueVo(detectionPositionName = currentSite.label, detectionValue = i.toString())

    /**
     * The Float is rendered through a string template, so 1.5f becomes "1.5".
     */
    fun newFloatValue(currentSite: SkinPosition, i: Float): DetectionValueVo =
        DetectionValueVo(detectionPositionName = currentSite.label, detectionValue = "${i}")

    /**
     * saveRecord takes the first element of the returned list as the group id, so an empty list
     * there throws NoSuchElementException.
     */
    suspend fun saveDetectionCaseGroup(cid: String, uuidPortfolio: String): List<String> {
        val map = getPublicParams()
        map["cid"] = cid
        map["mid"] = getMid()
        map["uuidPortfolio"] = uuidPortfolio
        return api.saveDetectionCaseGroup(map).await().succeedData()
    }

    /**
     * A fresh bean is built per position, oil first and then water, following map insertion order.
     * Each bean carries one DetectionValueVo whose value is that position's averageValue, with
     * skeletonUuid as dcgid and target as cid. saveRecord relies on this order matching
     * getOilBeans() + getWaterBeans().
     */
    suspend fun saveOrUpdateWaterOilTestReport(
        target: String,
        skeletonUuid: String
    ): List<String> {
        val beans = mutableListOf<WaterOilBean>()
        oilBeans.forEach { (key, value) ->
            val valueVo = value.averageValue
            val valueVoList = mutableListOf(
                DetectionValueVo(detectionPositionName = key, detectionValue = valueVo)
            )
            val oilBean = WaterOilBean(
                dcgid = skeletonUuid,
                detectionValueVos = valueVoList,
                averageValue = value.averageValue,
                language = getAppLanguageCode(),
                type = "2",
                cid = target,
            )
            beans.add(oilBean)
        }
        waterBeans.forEach { (key, value) ->
            val valueVo = value.averageValue
            val valueVoList = mutableListOf(
                DetectionValueVo(detectionPositionName = key, detectionValue = valueVo)
            )
            val waterBean = WaterOilBean(
                dcgid = skeletonUuid,
                detectionValueVos = valueVoList,
                averageValue = value.averageValue,
                language = getAppLanguageCode(),
                type = "3",
                cid = target
            )
            beans.add(waterBean)
        }
        // The whole list travels as one JSON string parameter; cid is not set at map level because
        // each bean already carries it.
        val map = getPublicParams()
        map["mid"] = getMid()
        map["jsonString"] = GsonUtils.toJson(beans)
        return api.saveOrUpdateWaterOilTestReport(map).await().succeedData()
    }

    /**
     * The first reading for a position creates an empty type "2" bean. Later readings for the same
     * name go into that bean, so two readings at one position yield one bean and readings at two
     * positions yield two.
     */
    fun addOilValue(item: DetectionValueVo): List<WaterOilBean> {
        var waterOilBean = oilBeans[item.detectionPositionName]
        if (waterOilBean == null) {
            waterOilBean = WaterOilBean(type = "2")
        }
        waterOilBean.addItem(item)
        oilBeans[item.detectionPositionName] = waterOilBean
        return getOilBeans()
    }

    /**
     * Same merge as addOilValue, but into the type "3" map used for water.
     */
    fun addWaterValue(item: DetectionValueVo): List<WaterOilBean> {
        var waterOilBean = waterBeans[item.detectionPositionName]
        if (waterOilBean == null) {
            waterOilBean = WaterOilBean(type = "3")
        }
        waterOilBean.addItem(item)
        waterBeans[item.detectionPositionName] = waterOilBean
        return getWaterBeans()
    }

    /**
     * toList copies the values, so the caller's list does not change when later readings are
     * added.
     */
    fun getOilBeans(): List<WaterOilBean> {
        return oilBeans.values.toList()
    }

    fun getWaterBeans(): List<WaterOilBean> {
        return waterBeans.values.toList()
    }

    /** Readings the last save sent but the backend did not confirm. */
    private val unsaved = mutableListOf<WaterOilBean>()

    /** Positions cleared by reset after a save; the saved group still holds their readings. */
    private val clearedPositions = mutableListOf<String>()
    /**
     * Set only after a successful saveRecord and cleared by a matching removeRecord; reset records
     * positions only while it is non-null.
     */
    private var savedGroupId: String? = null

    /**
     * Saves all readings under a new detection case group of the record; returns the group id and
     * the number of readings the backend stored.
     */
    suspend fun saveRecord(clientId: String, uuid: String): List<String> {
        // Example: 3 oil and 2 water positions give 5 sent beans. If the backend returns 4 ids,
        // unsaved holds the last water bean and the result is [groupId, "4"]. If either request
        // throws, savedGroupId and unsaved keep their earlier values, because they are assigned
        // afterwards.
        val groupId = saveDetectionCaseGroup(clientId, uuid).first()
        val sent = getOilBeans() + getWaterBeans()
        val ids = saveOrUpdateWaterOilTestReport(clientId, groupId)
        savedGroupId = groupId
        unsaved.clear()
        unsaved.addAll(sent.drop(ids.size))
        return listOf(groupId, ids.size.toString())
    }

    /**
     * Returns the backing list itself, so its contents follow later saves.
     */
    fun pendingUploads(): List<WaterOilBean> = unsaved

    /**
     * Returns the backing list itself, so its contents follow later resets and removeRecord calls.
     */
    fun pendingDeletes(): List<String> = clearedPositions

    /** Forgets the saved group, so the next save starts a new one. */
    fun removeRecord(clientId: String, id: String) {
        // Any other id leaves all state unchanged; clientId is not consulted.
        if (savedGroupId == id) {
            savedGroupId = null
            clearedPositions.clear()
        }
    }

    /** Clears every reading (测量重置). */
    fun reset() {
        // The list is appended to rather than replaced, so names from several resets accumulate
        // until removeRecord clears them.
        if (savedGroupId != null) clearedPositions.addAll(oilBeans.keys + waterBeans.keys)
        oilBeans.clear()
        waterBeans.clear()
    }
}
