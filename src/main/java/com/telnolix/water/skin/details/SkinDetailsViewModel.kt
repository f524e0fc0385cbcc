package com.telnolix.water.skin.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.project.core.base.BaseViewModel
import com.telnolix.water.dp.entity.PhotoVideo
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.dp.entity.ReportBean
import com.telnolix.water.mvvm.model.entity.DetectionValue
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import com.telnolix.water.skin.api.BagReportApi
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Shared by the skin details screen and its pages: the record's reports (one page each), its
 * photos and videos, and the water / pH / oil averages per position.
 */
class SkinDetailsViewModel : BaseViewModel() {
    private val api = BagReportApi()
    private var recordFile: RecordFile? = null
    private var reportGroups: List<ReportBean> = emptyList()
    private var scoreList: List<PhotoVideo> = emptyList()
    private var summaryList: List<PhotoVideo> = emptyList()
    private val adviceList = MutableLiveData<List<DetectionValue>>()
    /**
     * The observeForever observers are kept so onCleared can remove them. Otherwise they would
     * outlive the view model.
     */
    private val listObservers = mutableListOf<Observer<List<DetectionValue>>>()
    private val detailsLiveData = MutableLiveData<SkinDetailsData>()
    private val singleMode = MutableLiveData(true)

    /** Loads everything of the record and posts it on detailsLiveData. */
    fun load(file: RecordFile) {
        // Kept so loadReportList(callback) can fetch the same record again.
        recordFile = file
        viewModelScope.launch(block = LoadCoroutine(true, this, this, file))
    }

    fun detailsLiveData() = detailsLiveData

    /** True outside the two-report comparison of a part page. */
    fun getSingleMode() = singleMode

    suspend fun loadReportList(file: RecordFile): List<ReportBean> =
        api.fetchReportPage(file).succeedData().list

    /** The record's reports again, for picking one to compare with; failures only print. */
    fun loadReportList(callback: (List<ReportBean>) -> Unit) {
        // Does nothing before the first load.
        val file = recordFile ?: return
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so the callback may touch views.
                callback(groupReports(loadReportList(file)))
            } catch (e: Exception) {
                // Any failure, including one from succeedData, is only printed, and the callback
                // is never called.
                e.printStackTrace()
            }
        }
    }

    suspend fun loadSummaryList(file: RecordFile): List<PhotoVideo> =
        api.fetchPhotoList(file.uuid, file.clientId).succeedData()

    suspend fun loadScoreList(file: RecordFile): List<PhotoVideo> =
        api.fetchVideoList(file.uuid, file.clientId).succeedData()

    suspend fun loadAdviceList(file: RecordFile): List<DetectionValue> =
        toDetectionValues(api.fetchBagOils(file).succeedData())

    /** Reports sharing a position get numbered labels ("A" → "A1", "A2"). */
    fun groupReports(data: List<ReportBean>): List<ReportBean> {
        // Works on the beans themselves; the same list comes back in its original order.
        val renumberer = PositionRenumberer(data)
        // groupBy keeps positions in first-appearance order and reports in list order within each
        // position.
        data.groupBy { it.iposition }.forEach { (position, items) -> renumberer(position, items) }
        return data
    }

    fun updateReportGroups(list: List<ReportBean>) {
        reportGroups = list
    }

    fun updateScoreList(list: List<PhotoVideo>) {
        scoreList = list
    }

    fun updateSummaryList(list: List<PhotoVideo>) {
        summaryList = list
    }

    fun updateAdviceList(list: List<DetectionValue>) {
        adviceList.value = list
    }

    fun reportGroups() = reportGroups

    fun scoreList() = scoreList

    fun summaryList() = summaryList

    /** Observed for the view model's lifetime (the details screen's pages share it). */
    fun observeList(observer: (List<DetectionValue>) -> Unit) {
        val o = Observer<List<DetectionValue>> { observer(it) }
        listObservers.add(o)
        // Ignores lifecycles. If a value is already set, the observer fires with it at once.
        adviceList.observeForever(o)
    }

    override fun onCleared() {
        listObservers.forEach { adviceList.removeObserver(it) }
    }

    /** One row per position: water (type 1), oil (type 2) and pH (type 3, bar ×10). */
    private fun toDetectionValues(beans: List<WaterOilBean>): List<DetectionValue> {
        // A missing type or position reads as "0".
        fun valueAt(type: String, position: String) = beans.firstOrNull { it.type == type }
            ?.detectionValueVos?.firstOrNull { it.detectionPositionName == position }?.detectionValue ?: "0"

        // Text that is not a number gives 0. toInt truncates, e.g. pH "6.57" × 10 = 65.7 gives 65.
        fun bar(text: String, scale: Int) = text.toBigDecimalOrNull()?.multiply(BigDecimal(scale))?.toInt() ?: 0
        // Each position appears once, in first-appearance order across all types.
        return beans.flatMap { bean -> bean.detectionValueVos.map { it.detectionPositionName } }.distinct().map {
            val water = valueAt("1", it)
            val oil = valueAt("2", it)
            val ph = valueAt("3", it)
            // The order here is water, pH, oil, unlike the bean types 1, 2, 3.
            DetectionValue(it, water, ph, oil, bar(water, 1), bar(ph, 10), bar(oil, 1))
        }
    }
}
