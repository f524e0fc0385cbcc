package com.project.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnolix.water.http.exception.ApiException

/** Coroutine-style view model base: a loading state stream and the text shown for a failure. */
open class BaseViewModel : ViewModel() {
    val loadingState = MutableLiveData<LoadSate>()

    /**
     * Any Throwable, not just an ApiException, maps to display text here.
     */
    fun exceptionToMgs(e: Throwable): String = ApiException.handleException(e)
}
