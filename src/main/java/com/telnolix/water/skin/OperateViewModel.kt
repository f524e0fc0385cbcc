package com.telnolix.water.skin

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnolix.water.dp.entity.RecordFile

/**
 * The detection flow of OperateActivity: photos (TakeOperateModule), local check with the USB
 * camera (UsbCameraModule), then the oil and pH test (CameraOnly). "ModuleType" 0, 1 or 2 picks
 * the module to start at; with "isSingleModule" only that one runs.
 */
class OperateViewModel : ViewModel() {
    private val allModules = listOf(SkinModule.TakeOperateModule, SkinModule.UsbCameraModule, SkinModule.CameraOnly)
    private var record = RecordFile()
    /**
     * Until handleIntent runs, only the photo module is set.
     */
    private var modules: List<SkinModule> = allModules.take(1)
    private var index = 0
    private val module = MutableLiveData<SkinModule>()
    private val event = MutableLiveData<Boolean>()

    /** Photos and videos taken in the local check; none left asks before skipping it. */
    var capturedCount = 0

    /** Reads the record and modules from the "intent_bundle" extra, then calls onLoaded. */
    fun handleIntent(intent: Intent, onLoaded: () -> Unit) {
        val bundle = intent.getBundleExtra("intent_bundle")
        bundle?.getParcelable<RecordFile>("parcelable_record")?.let { record = it }
        // A missing bundle reads as 0. A ModuleType outside 0..2 falls back to the first module.
        val first = allModules.getOrElse(bundle?.getInt("ModuleType", 0) ?: 0) { allModules[0] }
        // isSingleModule defaults to true, so a missing bundle or key runs one module. Otherwise
        // the modules run from first onward, e.g. ModuleType 1 runs UsbCameraModule then
        // CameraOnly.
        modules = if (bundle?.getBoolean("isSingleModule", true) != false) listOf(first)
        else allModules.drop(allModules.indexOf(first))
        // Each new intent restarts at the first chosen module.
        index = 0
        module.value = modules[index]
        onLoaded()
    }

    fun getRecord(): RecordFile = record

    fun moduleLiveData(): LiveData<SkinModule> = module

    /** Posts true once the last module is done. */
    fun moduleEvent(): LiveData<Boolean> = event

    /**
     * True only on the USB step when nothing has been captured.
     */
    fun needsSkipConfirm(): Boolean = module.value == SkinModule.UsbCameraModule && capturedCount == 0

    fun nextStep() {
        // On the last module, event is posted instead of advancing. Each further call posts true
        // again.
        if (index + 1 < modules.size) {
            index++
            module.value = modules[index]
        } else {
            event.value = true
        }
    }
}
