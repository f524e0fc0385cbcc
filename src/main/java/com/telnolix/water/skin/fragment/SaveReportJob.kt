/*
 * Runs the report save through SaveReportCoroutine on the IO dispatcher and can show loading on
 * baseViewModel while it runs. A failure sets a Fail state with the API message or a converted
 * one, and it posts a failed Result that carries continueOnFail. Loading ends if it was shown, and
 * submitting is cleared, whether the save succeeds or fails.
 */
package com.telnolix.water.skin.fragment

import com.project.core.base.APIException
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveReportJob(
    private val isLoading: Boolean,
    private val baseViewModel: BaseViewModel,
    private val viewModel: SkinViewModel,
    private val position: String,
    private val waterValue: Int,
    private val isContinue: Boolean,
    sourceViewModel: SkinViewModel,
    private val continueOnFail: Boolean,
    ownerViewModel: SkinViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (isLoading) {
                baseViewModel.loadingState.value = LoadSate.Start
            }
            withContext(Dispatchers.IO, SaveReportCoroutine(viewModel, position, waterValue, isContinue))
        } catch (e: Exception) {
            // APIException messages are shown as they are; other exceptions go through
            // exceptionToMgs.
            if (e is APIException) {
                baseViewModel.loadingState.value = LoadSate.Fail(e.message.toString())
            } else {
                baseViewModel.loadingState.value = LoadSate.Fail(baseViewModel.exceptionToMgs(e))
            }
            e.printStackTrace()

            viewModel.pages.postValue(SkinViewModel.UiState.Result(false, continueOnFail))
        } finally {
            if (isLoading) {
                baseViewModel.loadingState.value = LoadSate.End
            }
            // Cleared in finally so that a failed or cancelled save does not leave submitting set.
            viewModel.submitting = false
        }
    }
}
