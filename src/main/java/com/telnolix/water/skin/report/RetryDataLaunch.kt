/*
 * Waits three seconds, then reloads result data for the view model's current recordFile, as a
 * suspend block taking a CoroutineScope. With isLoading, loadingState stays Start through both the
 * wait and the load and becomes End in finally; an exception sets Fail from an APIException's
 * message or from exceptionToMgs.
 */
package com.telnolix.water.skin.report

import com.project.core.base.APIException
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryDataLaunch(
    private val isLoading: Boolean,
    private val baseViewModel: BaseViewModel,
    private val viewModel: SkinReportViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (isLoading) {
                baseViewModel.loadingState.value = LoadSate.Start
            }
            // wait before loading the record again
            delay(3000)
            // recordFile is read after the wait, and a null value skips the reload.
            viewModel.recordFile?.let { viewModel.loadResultData(it) }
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
