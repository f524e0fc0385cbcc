/*
 * Sends the goods bean to the shared SkinReportViewModel repository, checks the reply with
 * succeed(), then reloads result data for the current recordFile, all as a suspend block taking a
 * CoroutineScope. With isLoading, loadingState goes Start then End; any exception sets Fail, from
 * an APIException's message or from exceptionToMgs for other errors.
 */
package com.telnolix.water.skin.report

import com.telnolix.water.mvvm.model.entity.GoodsBean
import com.project.core.base.APIException
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import kotlinx.coroutines.CoroutineScope

class AddProjectLaunch(
    private val isLoading: Boolean,
    private val baseViewModel: BaseViewModel,
    private val viewModel: SkinReportViewModel,
    private val bean: GoodsBean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (isLoading) {
                baseViewModel.loadingState.value = LoadSate.Start
            }
            // If this call throws, the reload below is skipped.
            viewModel.repository.fetchGoodsInfo(bean).succeed()
            viewModel.recordFile?.let {
                viewModel.loadResultData(it)
            }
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
