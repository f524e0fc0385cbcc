/*
 * Saves one record through the repository on OilViewModel, then posts Saved(true) only if no
 * uploads or deletes are still pending, and Saved(false) otherwise. When isLoading is set,
 * loadingState goes to Start before the save, and to End in the finally block even when the save
 * fails.
 */
package com.telnolix.water.skin.fragment

import com.telnolix.water.dp.entity.RecordFile
import com.project.core.base.APIException
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend (CoroutineScope) -> Unit function type, so it can be passed where such a
 * block is expected; invoke never uses the scope.
 */
class SaveRecordCoroutine(
    private val isLoading: Boolean,
    private val baseViewModel: BaseViewModel,
    private val oilViewModel: OilViewModel,
    private val recordFile: RecordFile
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (isLoading) baseViewModel.loadingState.value = LoadSate.Start

            val result = oilViewModel.repository.saveRecord(recordFile.clientId, recordFile.uuid)
            // The second element is sent as the length in every Saved state.
            val len = result[1]

            if (oilViewModel.repository.pendingUploads()
                    .isEmpty() && oilViewModel.repository.pendingDeletes().isEmpty()
            ) {
                oilViewModel.saveResult.postValue(OilViewModel.UiState.Saved(true, len))

            } else {
                // Pending local changes remain: remove the saved record when its id was returned
                if (result.size >= 2) {
                    oilViewModel.repository.removeRecord(recordFile.clientId, result[0])
                    oilViewModel.saveResult.postValue(OilViewModel.UiState.Saved(false, len))
                } else {
                    oilViewModel.saveResult.postValue(OilViewModel.UiState.Saved(false, len))
                }
            }
        } catch (e: Exception) {
            // APIException messages are shown as they are; other exceptions go through
            // exceptionToMgs.
            baseViewModel.loadingState.value =
                if (e is APIException) LoadSate.Fail(e.message.toString())
                else LoadSate.Fail(baseViewModel.exceptionToMgs(e))
            e.printStackTrace()
        } finally {
            // Runs after both success and failure, so End always follows a Fail state.
            if (isLoading) baseViewModel.loadingState.value = LoadSate.End
        }
    }
}
