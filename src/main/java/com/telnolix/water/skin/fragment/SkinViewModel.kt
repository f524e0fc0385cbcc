package com.telnolix.water.skin.fragment

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.project.core.base.BaseViewModel
import com.project.core.base.LoadSate
import com.project.core.util.BitmapUtils
import com.telnolix.water.dp.entity.FileStorageInfo
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.dp.source.DbFileSource
import com.telnolix.water.skin.DeviceType
import com.telnolix.water.skin.api.ImageUploadApi
import com.telnolix.water.skin.oss.SkinOssUploader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The USB camera step: up to four stills (one per light, retryCount is the light index), short
 * videos, and the magnifier report built from the stills and the water value.
 */
class SkinViewModel : BaseViewModel() {

    sealed class UiState {
        /** A still was kept; count stills so far. */
        data class Retry(val count: Int) : UiState()

        /** All four stills are taken. */
        object Limit : UiState()
        data class Result(val success: Boolean, val isContinue: Boolean) : UiState()
    }

    sealed class UiEvent {
        data class SaveResult(val success: Boolean, val isContinue: Boolean) : UiEvent()
    }

    val takeRepository by lazy(SingletonSupplier)
    val imageUploadApi = ImageUploadApi()
    /**
     * init resets it, so each session starts at the first light.
     */
    var retryCount = 0
    /**
     * Set by saveReport; while it stays true, further saveReport calls are ignored.
     */
    var submitting = false
    val pages = MutableLiveData<UiState>()
    val resultLiveData = MutableLiveData<UiEvent.SaveResult>()

    /** Starts a capture session for the record (water and scalp mirror). */
    fun init(record: RecordFile) {
        takeRepository.setRecordFile(record)
        takeRepository.setDeviceType(DeviceType.ScalpWaterMode)
        takeRepository.initImageDir()
        retryCount = 0
    }

    fun saveBitmap(bitmap: Bitmap, path: String) {
        BitmapUtils.saveBitmap(bitmap, path)
    }

    suspend fun uploadMagnifierPair(local: String, ai: String, context: CoroutineContext) =
        SkinOssUploader.uploadFileStorage(FileStorageInfo().apply {
            fileAction = DbFileSource.ACTION_TAKE
            fileType = DbFileSource.IMG_TYPE
            localPath = local
            netUrl = ai
        }, context)

    fun takePhoto(path: String) {
        // Runs on Dispatchers.IO because the job handles files.
        viewModelScope.launch(block = PostTakeResultJob(Dispatchers.IO, this, path))
    }

    fun saveVideo(duration: Int, position: String, shotPath: String, path: String, isContinue: Boolean) {
        // Loading is shown before the launch, so it appears at once.
        loadingState.value = LoadSate.Start
        viewModelScope.launch(block = PostVideoJob(this, duration, position, shotPath, path, isContinue))
    }

    /** Ignored while a save is running. */
    fun saveReport(position: String, waterValue: Int, isContinue: Boolean) {
        // Repeated taps during a save start no second save.
        if (submitting) return
        submitting = true
        viewModelScope.launch(
            block = SaveReportJob(true, this, this, position, waterValue, isContinue, this, isContinue, this)
        )
    }
}
