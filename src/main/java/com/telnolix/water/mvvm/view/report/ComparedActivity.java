/*
 * Shows two skin reports side by side. Each side has a capture time, a position, an image banner,
 * a water rating bar and a row of magnifier values, and one radar chart overlays the scores of
 * both reports. initData reads the client id and two report id arrays from the launch bundle and
 * asks the view model for both reports; ReportListCallback stores them and refreshAll binds every
 * panel. Tapping a time label records which side to replace, checks through BooleanCallback that
 * the picker options are ready, and opens a time/report picker; the chosen report is fetched and
 * ReportCallback puts it into the recorded side and rebinds. Paging one banner pages the other.
 */
package com.telnolix.water.mvvm.view.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;


import com.blankj.utilcode.util.SizeUtils;
import com.dj.water.R;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.radar.RadarView;
import com.telnolix.water.customview.radar.RadarData;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.AllRecord;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.mvvm.view.adapter.img.ImageLeftTitleAdapter;
import com.telnolix.water.mvvm.view.preview.BannerActivity;
import com.telnolix.water.mvvm.viewmodel.report.ReportViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.DateUtil;
import com.telnolix.water.utils.PickerUtils;
import com.telnolix.water.utils.ResUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import app.ui.text.SkinGradeTexts;

import java.util.ArrayList;
import java.util.List;

import water.analysis.GradeCalculator;
import water.analysis.RadarReportMapper;

public class ComparedActivity extends BaseModelActivity<ReportViewModel> {
    private AppCompatTextView leftTimeView;
    private AppCompatTextView leftPositionView;
    private AppCompatTextView rightTimeView;
    private AppCompatTextView rightPositionView;
    private AppCompatTextView leftTitleView;
    private AppCompatTextView rightTitleView;

    private Banner<TakeImg, ImageLeftTitleAdapter> leftBanner;
    private Banner<TakeImg, ImageLeftTitleAdapter> rightBanner;

    private RadarView radarView;
    private LinearLayout leftRow;
    private LinearLayout centerRow;
    private LinearLayout rightRow;
    private LinearLayout leftRatingBar;
    private LinearLayout rightRatingBar;

    private ReportBean leftReport;
    private ReportBean rightReport;
    private String clientId;
    private String leftUuid;
    private String rightUuid;

    private ImageLeftTitleAdapter leftAdapter;
    private ImageLeftTitleAdapter rightAdapter;

    private RadarData leftRadarData;
    private RadarData rightRadarData;

    /**
     * Side chosen by the last time-label tap, either sideLeft (1) or sideRight (2). ReportCallback
     * compares it with the literal 1, so these constants must keep their values.
     */
    private int selectedSide;
    private final int sideLeft = 1;
    private final int sideRight = 2;
    /**
     * Set by BooleanCallback from the status check; while it holds true, later taps open the
     * picker directly without querying again.
     */
    private boolean dataReady = false;

    /**
     * One drawable is shared by every rating icon, and the icon sizes are converted from dp once,
     * when the activity object is built.
     */
    private final Drawable waterDrawable = ResUtils.drawable(R.mipmap.ic_yellow_water);
    private final int ratingIconWidth = SizeUtils.dp2px(10.0F);
    private final int ratingIconHeight = SizeUtils.dp2px(16.0F);
    private final int ratingIconMargin = SizeUtils.dp2px(4.0F);

    /**
     * Builds one droplet icon for a rating bar, 10×16 dp with a 4 dp right margin to space
     * consecutive icons; bindRating adds one icon per grade point.
     */
    private ImageView createRatingIcon() {
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(waterDrawable);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ratingIconWidth, ratingIconHeight);
        params.setMargins(0, 0, ratingIconMargin, 0);
        image.setLayoutParams(params);
        return image;
    }

    /**
     * When readiness is unknown or false, observes the status check; BooleanCallback then stores
     * the result and opens the picker itself.
     */
    private void onTimeSelected() {
        if (dataReady) {
            showPicker();
        } else {
            mViewModel.checkReportStatus(clientId).observe(this,
                    type -> onDataReady(type));
        }
    }

    private boolean isZeroScore(List<ProgramSystemBean> waterAiList) {
        // Rounds up, so any positive fraction counts as non-zero (0.2 becomes 1); only values in
        // (-1, 0] give zero. An empty list throws here.
        int waterScore = (int) Math.ceil(waterAiList.get(0).getTagValue());
        return waterScore == 0;
    }

    /**
     * Selecting a page in either banner moves the other banner to the same index, which keeps the
     * two image sets aligned page by page.
     */
    private void addPageListeners() {
        this.leftBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                rightBanner.setCurrentItem(position);
            }
        });

        this.rightBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                leftBanner.setCurrentItem(position);
            }
        });
    }

    /**
     * Places magnifier entries in the seven cells by tag flag, not by list position. Percentage
     * metrics get a % suffix and counts do not, and a cell whose flag never appears stays null.
     */
    private String[] buildMagnifierRow(ReportBean report) {
        List<ProgramSystemBean> magnifierReports = report.getMagnifierReports();
        // Slot 0 belongs to the water column, which fillRow also skips.
        String[] ss = new String[7];
        int waterValue = 0;

        // Index 0 holds the water value, which is shown separately as a rating bar
        for (int i = 1; i < magnifierReports.size(); ++i) {
            ProgramSystemBean magnifierReport = magnifierReports.get(i);
            // Values are rounded up before display: 12.3 becomes 13, shown as "13%" for
            // magn_sensity or "13" for magn_wrinkle.
            waterValue = (int) Math.ceil(magnifierReport.getTagValue());
            // A flag that matches no case leaves the array unchanged.
            switch (magnifierReport.getTagFlag()) {
                case "magn_water":
                    ss[0] = "";
                    break;
                case "magn_sensity":
                    ss[1] = waterValue + "%";
                    break;
                case "magn_wrinkle":
                    ss[2] = "" + waterValue;
                    break;
                case "magn_pore_large":
                    ss[3] = "" + waterValue;
                    break;
                case "magn_pore_clogging":
                    ss[4] = "" + waterValue;
                    break;
                case "magn_pigmentation":
                    ss[5] = waterValue + "%";
                    break;
                case "magn_sebum":
                    ss[6] = waterValue + "%";
            }
        }

        return ss;
    }

    /**
     * Rejects a report already shown on either side, so the two panels never show the same uuid;
     * any other report is fetched by its id and uuid.
     */
    private void onReportSelected(AllRecord.FileReport selectReport) {
        if (!selectReport.getUuid().equals(leftUuid) && !selectReport.getUuid().equals(rightUuid)) {
            loadSingleReport(new String[]{selectReport.getId(), selectReport.getUuid()});
        } else {
            toast(R.string.text_compared_select_hint);
        }
    }

    /**
     * Full rebind after both reports load: headers and images, radar, rating rows, and finally the
     * center row of grade titles.
     */
    private void refreshAll() {
        bindReportHeaders();
        bindRadar();
        bindRatingRows();
        fillRow(this.centerRow, SkinGradeTexts.gradeTitles());
    }

    /**
     * Reads the time options and the nested per-time report lists from the view model's
     * repository.
     */
    private void showPicker() {
        List recordTimeList = mViewModel.getCheckRepository().getTimeOptions();
        List timeRecordMapList = mViewModel.getCheckRepository().getReportOptions();

        // A single time holding a single report leaves only one choice, so a hint toast is shown
        // instead of the picker.
        if (timeRecordMapList.size() == 1 && ((List) timeRecordMapList.get(0)).size() == 1) {
            toast(R.string.text_compared_hint);
        } else {
            PickerUtils.showTimeReport(this, recordTimeList, timeRecordMapList,
                    (i, i1, i2, view) -> onRecordPicked(timeRecordMapList, i, i1, i2, view)).show();
        }
    }

    /**
     * Puts the client id and the two report id arrays under the keys that initData reads back,
     * then launches the activity.
     */
    public static void start(Context context, String cId, String[] report1, String[] report2) {
        ActivityBuilder.build(context, ComparedActivity.class)
                .putString("client_id", cId)
                .putStringArray("report_1", report1)
                .putStringArray("report_2", report2)
                .startActivity();
    }

    /**
     * Records both uuids first, because onReportSelected uses them to reject duplicates; then
     * binds time, position and banner images for each side.
     */
    private void bindReportHeaders() {
        leftUuid = leftReport.getUuid();
        bindTimeAndPosition(leftTimeView, leftPositionView, leftReport);
        bindLeftImages(leftReport.getImages());

        rightUuid = rightReport.getUuid();
        bindTimeAndPosition(this.rightTimeView, this.rightPositionView, rightReport);
        bindRightImages(rightReport.getImages());
    }

    private void bindRatingRows() {
        bindRating(leftReport, leftRatingBar, leftTitleView);
        fillRow(this.leftRow, buildMagnifierRow(this.leftReport));
        bindRating(rightReport, rightRatingBar, rightTitleView);
        fillRow(this.rightRow, buildMagnifierRow(this.rightReport));
    }

    /**
     * Writes dataArray[i] into child i for i from 1 upward, so child 0 is never touched. The row
     * needs at least as many children as array entries, and every child from index 1 on must be an
     * AppCompatTextView or the cast throws.
     */
    private void fillRow(LinearLayout rowLayout, String[] dataArray) {
        for (int i = 1; i < dataArray.length; ++i) {
            ((AppCompatTextView) rowLayout.getChildAt(i)).setText(dataArray[i]);
        }
    }

    private void bindTimeAndPosition(AppCompatTextView time, AppCompatTextView position, ReportBean report) {
        time.setText(DateUtil.millis2String(report.getCreatetime(), "yyyy-MM-dd HH:mm"));
        position.setText(report.getIposition());
    }

    /**
     * Uses skinTypeNames as vertex labels only when both reports have a zero water score,
     * otherwise skinTypeNamesWithMoisture, and passes that same flag to buildRadarScores for both
     * sides. Each side's previous RadarData is removed before the new one is added, so a rebind
     * after a swap replaces that side's polygon rather than stacking a new one; each side keeps
     * its own fixed color.
     */
    private void bindRadar() {
        List<ProgramSystemBean> leftMagnifierAi = leftReport.getMagnifierReports();
        List<ProgramSystemBean> rightMagnifierAi = rightReport.getMagnifierReports();
        // Example: water values 0.0 and 0.0 give 1, while 0.0 and 0.4 give 0, because 0.4 rounds
        // up to 1.
        int zeroFlag = (isZeroScore(leftMagnifierAi) && isZeroScore(rightMagnifierAi)) ? 1 : 0;
        this.radarView.setVertexText(zeroFlag != 0 ? SkinGradeTexts.skinTypeNames() : SkinGradeTexts.skinTypeNamesWithMoisture());
        this.radarView.removeData(this.leftRadarData);
        List<Float> leftVertexList = RadarReportMapper.buildRadarScores(leftReport.getDeviceName(), zeroFlag, leftMagnifierAi);
        this.leftRadarData = new RadarData(leftVertexList, -606549);
        this.radarView.addData(this.leftRadarData);
        this.radarView.removeData(this.rightRadarData);
        List<Float> rightVertexList = RadarReportMapper.buildRadarScores(rightReport.getDeviceName(), zeroFlag, rightMagnifierAi);
        this.rightRadarData = new RadarData(rightVertexList, -6957069);
        this.radarView.addData(this.rightRadarData);
    }

    /**
     * Rounds the water value in entry 0 up and sets the title from it, even when the bar ends up
     * hidden. A value of 0 hides the bar; any other value adds one icon for each point of the
     * grade GradeCalculator derives from the device name and the value.
     */
    private void bindRating(ReportBean report, LinearLayout rowRatingBar, AppCompatTextView rowTitle) {
        List<ProgramSystemBean> magnifierReports = report.getMagnifierReports();
        ProgramSystemBean waterReport = magnifierReports.get(0);

        int waterValue = (int) Math.ceil(waterReport.getTagValue());
        ToastUtils2.logInfo("TagValue:" + waterReport.getTagValue());
        ToastUtils2.logInfo("waterValue:" + waterValue);
        rowTitle.setText(SkinGradeTexts.waterTextOrDash(report.getDeviceName(), waterValue));
        if (waterValue == 0) {
            rowRatingBar.setVisibility(LinearLayout.GONE);
        } else {
            rowRatingBar.setVisibility(LinearLayout.VISIBLE);
            int waterGrade = GradeCalculator.waterScore(report.getDeviceName(), waterValue);
            // Clearing first stops icons from piling up when a side is rebound after a new report
            // is chosen.
            rowRatingBar.removeAllViews();

            for (int i = 0; i < waterGrade; ++i) {
                rowRatingBar.addView(createRatingIcon());
            }
        }
    }

    /**
     * Called once per banner, with looping off. Clicking any image opens the preview with all of
     * that adapter's images, whichever image was tapped.
     */
    protected ImageLeftTitleAdapter createBannerAdapter(ArrayList<TakeImg> takeList, Banner<TakeImg, ImageLeftTitleAdapter> banner) {
        ImageLeftTitleAdapter adapter = new ImageLeftTitleAdapter(takeList);
        adapter.setOnBannerListener((img, i) ->
                onBannerClick(adapter, img, i));

        banner.setAdapter(adapter, false)
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this);

        return adapter;
    }

    /**
     * The first call builds the adapter; later calls replace the banner data and move the left
     * banner back to page 0 if it is elsewhere.
     */
    protected void bindRightImages(ArrayList<TakeImg> takeList) {
        if (this.rightAdapter == null) {
            this.rightAdapter = createBannerAdapter(takeList, this.rightBanner);
        } else {
            this.rightBanner.setDatas(takeList);
            if (this.leftBanner.getCurrentItem() != 0) {
                this.leftBanner.setCurrentItem(0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compared;
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.text_fx_report) + getString(R.string.text_compared));
        clientId = getString("client_id");
        String[] leftId = getBundle().getStringArray("report_1");
        String[] rightId = getBundle().getStringArray("report_2");
        loadCompare(leftId, rightId);
    }

    @Override
    protected void initView() {
        leftTimeView = (AppCompatTextView) findViewById(R.id.tv_left_time);
        leftPositionView = (AppCompatTextView) findViewById(R.id.tv_left_position);
        leftBanner = (Banner) findViewById(R.id.banner_left);

        rightTimeView = (AppCompatTextView) findViewById(R.id.tv_right_time);
        rightPositionView = (AppCompatTextView) findViewById(R.id.tv_right_position);
        rightBanner = (Banner) findViewById(R.id.banner_right);

        radarView = (RadarView) findViewById(R.id.radar);

        leftRatingBar = (LinearLayout) findViewById(R.id.ratingBar_left);
        leftTitleView = (AppCompatTextView) findViewById(R.id.title_left);
        leftRow = (LinearLayout) findViewById(R.id.row_left);

        centerRow = (LinearLayout) findViewById(R.id.row_center);

        rightRow = (LinearLayout) findViewById(R.id.row_right);
        rightRatingBar = (LinearLayout) findViewById(R.id.ratingBar_right);
        rightTitleView = (AppCompatTextView) findViewById(R.id.title_right);

        // Both time labels route to singleClick; addPageListeners needs both banners, which are
        // found above.
        setOnClickListener(R.id.tv_left_time, R.id.tv_right_time);
        addPageListeners();
    }

    protected void bindLeftImages(ArrayList<TakeImg> takeList) {
        if (this.leftAdapter == null) {
            this.leftAdapter = createBannerAdapter(takeList, this.leftBanner);
        } else {
            this.leftBanner.setDatas(takeList);
            if (this.rightBanner.getCurrentItem() != 0) {
                this.rightBanner.setCurrentItem(0);
            }
        }
    }

    @Override
    protected void singleClick(View view) {
        // Ignored until both reports are loaded, because a swap rebinds both sides. Any click
        // other than the left time label counts as the right side.
        if (leftReport != null && rightReport != null) {
            this.selectedSide = (view.getId() == R.id.tv_left_time) ? this.sideLeft : this.sideRight;
            onTimeSelected();
        }
    }

    @Override
    protected Class<ReportViewModel> initViewModel() {
        return ReportViewModel.class;
    }

    private void loadCompare(String[] leftId, String[] rightId) {
        mViewModel.queryReports(leftId, rightId, clientId)
                .observe(this, type ->
                        onCompareLoaded(type));
    }

    private void loadSingleReport(String[] selectId) {
        mViewModel.fetchReport(selectId, clientId)
                .observe(this, type ->
                        onSingleLoaded(type));
    }

    private void onDataReady(IntentType type) {
        // BooleanCallback stores the status result through setDataReady and opens the picker
        // through the hooks below.
        type.handler(new BooleanCallback(this));
    }

    private void onCompareLoaded(IntentType type) {
        type.handler(new ReportListCallback(this));
    }

    private void onSingleLoaded(IntentType type) {
        type.handler(new ReportCallback(this));
    }

    private void onBannerClick(ImageLeftTitleAdapter adapter, TakeImg img, int i) {
        BannerActivity.launch(this, adapter.getDatas(), 2);
    }

    private void onRecordPicked(List list, int i, int i1, int i2, View view) {
        // The first picker index chooses the time, and the second chooses the report within that
        // time's list.
        onReportSelected((AllRecord.FileReport) ((List) list.get(i)).get(i1));
    }

    // Package-private hooks used by the report callbacks
    int getSelectedSide() {
        return selectedSide;
    }

    void setDataReady(boolean dataReady) {
        this.dataReady = dataReady;
    }

    void setLeftReport(ReportBean report) {
        this.leftReport = report;
    }

    void setRightReport(ReportBean report) {
        this.rightReport = report;
    }

    void refreshAfterLoad() {
        refreshAll();
    }

    void showPickerFromCallback() {
        showPicker();
    }

    /**
     * ReportCallback calls these three hooks separately rather than refreshAfterLoad, so the
     * center title row is filled only on the initial load.
     */
    void bindHeadersFromCallback() {
        bindReportHeaders();
    }

    void bindRowsFromCallback() {
        bindRatingRows();
    }

    void bindRadarFromCallback() {
        bindRadar();
    }
}
