package com.telnolix.water.skin.report.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import com.telnolix.water.skin.api.GoodsReportApi
import com.telnolix.water.skin.report.SolutionItemBean
import kotlinx.coroutines.launch

/** Saves the edited solution text of one report position; the outcome goes to getSaveResult. */
class EditSolutionViewModel : BaseViewModel() {
    private val repository = GoodsReportApi()
    private val saveResult = MutableLiveData<Boolean>()
    private var solution: SolutionItemBean? = null

    fun getSaveResult(): LiveData<Boolean> = saveResult

    fun getSolution(): SolutionItemBean? = solution

    fun setSolution(bean: SolutionItemBean) {
        solution = bean
    }

    /** Without a solution from the launch bundle there is nothing to save into. */
    fun saveSolution(content: String) {
        val bean = solution?.copy(content = content) ?: return
        viewModelScope.launch {
            loadingState.value = LoadSate.Start
            try {
                repository.submitSolution(bean).succeedData()
                solution = bean
                saveResult.value = true
            } catch (e: Exception) {
                e.printStackTrace()
                saveResult.value = false
            } finally {
                loadingState.value = LoadSate.End
            }
        }
    }
}
