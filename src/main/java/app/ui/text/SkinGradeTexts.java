/*
 * Turns skin-analysis grades into display text and supplies the matching parameter names. Each
 * grade method takes an interval type, normally 1 to 4, and picks a string resource through a
 * switch whose default covers any unexpected value. When a raw water number is given, it is first
 * graded by GradeCalculator.waterGrade. Name lists come in three shapes: a title array with an
 * empty first slot, a six-entry list, and a seven-entry list that puts moisture first.
 */
package app.ui.text;

import androidx.annotation.StringRes;

import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.utils.ResUtils;

import water.analysis.GradeCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 皮肤检测得分区间判定文字
 * <p>
 **/

public class SkinGradeTexts {

    /**
     * 皮肤参数名称(数组)
     */
    public static String[] gradeTitles() {
        // Slot 0 is an empty string, so the six parameter titles occupy indexes 1 to 6, each one
        // place higher than in skinTypeNames().
        String[] gradeTitles;
        if (DjmApplication.isChineseLanguage()) {
            // Chinese titles carry a unit in brackets: the area unit for sensitive, color sink and
            // sebum, and the piece unit for wrinkle, gross and clogged. Other languages get the
            // bare names.
            gradeTitles = new String[]{
                    "",
                    ResUtils.getString(R.string.text_sensitive) + "(" + ResUtils.getString(R.string.text_acreage) + ")",
                    ResUtils.getString(R.string.text_wrinkle) + "(" + ResUtils.getString(R.string.text_unit_piece) + ")",
                    ResUtils.getString(R.string.text_gross) + "(" + ResUtils.getString(R.string.text_unit_piece) + ")",
                    ResUtils.getString(R.string.text_clogged) + "(" + ResUtils.getString(R.string.text_unit_piece) + ")",
                    ResUtils.getString(R.string.text_color_sink) + "(" + ResUtils.getString(R.string.text_acreage) + ")",
                    ResUtils.getString(R.string.text_sebum) + "(" + ResUtils.getString(R.string.text_acreage) + ")"
            };
        } else {
            gradeTitles = new String[]{"",
                    ResUtils.getString(R.string.text_sensitive),
                    ResUtils.getString(R.string.text_wrinkle),
                    ResUtils.getString(R.string.text_gross),
                    ResUtils.getString(R.string.text_clogged),
                    ResUtils.getString(R.string.text_color_sink),
                    ResUtils.getString(R.string.text_sebum),
            };
        }
        return gradeTitles;
    }

    /**
     * 敏感得分区间判定
     */
    public static String sensitiveGrade(int intervalType) {
        String scoreLabel;
        // Grades 2, 3 and 4 give the mild, moderate and severe text. Grade 1 and any other value,
        // including 0 and negatives, give the no-issue text. The wrinkle, gross, clogged and color
        // sink methods below use the same mapping.
        switch (intervalType) {
            case 2:  //轻
                scoreLabel = getText(R.string.text_sensitive_mild);
                break;
            case 3: //中
                scoreLabel = getText(R.string.text_sensitive_moderate);
                break;
            case 4:  //重
                scoreLabel = getText(R.string.text_sensitive_severe);
                break;
            default: //无
                scoreLabel = getText(R.string.text_sensitive_no);
                break;
        }
        return scoreLabel;
    }

    /**
     * 皱纹得分区间判定
     */
    public static String wrinkleGrade(int intervalType) {
        String scoreLabel;
        switch (intervalType) {
            case 2: //轻
                scoreLabel = getText(R.string.text_wrinkle_mild);
                break;
            case 3: //中
                scoreLabel = getText(R.string.text_wrinkle_moderate);
                break;
            case 4: //重
                scoreLabel = getText(R.string.text_wrinkle_severe);
                break;
            default: //无
                scoreLabel = getText(R.string.text_wrinkle_no);
                break;
        }
        return scoreLabel;
    }

    /**
     * 粗大得分区间判定
     */
    public static String grossGrade(int intervalType) {
        String scoreLabel;
        switch (intervalType) {
            case 2: //轻
                scoreLabel = getText(R.string.text_gross_mild);
                break;
            case 3: //中
                scoreLabel = getText(R.string.text_gross_moderate);
                break;
            case 4: //重
                scoreLabel = getText(R.string.text_gross_severe);
                break;
            default: //无
                scoreLabel = getText(R.string.text_gross_no);
                break;
        }
        return scoreLabel;
    }

    /**
     * 阻塞得分区间判定
     */
    public static String cloggedGrade(int intervalType) {
        String scoreLabel;
        switch (intervalType) {
            case 2: //轻
                scoreLabel = getText(R.string.text_clogged_mild);
                break;
            case 3: //中
                scoreLabel = getText(R.string.text_clogged_moderate);
                break;
            case 4: //重
                scoreLabel = getText(R.string.text_clogged_severe);
                break;
            default: //无
                scoreLabel = getText(R.string.text_clogged_no);
                break;
        }
        return scoreLabel;
    }

    /**
     * 色沉得分区间判定
     */
    public static String colorSinkGrade(int intervalType) {
        String scoreLabel;
        switch (intervalType) {
            case 2: //轻
                scoreLabel = getText(R.string.text_color_sink_mild);
                break;
            case 3: //中
                scoreLabel = getText(R.string.text_color_sink_moderate);
                break;
            case 4: //重
                scoreLabel = getText(R.string.text_color_sink_severe);
                break;
            default: //无
                scoreLabel = getText(R.string.text_color_sink_no);
                break;
        }
        return scoreLabel;
    }

    /**
     * 油脂得分区间判定
     */
    public static String sebumGrade(int intervalType) {
        String scoreLabel;
        // Sebum grades differ from the others: 1 is normal and 3 is low, while 2, 4 and any
        // unexpected value all read as high.
        switch (intervalType) {
            case 1:  //正常
                scoreLabel = getText(R.string.text_sebum_normal);
                break;
            case 3: //偏少
                scoreLabel = getText(R.string.text_sebum_less);
                break;
            default:  //偏多
                scoreLabel = getText(R.string.text_sebum_more);
                break;
        }
        return scoreLabel;
    }

    /**
     * 皮肤水分得分区间判定文字
     */
    public static String waterText(String head, int number) {
        String str;
        // A zero reading short-circuits to text_no without calling GradeCalculator. Any other
        // reading is graded together with head, and the resulting interval is mapped by
        // waterGrade.
        if (number == 0) {
            str = getText(R.string.text_no);
        } else {
            int temp = GradeCalculator.waterGrade(head, number);
            str = waterGrade(temp);
        }
        return str;
    }

    /**
     * 皮肤水分得分区间判定文字
     */
    public static String waterTextOrDash(String head, int number) {
        // Same flow as waterText, but a zero reading shows a dash. An interval outside 2 to 4 from
        // GradeCalculator still gives the no-data text, so the dash appears only for zero.
        if (number == 0) {
            return "-";
        }
        int temp = GradeCalculator.waterGrade(head, number);
        return waterGrade(temp);
    }

    /**
     * 敏感，皱纹，粗大，阻塞，色沉，油脂
     * 缺水指数单独
     *
     * @return 皮肤参数名称列表
     */
    public static List<String> skinTypeNames() {
        // Returns a mutable ArrayList, unlike the fixed-size lists elsewhere, so callers may add
        // or remove entries. The order matches gradeTitles without its empty first slot.
        ArrayList<String> names = new ArrayList<>();
        String[] temp = new String[]{
                getText(R.string.text_sensitive),
                getText(R.string.text_wrinkle),
                getText(R.string.text_gross),
                getText(R.string.text_clogged),
                getText(R.string.text_color_sink),
                getText(R.string.text_sebum)};
        Collections.addAll(names, temp);
        return names;
    }

    /**
     * 缺水指数，敏感，皱纹，粗大，阻塞，色沉，油脂
     *
     * @return 皮肤参数名称列表
     */
    public static List<String> skinTypeNamesWithMoisture() {
        // These are the same names with moisture placed first, so each parameter sits one index
        // later than in skinTypeNames; code that moves between the two lists must shift indexes by
        // one.
        ArrayList<String> names = new ArrayList<>();
        String[] temp = new String[]{
                getText(R.string.text_moisture),
                getText(R.string.text_sensitive),
                getText(R.string.text_wrinkle),
                getText(R.string.text_gross),
                getText(R.string.text_clogged),
                getText(R.string.text_color_sink),
                getText(R.string.text_sebum)};
        Collections.addAll(names, temp);
        return names;
    }

    /**
     * 皮肤水分得分区间判定
     */
    public static String waterGrade(int intervalType) {
        String scoreLabel;
        // Interval 2 is good, 3 is mildly short of water and 4 is short of water; 1, 0 and
        // anything else give the no-data text.
        switch (intervalType) {
            case 2:
                scoreLabel = getText(R.string.text_good);
                break;
            case 3: //轻微缺水
                scoreLabel = getText(R.string.text_mild_water);
                break;
            case 4:
                scoreLabel = getText(R.string.text_lack_water);
                break;
            default: //无
                scoreLabel = getText(R.string.text_no);
                break;
        }
        return scoreLabel;
    }

    /**
     * 皮肤缺水指数得分区间
     */
    public static String moistureGrade(int waterValue, int intervalType) {
        String scoreLabel;
        // A zero water value overrides intervalType and gives the not-measured text. Otherwise 2,
        // 3 and 4 map to good, mild and severe, and any other interval also falls back to
        // not-measured, so moistureGrade(0, 3) and moistureGrade(5, 1) read the same.
        if (waterValue == 0) {
            scoreLabel = getText(R.string.text_moisture_not);
        } else {
            switch (intervalType) {
                case 2:
                    scoreLabel = getText(R.string.text_moisture_good);
                    break;
                case 3: //轻微缺水
                    scoreLabel = getText(R.string.text_moisture_mild);
                    break;
                case 4:
                    scoreLabel = getText(R.string.text_moisture_severe);
                    break;
                default: //无
                    scoreLabel = getText(R.string.text_moisture_not);
                    break;
            }
        }

        return scoreLabel;
    }

    private static String getText(@StringRes int resId) {
        return ResUtils.getString(resId);
    }
}
