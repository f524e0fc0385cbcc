/*
 * Passes the goods bean to the repository's fetchGoodsId and ignores its return value, then
 * reloads result data for the current recordFile, as a suspend block taking a CoroutineScope. With
 * isLoading, loadingState goes Start then End; any exception sets Fail from an APIException's
 * message or from exceptionToMgs.
 */
package com.telnolix.water.skin.report

import com.telnolix.water.mvvm.model.entity.GoodsBean
import com.project.core.base.APIException
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import kotlinx.coroutines.CoroutineScope

class DelProjectLaunch(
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
            viewModel.repository.fetchGoodsId(bean)
            // A null recordFile skips the reload and sets no error state.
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
