/*
 * Drives a skin-part detail view in which four thumbnail tabs choose which of a report's four
 * images fills the main area, and a comparison mode shows a second report's matching image beside
 * the first. The shared state is the selected tab, the left and right reports, and the expanded
 * flag. Tab clicks, popup picks and the contrast button all end in refreshImages, which loads
 * images by the tab's fixed index. setReport supplies the left report. A popup pick supplies the
 * right report and expands the view. Every change of expanded state is posted to the view model's
 * single-mode value.
 */
package com.telnolix.water.skin.details

import android.view.View
import android.widget.TextView
import com.dj.water.R
import com.telnolix.water.databinding.ItemPartsDetailsBinding
import com.telnolix.water.dp.entity.ReportBean
import com.telnolix.water.popup.ListPartTextPop
import com.telnolix.water.popup.ReportPopupHelper
import com.google.android.material.imageview.ShapeableImageView
import com.project.core.util.getColor

internal class PartsDetailsController(
    private val binding: ItemPartsDetailsBinding,
    private val viewModel: SkinDetailsViewModel
) : ListPartTextPop.ItemSelectListener {

    /**
     * The active tab label: its id chooses the image index, and its text is used in the comparison
     * captions.
     */
    private var selectedTab: TextView
    /**
     * True while the two-image comparison is shown instead of the single image.
     */
    private var expanded = false
    /**
     * leftReport comes from setReport, and rightReport from a pick in the report popup.
     */
    private var leftReport: ReportBean? = null
    private var rightReport: ReportBean? = null

    init {
        selectedTab = binding.tvRg
        // Tapping sclDb opens the report picker anchored to it; the other four handlers switch
        // tabs.
        binding.sclDb.setOnClickListener(::onDbClick)
        binding.sivRg.setOnClickListener(::onRgClick)
        binding.sivJh.setOnClickListener(::onJhClick)
        binding.sivWl.setOnClickListener(::onWlClick)
        binding.sivUv.setOnClickListener(::onUvClick)
        binding.tvContrast.setOnClickListener(::onContrastClick)
        setExpanded(false)
    }

    private fun onDbClick(view: View) {
        showPartsPopup(binding.sclDb)
    }

    private fun onRgClick(view: View) {
        selectTab(binding.tvRg)
    }

    private fun onJhClick(view: View) {
        selectTab(binding.tvJh)
    }

    private fun onWlClick(view: View) {
        selectTab(binding.tvWl)
    }

    private fun onUvClick(view: View) {
        selectTab(binding.tvUv)
    }

    /**
     * Leaves comparison mode and redraws the single image for the current tab.
     */
    private fun onContrastClick(view: View) {
        setExpanded(false)
        refreshImages()
    }

    /**
     * Stores the tab and reloads the images, then repaints all four tabs by comparing view ids, so
     * only the chosen tab gets the highlighted background and text colour.
     */
    fun selectTab(tv: TextView) {
        selectedTab = tv
        refreshImages()
        binding.sflRg.shapeDrawableBuilder.setSolidColor(
            (if (tv.id == binding.tvRg.id) R.color.color_text_FF9D7C else R.color.transparent).getColor()
        ).intoBackground()
        binding.tvRg.setTextColor(
            (if (tv.id == binding.tvRg.id) R.color.color_text_FF7C50 else R.color.white).getColor()
        )
        binding.sflJh.shapeDrawableBuilder.setSolidColor(
            (if (tv.id == binding.tvJh.id) R.color.color_text_FF9D7C else R.color.transparent).getColor()
        ).intoBackground()
        binding.tvJh.setTextColor(
            (if (tv.id == binding.tvJh.id) R.color.color_text_FF7C50 else R.color.white).getColor()
        )
        binding.sflWl.shapeDrawableBuilder.setSolidColor(
            (if (tv.id == binding.tvWl.id) R.color.color_text_FF9D7C else R.color.transparent).getColor()
        ).intoBackground()
        binding.tvWl.setTextColor(
            (if (tv.id == binding.tvWl.id) R.color.color_text_FF7C50 else R.color.white).getColor()
        )
        binding.sflUv.shapeDrawableBuilder.setSolidColor(
            (if (tv.id == binding.tvUv.id) R.color.color_text_FF9D7C else R.color.transparent).getColor()
        ).intoBackground()
        binding.tvUv.setTextColor(
            (if (tv.id == binding.tvUv.id) R.color.color_text_FF7C50 else R.color.white).getColor()
        )
    }

    private fun refreshImages() {
        if (expanded) {
            // Captions read "<report iposition> - <tab text>", for example "X - Y"; a null report
            // renders as "null" in the template.
            binding.tvLeftLabel.text = "${leftReport?.iposition} - ${selectedTab.text}"
            loadPartImage(selectedTab, leftReport, binding.sivImgLeft)
            binding.tvRightLabel.text = "${rightReport?.iposition} - ${selectedTab.text}"
            loadPartImage(selectedTab, rightReport, binding.sivImgRight)
        } else {
            loadPartImage(selectedTab, leftReport, binding.sivImg)
        }
    }

    /**
     * Loads nothing when bean is null or has fewer than four images (this return exits the whole
     * method). Otherwise the Rg, Jh, Wl and Uv tabs map to images 0, 1, 2 and 3; a view matching
     * none loads nothing.
     */
    private fun loadPartImage(view: TextView, bean: ReportBean?, view1: ShapeableImageView) {
        bean?.apply {
            if (images.isEmpty() || images.size < 4) {
                return
            }
            when {
                view.id == binding.tvRg.id -> {
                    view1.loadImage(images[0].pathOrUrl)
                }
                view.id == binding.tvJh.id -> {
                    view1.loadImage(images[1].pathOrUrl)
                }
                view.id == binding.tvWl.id -> {
                    view1.loadImage(images[2].pathOrUrl)
                }
                view.id == binding.tvUv.id -> {
                    view1.loadImage(images[3].pathOrUrl)
                }
            }
        }
    }

    private fun showPartsPopup(view: View) {
        // The picker opens only after the view model delivers the report list; the current
        // rightReport is passed in, and the pick comes back through onItemSelected.
        viewModel.loadReportList {
            ReportPopupHelper.showListPartTextPop(binding.root.context,view,it,rightReport,this@PartsDetailsController)
        }
    }

    override fun onItemSelected(position: Int, item: ReportBean) {
        // The right report is stored and the view is expanded before refreshing, so refreshImages
        // takes the two-image branch.
        rightReport = item
        setExpanded(true)
        refreshImages()
    }

    fun setExpanded(expand: Boolean) {
        // Unchanged state is ignored, which avoids posting a duplicate single-mode value.
        if (expand == expanded) {
            return
        }
        expanded = expand
        viewModel.getSingleMode().postValue(!expanded)
        // INVISIBLE rather than GONE keeps the hidden views' layout space, so the layout does not
        // shift when the mode toggles.
        binding.sivImg.visibility = if (expanded) View.INVISIBLE else View.VISIBLE
        binding.sivImgLeft.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
        binding.sivImgRight.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
        binding.tvLeftLabel.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
        binding.tvRightLabel.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
        binding.tvContrast.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
    }

    fun setReport(serializable: ReportBean) {
        leftReport = serializable
        serializable?.apply {
            // Thumbnails are filled only when there are at least four images; otherwise they keep
            // whatever they showed before.
            if (!images.isEmpty() && images.size >= 4) {
                binding.sivRg.loadImage(serializable.images[0].pathOrUrl)
                binding.sivJh.loadImage(serializable.images[1].pathOrUrl)
                binding.sivWl.loadImage(serializable.images[2].pathOrUrl)
                binding.sivUv.loadImage(serializable.images[3].pathOrUrl)
            }
        }
        // Re-selecting the first tab also runs refreshImages, so the main image shows images[0] of
        // the new report.
        selectTab(binding.tvRg)
    }

}
