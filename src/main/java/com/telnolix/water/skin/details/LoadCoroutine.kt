/*
 * Loads one record's report, summary, score and advice lists through SkinDetailsViewModel and
 * publishes them together as SkinDetailsData. Implementing a suspend CoroutineScope function type
 * lets an instance be passed straight in as a coroutine block.
 */
package com.telnolix.water.skin.details

import com.telnolix.water.dp.entity.RecordFile
import com.project.core.base.APIException
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import kotlinx.coroutines.CoroutineScope

class LoadCoroutine(
    private val isLoading: Boolean,
    private val baseModel: BaseViewModel,
    private val model: SkinDetailsViewModel,
    private val file: RecordFile
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

    suspend fun load(
    ) {
        try {
            if (isLoading) {
                baseModel.loadingState.value = LoadSate.Start
            }
            val data = model.loadReportList(file)
            model.updateSummaryList(model.loadSummaryList(file))
            model.updateScoreList(model.loadScoreList(file))
            model.updateAdviceList(model.loadAdviceList(file))
            // Groups are built from the report list fetched first, and must be stored before
            // reportGroups() is read below.
            model.updateReportGroups(model.groupReports(data))
            model.detailsLiveData().value = SkinDetailsData(
                model.reportGroups(),
                model.scoreList(),
                model.summaryList()
            )

        } catch (e: Exception) {
            // A failure at any step skips publishing. API errors keep their own message, others go
            // through exceptionToMgs. With isLoading true, the finally block still sets End after
            // Fail.
            baseModel.loadingState.value = if (e is APIException) LoadSate.Fail(e.message.toString())
            else LoadSate.Fail(baseModel.exceptionToMgs(e))
            e.printStackTrace()
        } finally {
            if (isLoading) {
                baseModel.loadingState.value = LoadSate.End
            }
        }
    }
}
