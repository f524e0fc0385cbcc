package water.analysis;

import com.telnolix.water.customview.radar.RadarData;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.mvvm.model.entity.RadarItemData;
import com.telnolix.water.mvvm.model.entity.WaterBean;

import app.ui.text.SkinGradeTexts;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps {@link ReportBean} AI analysis data into UI-ready objects for the radar chart.
 * 
 * <p>Delegates all grade↔score conversions to {@link ScoreMapper}.</p>
 */
public class RadarReportMapper {

    /**
     * Build a complete {@link RadarItemData} from a {@link ReportBean}.
     *
     * @param reportBean the AI analysis report
     * @return radar data + labels, ready for drawing
     */
    public static RadarItemData buildRadarItem(ReportBean reportBean) {
        List<ProgramSystemBean> list = reportBean.getMagnifierReports();
        // Assumes a non-empty list whose first entry is water; an empty list throws.
        int waterValue = (int) Math.ceil(list.get(0).getTagValue());

        // A zero water reading drops the first entry so the radar has one fewer axis.
        int start = (waterValue == 0) ? 1 : 0;
        List<Float> scoreList = buildRadarScores(
                reportBean.getDeviceName(), start, list);

        // Title set must match the score count chosen by start, or labels and axes misalign.
        List<String> titleText = (waterValue == 0)
                ? SkinGradeTexts.skinTypeNames()
                : SkinGradeTexts.skinTypeNamesWithMoisture();

        return new RadarItemData(new RadarData(scoreList), titleText);
    }

    /**
     * Extract per-metric radar scores from a list of ProgramSystemBean.
     *
     * <p>Each metric's {@code tagFlag} determines which score function to apply.
     * The {@code startIndex} controls whether water (waterValue=0) is excluded.</p>
     *
     * @param deviceName        device identifier (used by water scoring)
     * @param startIndex        0 = include water, 1 = skip water
     * @param programSystemList source data beans
     * @return ordered list of scores for the radar chart
     */
    public static List<Float> buildRadarScores(
            String deviceName,
            int startIndex,
            List<ProgramSystemBean> programSystemList) {

        List<Float> itemList = new ArrayList<>();
        // Scores are kept in list order, which must match the title order.
        for (int i = startIndex; i < programSystemList.size(); i++) {
            String tagFlag = programSystemList.get(i).getTagFlag();
            int v = (int) Math.ceil(programSystemList.get(i).getTagValue());
            float score;
            if ("magn_water".equals(tagFlag)) {
                score = ScoreMapper.waterScore(deviceName, v);
            } else if ("magn_sebum".equals(tagFlag)) {
                score = ScoreMapper.sebumScore(v);
            } else if ("magn_sensity".equals(tagFlag)) {
                score = ScoreMapper.sensitivityScore(v);
            } else if ("magn_wrinkle".equals(tagFlag)) {
                score = ScoreMapper.wrinkleScore(v);
            } else if ("magn_pore_clogging".equals(tagFlag)) {
                score = ScoreMapper.cloggedPoreScore(v);
            } else if ("magn_pore_large".equals(tagFlag)) {
                score = ScoreMapper.largePoreScore(v);
            } else if ("magn_pigmentation".equals(tagFlag)) {
                score = ScoreMapper.pigmentationScore(v);
            } else {
                // Unknown tags still get a small nonzero score so the axis stays visible.
                score = 0.1f;
            }
            itemList.add(score);
        }
        return itemList;
    }

    /**
     * Extract the detail report list (skipping water, which is always first).
     *
     * @param reportBean local or server report
     * @return list of 6 metric items, or null if invalid
     */
    public static List<ProgramSystemBean> extractDetailReports(ReportBean reportBean) {
        List<ProgramSystemBean> list = reportBean.getMagnifierReports();
        // Exactly seven entries are required, water first then six metrics; anything else returns
        // null.
        if (list == null || list.size() != 7) return null;
        List<ProgramSystemBean> detail = new ArrayList<>();
        for (int i = 1; i < list.size(); i++) {
            detail.add(list.get(i));
        }
        return detail;
    }

    /**
     * Build a {@link WaterBean} from the first (water) item of the report.
     *
     * @param reportLocal local report bean
     * @return populated WaterBean, or null if report is invalid
     */
    public static WaterBean buildWaterBean(ReportBean reportLocal) {
        List<ProgramSystemBean> mlist = reportLocal.getMagnifierReports();
        if (mlist == null || mlist.size() != 7) return null;
        // Entry 0 is taken as water without checking its tagFlag.
        ProgramSystemBean data = mlist.get(0);
        WaterBean water = new WaterBean();
        String tagName = data.getTagname();
        String dermatologicaText = data.getDermalogicatext();
        water.setData(data.getTagNum(), data.getTagValue(), tagName, dermatologicaText);
        return water;
    }

    /**
     * Convenience: build radar scores directly from a ProgramSystemBean list.
     *
     * <p>Delegates to {@link #buildRadarScores(String, int, List)}.</p>
     *
     * @param deviceName device identifier
     * @param aiList     program system list from AI report
     * @param startIndex 0 = include water, 1 = skip water
     * @return list of radar scores
     */
    public static List<Float> buildRadarScoresFrom(
            String deviceName,
            List<ProgramSystemBean> aiList,
            int startIndex) {
        return buildRadarScores(deviceName, startIndex, aiList);
    }
}
