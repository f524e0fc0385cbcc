/*
 * Scalp version of the report screen: renderReport fills the image banner, a horizontal grade
 * chart, the AI item list, custom programs and linked goods from one ReportBean, through the hooks
 * BaseReportFragment defines. Tapping an AI item opens its images, unless it is a scalp_alopecia
 * item without a linked tag id, which posts on the UP_HAIR_LOSS LiveEventBus channel instead. The
 * chart prompt icon opens a horizontal popup.
 */
package com.telnolix.water.mvvm.view.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.dj.water.R;
import com.telnolix.water.customview.HorizontalChartView;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.ChartBean;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.utils.FastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.water.binder.ProgramSystemItemBinder;
import app.ui.text.ReportTexts;

import java.util.List;

import report.ChartHelper;

public class ScalpFragment extends BaseReportFragment {
    private LinearLayout chartLayout;
    private HorizontalChartView chartView;

    /**
     * A null chart from ChartHelper leaves the chart view showing whatever it showed before.
     */
    private void bindChart(List<ProgramSystemBean> systemList) {
        ChartBean chartBean = ChartHelper.buildChart(systemList);
        if (chartBean != null) {
            chartView.setAnalysis(chartBean.isAnalysis());
            chartView.setGradeRatio(chartBean.getLevel());
        }
    }

    @Override
    protected void openAiProgram(ProgramSystemBean programSystem) {
        // Proceeds only when FastUtils.isFastClick returns true.
        if (FastUtils.isFastClick()) {
            // The link id counts as missing when it is null or empty, per TextUtils.isEmpty.
            boolean isAlopecia = "scalp_alopecia".equals(programSystem.getTagFlag())
                    && TextUtils.isEmpty(programSystem.getAreportLinkAitagnameId());
            if (isAlopecia) {
                LiveEventBus.get("UP_HAIR_LOSS").post("");
            } else {
                showAiImages(programSystem);
            }
        }
    }

    @Override
    protected int getDeviceType() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_scalp;
    }

    @Override
    protected QuickItemBinder<ProgramSystemBean> createAiBinder() {
        return new ProgramSystemItemBinder();
    }

    @Override
    protected void renderReport(ReportBean reportBean) {
        // Reveals the chart area only if it was INVISIBLE; a chart set to GONE stays hidden.
        if (chartLayout.getVisibility() == LinearLayout.INVISIBLE) {
            chartLayout.setVisibility(LinearLayout.VISIBLE);
        }

        setBannerImages(reportBean.getImages(),getDeviceType());
        // Tag counts come from the whole report and produce the text placed on the first custom
        // program.
        int[] intArray = ChartHelper.getTagNums(reportBean);
        List<ProgramSystemBean> systemAiList = ChartHelper.listReports(reportBean);
        bindChart(systemAiList);
        setAiList(systemAiList);
        List<ProgramCustomBean> customList = reportBean.getMagnifierCustomReports();
        // With an empty custom list no text is set, but the empty list is still passed on.
        if (customList.size() > 0) {
            customList.get(0).setDermalogicatext(ReportTexts.reportText(intArray));
        }

        setProgramList(customList);
        setProjectList(reportBean.getAnalysisReportAitagnameLinkGoods());
    }

    /**
     * Resets the shared selectedPosition to 0 as a side effect, then returns the program adapter's
     * first item cast to ProgramCustomBean.
     */
    public ProgramCustomBean getFirstCustomItem() {
        selectedPosition = 0;
        return (ProgramCustomBean) programAdapter.getItem(selectedPosition);
    }

    @Override
    protected void initView() {
        super.initView();
        // INVISIBLE hides the banner icon but keeps its space in the layout, unlike GONE.
        findViewById(R.id.iv_banner_icon).setVisibility(View.INVISIBLE);
        chartLayout = (LinearLayout) findViewById(R.id.layout_chart);
        chartView = (HorizontalChartView) findViewById(R.id.horizontalChartView);
        setOnClickListener(R.id.iv_line_prompt);
    }

    @Override
    protected void onSingleClick(View view) {
        if (R.id.iv_line_prompt == view.getId()) {
            showHorizontalPopup(view, 170, 3);
        }
    }

    public static ScalpFragment newInstance() {
        return new ScalpFragment();
    }
}
