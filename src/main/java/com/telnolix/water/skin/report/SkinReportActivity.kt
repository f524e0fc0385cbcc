package com.telnolix.water.skin.report

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.project.core.util.showToast
import com.telnolix.water.databinding.ActivitySkinReportBinding
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.mvvm.model.entity.AvgReportBean
import com.telnolix.water.skin.SkinBaseActivity
import com.telnolix.water.skin.report.edit.EditSolutionActivity
import com.telnolix.water.utils.ActivityBuilder

/**
 * 头皮报告: the positions on the left; on the right five cards per position (water / oil / pH,
 * follicles, hair loss, solution, recommended goods).
 */
class SkinReportActivity : SkinBaseActivity<ActivitySkinReportBinding>() {

    companion object {
        fun start(context: Context, recordFile: RecordFile) {
            ActivityBuilder.build(context, SkinReportActivity::class.java)
                .putParcelableKey("parcelable_record", recordFile)
                .startActivity()
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(SkinReportViewModel::class.java) }
    private val partsBinder = PartsReportBinder()
    private val partsAdapter = BaseBinderAdapter()
    private val cardsAdapter = BaseBinderAdapter()

    // A saved solution reloads the report.
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == EditSolutionActivity.RESULT_SAVED) viewModel.loadReport()
    }

    override fun initView() {
        partsAdapter.addItemBinder(AvgReportBean::class.java, partsBinder)
        binding.rvLeft.adapter = partsAdapter
        partsAdapter.setOnItemClickListener { _, _, position ->
            partsBinder.select(position)
            (binding.rv.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(viewModel.scaleByFive(position), 0)
        }
        cardsAdapter.addItemBinder(ScalpItemBean::class.java, ScalpReportBinder())
            .addItemBinder(FollicleItemBinderBean::class.java, FollicleReportAdapter())
            .addItemBinder(HairItemBinderBean::class.java, HairReportAdapter())
            .addItemBinder(SolutionItemBean::class.java, SolutionItemBinder(editLauncher))
            .addItemBinder(RecommendProjectsItemBean::class.java, RecommendProjectsBinder { item, _, goodsIndex ->
                // Tapping a goods row removes it; the add button (-1) has no goods to add here.
                item.goods.getOrNull(goodsIndex)?.let { viewModel.loadGoodsDetail(it) }
            })
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = cardsAdapter
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initObserve() {
        loadStateObserve(viewModel.loadingState)
        viewModel.resultMsg.observe(this) { showToast(it) }
        viewModel.resultData.observe(this) {
            partsAdapter.setList(it)
            cardsAdapter.setList(viewModel.getDataList())
        }
    }

    override fun initData() {
        viewModel.submitRecordFile(intent.getBundleExtra("intent_bundle")?.getParcelable("parcelable_record"))
    }
}
