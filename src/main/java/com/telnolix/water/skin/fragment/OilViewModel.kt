/*
 * Holds the selected position and detect mode for the oil and pH step. startDetect opens a window
 * in which onReading takes the first reading whose kind matches the mode. The reading is stored at
 * the selected position through OilRepository, posted to oilList or phList, and the window closes.
 * saveRecord and reset work on the same repository.
 */
package com.telnolix.water.skin.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oil.ble.Reading
import com.project.core.base.BaseViewModel
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.mvvm.model.entity.WaterOilBean
import com.telnolix.water.skin.DetectMode
import com.telnolix.water.skin.SkinPosition
import kotlinx.coroutines.launch

/** The oil and pH step: one reading of the meter per start, stored at the selected position. */
class OilViewModel : BaseViewModel() {

    sealed class UiState {
        data class Saved(val success: Boolean, val count: String) : UiState()
    }

    val repository = OilRepository()
    val saveResult = MutableLiveData<UiState>()
    val oilList = MutableLiveData<List<WaterOilBean>>()
    val phList = MutableLiveData<List<WaterOilBean>>()

    /** True from startDetect until the reading arrives. */
    val detecting = MutableLiveData(false)
    /**
     * Null until selectPosition is called; readings are dropped until then.
     */
    private var position: SkinPosition? = null
    private var mode: DetectMode = DetectMode.IdleStatus

    fun selectPosition(position: SkinPosition) {
        this.position = position
    }

    fun selectDetectMode(mode: DetectMode) {
        this.mode = mode
    }

    fun hasNoDetectMode() = mode == DetectMode.IdleStatus

    fun startDetect() {
        detecting.value = true
    }

    /** Oil readings are whole numbers, pH keeps its decimals; a reading of the other kind is ignored. */
    fun onReading(reading: Reading) {
        // A reading with no position, or outside detection, is dropped and detecting is left
        // unchanged.
        val at = position ?: return
        if (detecting.value != true) return
        when (mode) {
            DetectMode.OilDetectMode -> if (reading.isPh) return
            else oilList.value = repository.addOilValue(repository.newIntValue(at, reading.value.toInt()))
            // pH values go through addWaterValue and are posted to phList.
            DetectMode.PhDetectMode -> if (!reading.isPh) return
            else phList.value = repository.addWaterValue(repository.newFloatValue(at, reading.value))
            // Idle mode, or a reading of the wrong kind, returns before detecting is cleared. The
            // window stays open for a matching reading.
            DetectMode.IdleStatus -> return
        }
        // Reached only after a value has been stored.
        detecting.value = false
    }

    fun saveRecord(recordFile: RecordFile) {
        viewModelScope.launch(block = SaveRecordCoroutine(true, this, this, recordFile))
    }

    /**
     * Clears the stored values and both lists but leaves detecting, position and mode as they are.
     */
    fun reset() {
        repository.reset()
        oilList.value = emptyList()
        phList.value = emptyList()
    }
}
