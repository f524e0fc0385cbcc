/*
 * Reloads result data for one given RecordFile through the view model, as a suspend block taking a
 * CoroutineScope, and wraps the load in loading-state updates. With isLoading, loadingState goes
 * Start before the load and End in finally; a thrown exception first sets Fail, from an
 * APIException's message or from exceptionToMgs for other errors.
 */
package com.telnolix.water.skin.report

import com.telnolix.water.dp.entity.RecordFile
import com.project.core.base.APIException
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import kotlinx.coroutines.CoroutineScope

class LoadRecordLaunch(
    private val isLoading: Boolean,
    private val baseViewModel: BaseViewModel,
    private val viewModel: SkinReportViewModel,
    private val file: RecordFile,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (isLoading) {
                baseViewModel.loadingState.value = LoadSate.Start
            }
            viewModel.loadResultData(file)
        } catch (e: Exception) {
            baseViewModel.loadingState.value =
                if (e is APIException) LoadSate.Fail(e.message.toString()) else LoadSate.Fail(
                    baseViewModel.exceptionToMgs(e)
                )
            e.printStackTrace()
        } finally {
            if (isLoading) {
                baseViewModel.loadingState.value = LoadSate.End
            }
        }
    }
}
