/*
 * Turns a fetched scalp report and a separate water/oil/pH detection list into a flat list of
 * display items, with five entries for each averaged scalp position. loadResultData fetches the
 * report page and stops after posting a message if the result is still pending. Otherwise it
 * fetches the oil readings, rebuilds dataList through loadDataList, and only then posts avgList to
 * resultData. The three item builders share a few lookup helpers: tagFlag searches, parseTagNum to
 * turn a tag into an integer level, and mapLevelToCode and describeLevel to turn a level into a
 * code and a label.
 */
package com.telnolix.water.skin.report

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.dj.water.R
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.dp.entity.ReportBean
import com.telnolix.water.mvvm.model.entity.AvgProgramBean
import com.telnolix.water.mvvm.model.entity.AvgReportBean
import com.telnolix.water.mvvm.model.entity.GoodsBean
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean
import com.telnolix.water.mvvm.model.entity.ReportV2Bean
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import com.telnolix.water.skin.api.GoodsReportApi
import com.telnolix.water.utils.ResUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.project.core.base.BaseViewModel
import com.project.core.util.getString2
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkinReportViewModel : BaseViewModel() {

    /**
     * Within this class it is only assigned, by submitRecordFile, before that method's load is
     * launched.
     */
    internal var recordFile: RecordFile? = null
    internal val repository = GoodsReportApi()
    /**
     * Holds five entries per averaged position in a fixed order: scalp, follicle, hair loss,
     * solution, then recommended goods. It is only replaced on the main thread by loadDataList.
     */
    internal val dataList = mutableListOf<Any>()

    fun getDataList(): List<Any> {
        return dataList
    }

    /**
     * This matches the five entries that loadDataList adds per position, so position index 2 gives
     * list index 10, where that position's scalp item starts.
     */
    fun scaleByFive(lastPosition: Int): Int {
        return lastPosition * 5
    }

    fun loadReport() {
        // The block runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch(block = RetryDataLaunch(true, this, this))
    }

    internal suspend fun loadResultData(recordFile: RecordFile) {
        val result = repository.fetchReportPage(recordFile)
        // A pending result only posts its message, leaving dataList and resultData untouched.
        if (result.isAwait()) {
            resultMsg.postValue(result.msg)
            return
        }
        val data = result.succeedData()
        // A failed oil fetch does not abort the report, because findOilAsync returns an empty list
        // and the scalp item then uses "0" readings.
        val list = findOilAsync(recordFile)
        loadDataList(data, list)
        // This is posted after loadDataList has returned, so observers calling getDataList see the
        // rebuilt entries.
        resultData.postValue(data.avgList)
    }

    internal suspend fun findOilAsync(recordFile: RecordFile): List<WaterOilBean> {
        // Any exception, whether from the fetch or from succeedData, is printed and replaced by an
        // empty list.
        return try {
            repository.fetchBagOils(recordFile).succeedData()
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

    fun loadSolutionDetail(bean: GoodsBean) {
        viewModelScope.launch(block = AddProjectLaunch(true, this, this, bean))
    }

    fun loadGoodsDetail(bean: GoodsBean) {
        viewModelScope.launch(block = DelProjectLaunch(true, this, this, bean))
    }

    /**
     * For example, level 1 gives 1, level 2 gives 0, and every other value, including -1, 3 and 4,
     * gives -1.
     */
    private fun mapLevelToCode(level: Int): Int {
        return when (level) {
            1 -> 1
            2 -> 0
            else -> -1
        }
    }

    /**
     * A missing bean or tagNum becomes "-1". The value is parsed as a BigDecimal and truncated, so
     * "2.7" gives 2.
     */
    private fun parseTagNum(bean: AvgProgramBean?): Int {
        val tagNum = bean?.tagNum ?: "-1"
        return BigDecimal(tagNum).toInt()
    }

    /**
     * Returns the first averaged entry whose tagFlag matches, or null if there is none.
     */
    internal fun findAvgProgram(bean: AvgReportBean, tagFlag: String): AvgProgramBean? {
        return bean.avgMagnifierReportsVO.find { it.tagFlag == tagFlag }
    }

    /**
     * Same lookup as findAvgProgram, but over the magnifier reports of a single capture.
     */
    private fun findMagnifierReport(reportBean: ReportBean, tagFlag: String): ProgramSystemBean? {
        return reportBean.magnifierReports.find { it.tagFlag == tagFlag }
    }

    internal suspend fun loadDataList(
        data: ReportV2Bean,
        waterOils: List<WaterOilBean>,
        context: CoroutineContext = Dispatchers.Default
    ) {
        // The entries are built on the given context, Default by default, and dataList is then
        // replaced on the main thread; getDataList returns this same mutable list.
        val items = withContext(context) {
            val built = mutableListOf<Any>()
            // Each averaged position adds its five items in the same order, so entry order follows
            // avgList.
            data.avgList.forEach {
                val waterOilItemBean =
                    buildWaterOilItem(data.list, it, waterOils)
                built.add(waterOilItemBean)

                val follicleItemBean =
                    buildFollicleItem(data.list, it)
                built.add(follicleItemBean)

                val hairItemBean = buildHairLossItem(data.list, it)
                built.add(hairItemBean)

                // When no "average_solution" entry exists, the solution text is empty and the item
                // is still added.
                built.add(
                    SolutionItemBean(
                        findAvgProgram(it, "average_solution")?.solution ?: "",
                        it.uuid, it.iposition, "average_solution"
                    )
                )
                built.add(
                    RecommendProjectsItemBean(
                        it.uuid, it.iposition, it.analysisReportCaseAvgGoodsList
                    )
                )
            }
            built
        }
        withContext(Dispatchers.Main) {
            // Clearing and refilling inside one main-thread block means main-thread readers never
            // see a half-built list.
            dataList.clear()
            dataList.addAll(items)
        }
    }

    /**
     * Builds the scalp item from readings matched by position name, plus images and symptom text
     * for each capture at that position.
     */
    internal fun buildWaterOilItem(
        list: List<ReportBean>,
        avgBean: AvgReportBean,
        waterOils: List<WaterOilBean>,
    ): ScalpItemBean {
        val oilBean = waterOils.find { it.isOil() }
        // The first oil detection whose position name equals iposition supplies the value. Without
        // an oil entry or a matching position, it falls back to "0".
        var oilValue = oilBean?.detectionValueVos?.find { it.detectionPositionName == avgBean.iposition }?.detectionValue ?: "0"
        val phBean = waterOils.find { it.isPH() }
        var phValue = phBean?.detectionValueVos?.find { it.detectionPositionName == avgBean.iposition }?.detectionValue ?: "0"
        var oilNum = 0
        var phNum = 0
        var waterNum = 0
        val avgWaterOil = avgBean.avgMagnifierReportsVO.find { it.tagFlag == "magn_water"}
        val waterValue = avgWaterOil?.tagValue ?: "0"
        // Parsing stops at the first bad value, so numbers parsed earlier keep their values and
        // later ones stay 0. For example, a bad oil value leaves pH and water at 0.
        try {
            oilNum = BigDecimal(oilValue).toInt()
            // pH is scaled by ten and truncated, so "5.5" becomes 55 and "5.56" becomes 55.
            phNum = BigDecimal(phValue).multiply(BigDecimal(10)).toInt()
            waterNum = BigDecimal(waterValue).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val sensityBean = findAvgProgram(avgBean, "scalp_sensity")
        val greaseBean = findAvgProgram(avgBean, "scalp_grease")
        val sevSensity = parseTagNum(sensityBean)
        val sevGrease = parseTagNum(greaseBean)
        val imgList = mutableListOf<ImgListItemBean>()
        // Each capture at this position gets one image group, labelled with the position plus a
        // 1-based index, so the second capture at "A" is labelled "A2".
        list.filter { it.iposition == avgBean.iposition }.forEachIndexed { index, bean ->
            val images = mutableListOf<ImgItemBinderBean>()
            val magSensity = findMagnifierReport(bean, "scalp_sensity")
            if (null != magSensity){
                // Both strings are split on commas. The second image is added before the first,
                // and each prefers the local path when that file exists, otherwise the AI image
                // URL.
                val locapath = magSensity.locapath.split(",")
                val aiImageUrl = magSensity.aiImageUrl.split(",")
                if (locapath.isNotEmpty() && aiImageUrl.isNotEmpty()){
                    if (locapath.size > 1 && aiImageUrl.size > 1){
                        images.add(
                            ImgItemBinderBean(if (FileUtils.isFileExists(locapath[1])) {
                                locapath[1]
                            }else {
                                aiImageUrl[1]
                            },ResUtils.getString(R.string.text_mgt)
                        ))
                    }
                    images.add(
                        ImgItemBinderBean(if (FileUtils.isFileExists(locapath[0])) {
                            locapath[0]
                        }else {
                            aiImageUrl[0]
                        },ResUtils.getString(R.string.text_cdt)
                    ))
                }
            }
            val magGrease = findMagnifierReport(bean, "scalp_grease")
            if (null != magGrease){
                images.add(ImgItemBinderBean(magGrease.path,ResUtils.getString(R.string.text_tp_yz)))
            }
            imgList.add(ImgListItemBean("${avgBean.iposition}${(index+1)}", images))
        }
        val scalpItemBean = ScalpItemBean(
            avgBean.iposition, phValue, phNum, oilValue, oilNum, waterValue, waterNum,
            mapLevelToCode(sevSensity),
            describeLevel(sevSensity),
            mapLevelToCode(sevGrease),
            describeLevel(sevGrease), "", imgList
        )

        // The environment section opens with a header, then adds the water text and any oil and pH
        // wording for nonzero readings. Values of oilLevel or phLevel that are not listed add
        // nothing.
        var ofdValue = "${ResUtils.getString(R.string.text_tp_environment)}:\n"
        if (waterNum > 0 && avgWaterOil != null && !avgWaterOil.dermalogicatext.isNullOrEmpty()){
            ofdValue = ofdValue + avgWaterOil.dermalogicatext + ";"
        }
        if (oilNum > 0){
            when(scalpItemBean.oilLevel){
                1 -> ofdValue += ResUtils.getString(R.string.text_tp_oiliness)
                -1 -> ofdValue += ResUtils.getString(R.string.text_tp_dryness)
            }
        }
        if (phNum > 0){
            when(scalpItemBean.phLevel){
                1, -1 -> ofdValue += ResUtils.getString(R.string.text_tp_acidness)
            }
        }
        // When water, oil and pH are all 0, the header is dropped entirely, so the symptom text
        // starts with the sensitivity section.
        if (waterNum > 0 || oilNum > 0 || phNum > 0){
            ofdValue += "\n"
        }else {
            ofdValue = ""
        }

        ofdValue += formatSection(
            sensityBean?.dermalogicatext,
            ResUtils.getString(R.string.text_tp_mg)
        )
        ofdValue += formatSection(
            greaseBean?.dermalogicatext,
            ResUtils.getString(R.string.text_tp_yz)
        )
        // symptom is set after construction because it depends on the levels stored in the bean.
        scalpItemBean.symptom = ofdValue

        return scalpItemBean
    }

    /**
     * Null or empty text gives "". Otherwise the section is the title, a colon and newline, then
     * the text and a newline.
     */
    private fun formatSection(value: String?, title: String): String {
        return if (!TextUtils.isEmpty(value)) {
            "$title:\n$value\n"
        } else ""
    }

    /**
     * Builds the follicle item from the count, density and volume levels, with one image group per
     * capture at the position.
     */
    internal fun buildFollicleItem(
        list: List<ReportBean>,
        avgBean: AvgReportBean
    ): FollicleItemBinderBean {
        val countBean = findAvgProgram(avgBean, "scalp_hair_follicle")
        val hole = parseTagNum(countBean)
        val denseBean = findAvgProgram(avgBean, "hair_follicles_are_dense")
        val celeve = parseTagNum(denseBean)
        val volumeBean = findAvgProgram(avgBean,"avg_hair_follicle_volume")
        val voleve = parseTagNum(volumeBean)
        var health = formatSection(
            countBean?.dermalogicatext,
            ResUtils.getString(R.string.text_tp_ds)
        )
        health += formatSection(
            denseBean?.dermalogicatext,
            ResUtils.getString(R.string.text_hair_follicle_density)
        )
        health += formatSection(
            volumeBean?.dermalogicatext,
            ResUtils.getString(R.string.text_hair_follicle_avg)
        )
        val detail = mutableListOf<ImgListItemBean>()
        val rightBean = list.filter { it.iposition == avgBean.iposition }
        rightBean.forEachIndexed { index1, bean ->
            val images = mutableListOf<ImgItemBinderBean>()
            val magHole = findMagnifierReport(bean, "scalp_hair_follicle")
            magHole?.let {
                images.add(ImgItemBinderBean(it.path, ResUtils.getString(R.string.text_tp_ds)))
            }
            val magDense = findMagnifierReport(bean, "hair_follicles_are_dense")
            magDense?.let {
                images.add(ImgItemBinderBean(it.path, ResUtils.getString(R.string.text_hair_follicle_density)))
            }
            val magVolume = findMagnifierReport(bean, "avg_hair_follicle_volume")
            magVolume?.let {
                images.add(ImgItemBinderBean(it.path, ResUtils.getString(R.string.text_hair_follicle_hair)))
            }
            detail.add(
                ImgListItemBean("${avgBean.iposition}${(index1 + 1)}", images)
            )
        }

        // The count and density levels pass through mapLevelToCode, but the volume level is passed
        // raw.
        return FollicleItemBinderBean(
            mapLevelToCode(hole),
            describeLevel(hole),
            mapLevelToCode(celeve),
            when(celeve){
                -1 -> getString2(R.string.text_tp_health)
                // For density, -1 gives the health label, 1 and 2 have their own labels, and every
                // other value, including 0 and 3, gives the sparse label.
                1 -> ResUtils.getString(R.string.text_tighter)
                2 -> ResUtils.getString(R.string.text_secondary)
                else -> ResUtils.getString(R.string.text_sparse)
            },
            voleve,
            when (voleve) {
                -1 -> getString2(R.string.text_tp_health)
                // Volume uses the same pattern, where any level other than -1, 1 or 2 gives the
                // low-density label.
                1 -> ResUtils.getString(R.string.text_density_high)
                2 -> ResUtils.getString(R.string.text_density_medium)
                else -> ResUtils.getString(R.string.text_density_low)
            },
            health, detail
        )
    }

    /**
     * Builds the hair-loss item from the loss, thickness and fine-hair levels. Each capture
     * contributes one group holding at most one recognition image.
     */
    internal fun buildHairLossItem(
        list: List<ReportBean>,
        avgBean: AvgReportBean,
    ): HairItemBinderBean {
        val lossBean = findAvgProgram(avgBean, "scalp_alopecia")
        val wigtheve = parseTagNum(lossBean)
        val thickBean = findAvgProgram(avgBean, "hair_thickness")
        val cdeve = parseTagNum(thickBean)
        val fineBean = findAvgProgram(avgBean, "proportion_of_fine_hair")
        val bileve = parseTagNum(fineBean)

        var xlsxStr = formatSection(
            lossBean?.dermalogicatext, ResUtils.getString(R.string.text_hair_loss)
        )
        xlsxStr += formatSection(
            thickBean?.dermalogicatext,ResUtils.getString(R.string.text_hair_thickness)
        )
        xlsxStr += formatSection(
            fineBean?.dermalogicatext,ResUtils.getString(R.string.text_low_hair_ratio)
        )

        val detail = mutableListOf<ImgListItemBean>()
        val rightBean = list.filter { it.iposition == avgBean.iposition }
        rightBean.forEachIndexed { index, bean ->
            val images = mutableListOf<ImgItemBinderBean>()
            val magBean = findMagnifierReport(bean, "scalp_alopecia")
            magBean?.let {
                images.add(ImgItemBinderBean(it.path,ResUtils.getString(R.string.text_hair_recognition)))
            }
            detail.add(
                ImgListItemBean("${avgBean.iposition}${(index+1)}", images)
            )
        }
        return HairItemBinderBean(
            mapLevelToCode(wigtheve),
            describeLevel(wigtheve),
            mapLevelToCode(cdeve),
            when(cdeve){
                // Levels 1 to 3 get their own thickness labels, and anything else, including the
                // -1 default, gives the health label.
                1 -> ResUtils.getString(R.string.text_thick)
                2 -> ResUtils.getString(R.string.text_secondary)
                3 -> ResUtils.getString(R.string.text_thin)
                else -> getString2(R.string.text_tp_health)
            },
            mapLevelToCode(bileve),
            when(bileve){
                // Fine-hair ratio follows the same mapping, with 1 to 3 labelled and everything
                // else given the health label.
                1 -> ResUtils.getString(R.string.text_low)
                2 -> ResUtils.getString(R.string.text_secondary)
                3 -> ResUtils.getString(R.string.text_high)
                else -> getString2(R.string.text_tp_health)
            }, xlsxStr, detail
        )
    }

    /**
     * A null argument does nothing, leaving both recordFile and any running load as they were.
     */
    fun submitRecordFile(parcelable: RecordFile?) {
        parcelable?.let {
            recordFile = it
            viewModelScope.launch(block = LoadRecordLaunch(true, this, this, it))
        }
    }

    /**
     * Level 1 and every level outside 1 to 4 both give a health label, though through different
     * lookups.
     */
    private fun describeLevel(level: Int): String {
        return when (level) {
            1 -> ResUtils.getString(R.string.text_tp_health)
            2 -> ResUtils.getString(R.string.text_tp_mild)
            3 -> ResUtils.getString(R.string.text_tp_serious)
            4 -> ResUtils.getString(R.string.text_tp_danger)
            else -> getString2(R.string.text_tp_health)
        }
    }

    /**
     * resultData receives avgList only after dataList is rebuilt, while resultMsg receives the
     * message of a pending report result.
     */
    val resultData = MutableResult<List<AvgReportBean>>()
    val resultMsg = MutableResult<String>()
}
