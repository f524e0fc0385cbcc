/*
 * Renders the water test report on top of BaseReportFragment. renderReport reveals the radar and
 * water sections, then fills the banner, the radar chart, the wave gauge with its rating and
 * texts, and the three lists from the ReportBean through RadarReportMapper. The compare button
 * opens a two-level picker of earlier reports; before that, it asks the view model for the report
 * status and caches the answer in hasWaterData. Deleting a custom program arrives as a
 * LiveEventBus event and removes the row at the last clicked position. The wave animation runs
 * only between onResume and onPause.
 */
package com.telnolix.water.mvvm.view.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.customview.WaveProgressView;
import com.telnolix.water.customview.radar.RadarData;
import com.telnolix.water.customview.radar.RadarView;
import com.telnolix.water.customview.rating.NiceRatingBar;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.AllRecord;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.mvvm.model.entity.RadarItemData;
import com.telnolix.water.mvvm.model.entity.WaterBean;
import com.telnolix.water.mvvm.viewmodel.report.ReportViewModel;
import com.telnolix.water.utils.PickerUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.water.binder.AiProgramItemBinder;
import app.ui.text.SkinGradeTexts;

import java.util.List;

import water.analysis.GradeCalculator;
import water.analysis.RadarReportMapper;

/**
 * 功能描述：脸皮质检报告
 */

public class WaterFragment extends BaseReportFragment {

    public static WaterFragment newInstance() {
        return new WaterFragment();
    }

    private LinearLayout radarLayout, waterTestLayout;
    private RelativeLayout aiLayout;
    private WaveProgressView waveProgressView;
    private NiceRatingBar ratingBar;
    private RadarView radarView;

    private AppCompatTextView notWaterText;
    //评分的文本提示，护理方式，护理内容
    private AppCompatTextView degreeText, methodText, contentText;

    /**
     * Stays false until the status check's success callback stores its answer; once it is true,
     * later compare taps open the picker without asking again.
     */
    private boolean hasWaterData = false;
    /**
     * The series currently on the radar chart, kept so the next update can remove it; it is null
     * before the first render.
     */
    private RadarData radarData;

    @Override
    protected QuickItemBinder<ProgramSystemBean> createAiBinder() {
        return new AiProgramItemBinder();
    }

    @Override
    protected void initData() {
        super.initData();
        //自定义方案删除
        LiveEventBus.get("program_delete_custom", String.class).observe(this, value -> {
            removeProgramItem();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_water;
    }

    @Override
    protected void initView() {
        super.initView();
        radarLayout = findViewById(R.id.layout_radar);
        radarView = findViewById(R.id.radarView);
        radarView.setWebMode(2);
        notWaterText = findViewById(R.id.tv_not_water);
        waterTestLayout = findViewById(R.id.layout_water_test);
        aiLayout = findViewById(R.id.layout_water_ai);
        waveProgressView = findViewById(R.id.iv_water);
        ratingBar = findViewById(R.id.water_ratingBar);

        degreeText = findViewById(R.id.tv_water_degree);
        methodText = findViewById(R.id.tv_water_method);
        contentText = findViewById(R.id.tv_water_content);
        setOnClickListener(R.id.iv_water_prompt, R.id.tv_compared);
    }

    @Override
    protected int getDeviceType() {
        // The base class passes this value to the custom program binder and to the banner preview.
        return 2;
    }

    @Override
    protected void renderReport(ReportBean reportBean) {
        // Only sections that are INVISIBLE are revealed; a section set to GONE stays hidden.
        if (radarLayout.getVisibility() == View.INVISIBLE) {
            radarLayout.setVisibility(View.VISIBLE);
        }

        if (waterTestLayout.getVisibility() == View.INVISIBLE) {
            waterTestLayout.setVisibility(View.VISIBLE);
        }
        //配置我的肌肤
        setBannerImages(reportBean.getImages(), getDeviceType());
        //测试结果数据
        RadarItemData data = RadarReportMapper.buildRadarItem(reportBean);
        updateRadar(data);
        updateWaterView(reportBean);
        //ai清透方案
        setAiList(RadarReportMapper.extractDetailReports(reportBean));
        //设置自定义项目列表数据
        setProgramList(reportBean.getMagnifierCustomReports());
        //推荐项目示例图
        setProjectList(reportBean.getAnalysisReportAitagnameLinkGoods());
    }

    @Override
    public void onResume() {
        super.onResume();
        waveProgressView.startWave();
    }

    @Override
    public void onPause() {
        super.onPause();
        waveProgressView.stopWave();
    }

    /**
     * 更新水分数据
     */
    private void updateWaterView(ReportBean reportBean) {

        WaterBean waterBean = RadarReportMapper.buildWaterBean(reportBean);

        // A missing bean, or a water value that truncates to 0 (for example 0.6 becomes 0), shows
        // the "no water" text and hides the AI section. In that case the gauge, rating and texts
        // are not updated.
        if (waterBean == null) {
            notWaterText.setVisibility(View.VISIBLE);
            aiLayout.setVisibility(View.GONE);
            return;
        }
        //设置头部圆圈水量
        int waterValue = (int) waterBean.getWaterValue();
        //水分值为 0 时不显示结果
        if (waterValue == 0) {
            notWaterText.setVisibility(View.VISIBLE);
            aiLayout.setVisibility(View.GONE);
            return;
        } else {
            notWaterText.setVisibility(View.GONE);
            aiLayout.setVisibility(View.VISIBLE);
        }
        waveProgressView.setProgress(waterValue);
        // The rating and the degree text both depend on the device name as well as on the value.
        ratingBar.setRating(GradeCalculator.waterScore(reportBean.getDeviceName(), waterValue));
        degreeText.setText(SkinGradeTexts.waterText(reportBean.getDeviceName(), waterValue));

        contentText.setText(waterBean.getNursing());
        // The nursing content is always set, but the method and content views are shown only when
        // the application flag allows it.
        boolean showNursing = DjmApplication.isShowNursing();
        methodText.setVisibility(showNursing ? View.VISIBLE : View.GONE);
        contentText.setVisibility(showNursing ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新雷达图
     */
    private void updateRadar(RadarItemData radarData) {
        radarView.setVertexText(radarData.getStringList());
        // The old series is removed before the new one is added, so the chart holds only the
        // current report's data.
        radarView.removeData(this.radarData);
        this.radarData = radarData.getRadarData();
        radarView.addData(this.radarData);
    }

    @Override
    protected void openAiProgram(ProgramSystemBean beanVal) {
        showAiImages(beanVal);
    }

    @Override
    protected void onSingleClick(View view) {
        if (R.id.iv_water_prompt == view.getId()) {//说明
            showTextPopup();
        } else if (R.id.tv_compared == view.getId()) {//临床对照
            startComparison();
        }
    }

    /**
     * 开始对比
     */
    private void startComparison() {
        // If the cached answer is true, the picker opens directly. Otherwise the status is
        // requested on each tap until a success sets the flag to true.
        if (hasWaterData) {
            showComparePicker();
            return;
        }
        reportViewModel.checkReportStatus(reportViewModel.getClientId()).observe(this, this::handleIntentType);
    }

    private void handleIntentType(IntentType intentType){
        // IntentType decides which callback method runs; only onSuccess is overridden here.
        intentType.handler(new HasWaterDataCallback(this));
    }

    /**
     * A static nested class that holds an explicit fragment reference. It reaches the private
     * field and the picker through the static helpers below.
     */
    static class HasWaterDataCallback extends RepCallBack<Boolean> {

        final WaterFragment fragment;

        HasWaterDataCallback(final WaterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Boolean isData) {
            setHasWaterData(fragment, isData);
            showPickerFromCallback(fragment);
        }
    }

    private static void setHasWaterData(final WaterFragment fragment, final boolean value) {
        fragment.hasWaterData = value;
    }

    private static void showPickerFromCallback(final WaterFragment fragment) {
        fragment.showComparePicker();
    }

    /**
     * 报告对照选择
     */
    private void showComparePicker() {
        //选择对比项
        List<String> options1Items = reportViewModel.getCheckRepository().getTimeOptions();
        List<List<AllRecord.FileReport>> options2Items = reportViewModel.getCheckRepository().getReportOptions();

        // A single time group holding a single report leaves nothing else to compare, so a hint
        // toast is shown instead of the picker.
        if (options2Items.size() == 1 && options2Items.get(0).size() == 1) {
            showToastRes(R.string.text_compared_hint);
            return;
        }

        final WaterFragment self = this;
        PickerUtils.showTimeReport(requireContext(), options1Items, options2Items, (options1, option2, options3, v) -> {
            // options1 selects the time group and option2 selects the report inside it.
            AllRecord.FileReport reportData = options2Items.get(options1).get(option2);
            String[] strings = reportViewModel.getReportPaths();
            String[] report = {
                    reportData.getId(),
                    reportData.getUuid()
            };
            // A choice that matches the current report by id or by uuid is rejected with a hint.
            // Both arrays hold the id at index 0 and the uuid at index 1.
            if (strings[0].equals(report[0]) ||
                    strings[1].equals(report[1])) {
                self.showToastRes(R.string.text_compared_select_hint);
                return;
            }
            // Otherwise the comparison screen receives the client id, the current report's paths
            // and the chosen report's id and uuid.
            ComparedActivity.start(self.requireContext(), reportViewModel.getClientId(), strings, report);
        }).show();
    }
}
