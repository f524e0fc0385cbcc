/*
 * Runs the oil and pH step. Three lists are wired up: the positions to choose from, the oil
 * readings and the pH readings. The oil and pH icons run their mode actions and highlight only the
 * icon clicked. The start button passes to ReadyStateHandler. Readings from OilBleConnect go to
 * OilViewModel.onReading, and each time detecting turns false, RunPendingAction runs. Next saves
 * the record held by operateViewModel. A successful Saved advances the operate flow, and anything
 * else shows a toast.
 */
package com.telnolix.water.skin.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.text.PartLabels
import com.chad.library.adapter.base.BaseBinderAdapter
import com.oil.ble.OilBleConnect
import com.telnolix.water.ToastUtils2
import com.telnolix.water.databinding.TakeStep3Binding
import com.telnolix.water.test.OilAdapter
import com.telnolix.water.test.PHAdapter
import com.telnolix.water.test.PartsSelectBinder

/**
 * 油脂/pH 检测: pick a position and oil or pH, start, and the meter's next reading of that kind is
 * stored at the position; next saves the readings with the record.
 */
class OilOperateFragment : BaseOperateFragment<TakeStep3Binding>() {
    /**
     * Scoped to this fragment, so the stored readings last only as long as it does.
     */
    val viewModel by lazy { ViewModelProvider(this).get(OilViewModel::class.java) }
    val bleConnect = OilBleConnect
    val stepSelector = PartsSelectBinder()
    private val partsAdapter = BaseBinderAdapter()
    private val oilAdapter = OilAdapter()
    private val phAdapter = PHAdapter()

    override fun initView() {
        partsAdapter.addItemBinder(String::class.java, stepSelector)
        binding.rlParts.adapter = partsAdapter
        // The index of a clicked item in this list is what PositionSelector receives.
        partsAdapter.setList(PartLabels.skinTypeNames())
        partsAdapter.setOnItemClickListener { _, _, position -> PositionSelector(this, position).invoke() }
        binding.rlOil.adapter = oilAdapter
        binding.rlPh.adapter = phAdapter
        binding.icOil.setOnClickListener {
            SelectFirstModeAction(this).invoke()
            selectMode(it)
        }
        binding.icPh.setOnClickListener {
            SelectSecondModeAction(this).invoke()
            selectMode(it)
        }
        binding.startBtn.setOnClickListener { ReadyStateHandler(this).invoke(true) }
        binding.tvReset.setOnClickListener { viewModel.reset() }
        binding.tvNext.setOnClickListener { viewModel.saveRecord(operateViewModel.getRecord()) }
        // Called from here, so the observers are registered after the adapters are in place.
        initView2()
    }

    override fun initView2() {
        loadStateObserve(viewModel.loadingState)
        viewModel.oilList.observe(viewLifecycleOwner) { oilAdapter.setList(it) }
        viewModel.phList.observe(viewLifecycleOwner) { phAdapter.setList(it) }
        // The initial false is delivered when observing starts, so RunPendingAction also runs once
        // at the start, not only after readings.
        viewModel.detecting.observe(viewLifecycleOwner) { if (!it) RunPendingAction(this).invoke() }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            // UiState has only Saved, so the toast means either a failed save or some other state.
            if (it is OilViewModel.UiState.Saved && it.success) operateViewModel.nextStep()
            else ToastUtils2.showToast("保存失败")
        }
        // Every reading is forwarded; OilViewModel drops those that arrive outside a detection.
        bleConnect.readingData.observe(viewLifecycleOwner) { viewModel.onReading(it) }
    }

    override fun initData() {
        // Starts the meter connection only when it is not already connected, so coming back to
        // this step keeps the existing one.
        if (!bleConnect.isConnected()) bleConnect.start()
    }

    private fun selectMode(view: View) {
        // Compares against the view clicked, so exactly one of the two icons ends up selected.
        binding.icOil.isSelected = view == binding.icOil
        binding.icPh.isSelected = view == binding.icPh
    }

    /** Controls stay off while a reading is awaited. */
    fun setControlsEnabled(enabled: Boolean) {
        binding.rlParts.isEnabled = enabled
        binding.icOil.isEnabled = enabled
        binding.icPh.isEnabled = enabled
        binding.tvReset.isEnabled = enabled
        binding.tvNext.isEnabled = enabled
    }

    /** After a reading: controls and the start button come back for the next one. */
    fun runPending() {
        setControlsEnabled(true)
        binding.startBtn.visibility = View.VISIBLE
    }
}
