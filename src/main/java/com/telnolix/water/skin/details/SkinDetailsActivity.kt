/*
 * Shows one record's details as pages under a tab strip. The record is read from the intent, its
 * name and time are shown, and SkinDetailsViewModel is asked to load it. Each time details are
 * posted, the tab items and the page factories are rebuilt in the same order, so a tab's index is
 * its page index. Tab clicks move the pager, and page changes highlight the tab through
 * typeBinder. Refresh reloads the same record, and the report button opens SkinReportActivity.
 */
package com.telnolix.water.skin.details

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseBinderAdapter
import com.project.core.util.formatMillis
import com.telnolix.water.databinding.ActivitySkinDetailsBinding
import com.telnolix.water.dp.entity.RecordFile
import com.telnolix.water.skin.SkinBaseActivity
import com.telnolix.water.skin.report.SkinReportActivity
import com.telnolix.water.utils.ActivityBuilder

/**
 * 皮肤数据详情: one page per report position (PartFragment), per video (VideoFragment) and one
 * for the water / pH / oil averages (OilFragment), with a tab strip above the pages.
 */
class SkinDetailsActivity : SkinBaseActivity<ActivitySkinDetailsBinding>() {

    /**
     * The record goes in under "parcelable_record", the key that initData reads back from the
     * "intent_bundle" extra.
     */
    companion object {
        fun start(context: Context, recordFile: RecordFile) {
            ActivityBuilder.build(context, SkinDetailsActivity::class.java)
                .putParcelableKey("parcelable_record", recordFile)
                .startActivity()
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(SkinDetailsViewModel::class.java) }
    private val typeBinder = DetailsTypeBinder()
    private val typeAdapter = BaseBinderAdapter()
    /**
     * Factories, not fragments, because createFragment must return a new instance each time the
     * pager asks for one.
     */
    private val pages = mutableListOf<() -> Fragment>()
    /**
     * Held in the upper 32 bits of every page id, and raised on each reload so that all older ids
     * stop matching.
     */
    private var pageGeneration = 0L
    private var record: RecordFile? = null

    override fun initView() {
        typeAdapter.addItemBinder(DetailsTypeItem::class.java, typeBinder)
        binding.rvPart.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position -> binding.vp.currentItem = position }
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]()
            // Generation 2 with position 3, for example, gives (2 shl 32) + 3. containsItem splits
            // this back into 2 and 3.
            override fun getItemId(position: Int) = (pageGeneration shl 32) + position
            // Ids from an older generation return false. FragmentStateAdapter then drops those
            // fragments instead of keeping a PartFragment at a position that now holds another
            // page.
            override fun containsItem(itemId: Long) =
                itemId shr 32 == pageGeneration && (itemId and 0xFFFFFFFFL) < pages.size
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                typeBinder.select(position)
            }
        })
        binding.ivBack.setOnClickListener { finish() }
        // Does nothing until initData has found a record.
        binding.sclRefresh.setOnClickListener { record?.let { viewModel.load(it) } }
        binding.sclReport.setOnClickListener { record?.let { SkinReportActivity.start(this, it) } }
    }

    override fun initObserve() {
        loadStateObserve(viewModel.loadingState)
        viewModel.detailsLiveData().observe(this) { data ->
            val types = mutableListOf<DetailsTypeItem>()
            pages.clear()
            data.part.orEmpty().forEach {
                // The boolean is false only for the very first tab. The number is 0 for position
                // tabs, 1 for videos and 2 for the averages tab.
                types.add(DetailsTypeItem(it.iposition ?: "", types.isNotEmpty(), 0))
                pages.add { PartFragment.newInstance(it) }
            }
            data.video.orEmpty().forEachIndexed { index, video ->
                types.add(DetailsTypeItem("视频${index + 1}", types.isNotEmpty(), 1))
                pages.add { VideoFragment.newInstance(video) }
            }
            // Always added last, even with no positions or videos, so the pager never ends up
            // empty.
            types.add(DetailsTypeItem("水油pH", types.isNotEmpty(), 2))
            pages.add { OilFragment.newInstance() }
            typeAdapter.setList(types)
            // This must go up before notifyDataSetChanged so that the adapter sees the new ids.
            pageGeneration++
            binding.vp.adapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // With no record, nothing loads and both the refresh and report buttons stay inert.
        record = intent.getBundleExtra("intent_bundle")?.getParcelable("parcelable_record")
        record?.let {
            binding.tvTitle.text = it.name
            binding.tvTime.text = it.createtime.formatMillis()
            viewModel.load(it)
        }
    }
}
