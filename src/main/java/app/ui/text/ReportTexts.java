/*
 * Assembles scalp report text from string resources: a level label for each category, treatment
 * advice chosen by a two-way threshold, and fixed summaries of all levels. reportText combines
 * tpLabel with the yz, mg, ds and hair program methods into one numbered report; the
 * category-specific label methods are separate entry points that it does not call. Levels are
 * expected in 1..4, and each method maps out-of-range input to a default rather than failing.
 */
package app.ui.text;

import androidx.annotation.StringRes;

import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.utils.ResUtils;

/**
 * 报告的英文，根据语言的不同而不同
 * <p>
 **/

public class ReportTexts {

    /**
     * yz、mg、ds（及脱发）各项等级与方案的综合报告，仅中文环境下生成
     */
    public static String reportText(int[] tagNum) {
        // Outside Chinese the method returns an empty string without reading tagNum, so a null or
        // short array passes there. In Chinese mode tagNum must be non-null with at least three
        // entries, or indexing throws.
        if (DjmApplication.isChineseLanguage()) {
            int yzLevel = tagNum[0];
            int mgLevel = tagNum[1];
            int dsLevel = tagNum[2];
            // Each section reads "n.<category> <level text>\n<advice>" and is followed by a blank
            // line. For tagNum {1, 3, 2}, the first section gets the healthy label and yz program
            // 1, the second the serious label and mg program 2, and the third the mild label and
            // ds program 2.
            StringBuilder sb = new StringBuilder("1.");
            sb.append(ResUtils.getString(R.string.text_tp_yz)).append(" ").append(tpLabel(yzLevel))
                    .append("\n").append(yzProgram(yzLevel)).append("\n\n2.")
                    .append(ResUtils.getString(R.string.text_tp_mg)).append(" ").append(tpLabel(mgLevel))
                    .append("\n").append(mgProgram(mgLevel)).append("\n\n3.")
                    .append(ResUtils.getString(R.string.text_tp_ds)).append(" ").append(tpLabel(dsLevel))
                    .append("\n").append(dsProgram(dsLevel)).append("\n\n");
            // The hair-loss section is added only when the array has exactly four entries. A
            // longer array is not rejected, but its extra values are ignored and the hair section
            // is left out as well.
            if (tagNum.length == 4) {
                int hairLevel = tagNum[3];
                sb.append("4.")
                        .append(ResUtils.getString(R.string.text_hair_loss)).append(" ").append(tpLabel(hairLevel))
                        .append("\n").append(hairProgram(hairLevel));
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * 头皮各等级说明汇总
     */
    public static String tpSummary() {
        // Returns the same four strings that tpLabel gives for levels 1 to 4, joined by blank
        // lines with no trailing separator.
        StringBuilder sb = new StringBuilder();
        sb.append(ResUtils.getString(R.string.text_tp_health))
                .append("\n\n")
                .append(ResUtils.getString(R.string.text_tp_mild))
                .append("\n\n")
                .append(ResUtils.getString(R.string.text_tp_serious))
                .append("\n\n")
                .append(ResUtils.getString(R.string.text_tp_danger));
        return sb.toString();
    }

    /**
     * 头皮检测得分综合说明
     */
    public static String scalpLevelSummary() {
        // The four score-band texts, in ascending order, are joined by blank lines.
        StringBuilder sb = new StringBuilder();
        sb.append(ResUtils.getString(R.string.text_scalp_level_0_1))
                .append("\n\n")
                .append(ResUtils.getString(R.string.text_scalp_level_2_4))
                .append("\n\n")
                .append(ResUtils.getString(R.string.text_scalp_level_5_7))
                .append("\n\n")
                .append(ResUtils.getString(R.string.text_scalp_level_8_10));
        return sb.toString();
    }

    /**
     * mg得分分析
     */
    public static String mgLabel(int tagNum) {
        StringBuilder sb = new StringBuilder();
        // Levels 1 to 4 each have their own label; 0, negatives and values above 4 fall back to
        // the level-1 text. dsLabel, tfLabel and yzLabel use the same mapping.
        if (tagNum == 1) {
            sb.append(ResUtils.getString(R.string.text_tp_mg_label_1));
        } else if (tagNum == 2) {
            sb.append(ResUtils.getString(R.string.text_tp_mg_label_2));
        } else if (tagNum == 3) {
            sb.append(ResUtils.getString(R.string.text_tp_mg_label_3));
        } else if (tagNum == 4) {
            sb.append(ResUtils.getString(R.string.text_tp_mg_label_4));
        } else {
            sb.append(ResUtils.getString(R.string.text_tp_mg_label_1));
        }
        return sb.toString();
    }

    /**
     * mg得分方案
     */
    public static String mgProgram(int tagNum) {
        StringBuilder sb = new StringBuilder();
        // There are only two advice texts. Level 2 and above, including out-of-range values such
        // as 9, get program 2; level 1, 0 and negatives get program 1. The ds, hair and yz program
        // methods share this threshold.
        if (tagNum >= 2) {
            sb.append(ResUtils.getString(R.string.text_tp_mg_program_2));
        } else {
            sb.append(ResUtils.getString(R.string.text_tp_mg_program_1));
        }
        return sb.toString();
    }

    /**
     * ds得分分析
     */
    public static String dsLabel(int tagNum) {
        StringBuilder sb = new StringBuilder();
        if (tagNum == 1) {
            sb.append(ResUtils.getString(R.string.text_tp_ds_label_1));
        } else if (tagNum == 2) {
            sb.append(ResUtils.getString(R.string.text_tp_ds_label_2));
        } else if (tagNum == 3) {
            sb.append(ResUtils.getString(R.string.text_tp_ds_label_3));
        } else if (tagNum == 4) {
            sb.append(ResUtils.getString(R.string.text_tp_ds_label_4));
        } else {
            sb.append(ResUtils.getString(R.string.text_tp_ds_label_1));
        }
        return sb.toString();
    }

    /**
     * ds得分方案
     */
    public static String dsProgram(int tagNum) {
        StringBuilder sb = new StringBuilder();
        if (tagNum >= 2) {
            sb.append(ResUtils.getString(R.string.text_tp_ds_program_2));
        } else {
            sb.append(ResUtils.getString(R.string.text_tp_ds_program_1));
        }
        return sb.toString();
    }

    /**
     * 脱发得分分析
     */
    public static String tfLabel(int tagNum) {
        StringBuilder sb = new StringBuilder();
        if (tagNum == 1) {
            sb.append(ResUtils.getString(R.string.text_tp_tf_label_1));
        } else if (tagNum == 2) {
            sb.append(ResUtils.getString(R.string.text_tp_tf_label_2));
        } else if (tagNum == 3) {
            sb.append(ResUtils.getString(R.string.text_tp_tf_label_3));
        } else if (tagNum == 4) {
            sb.append(ResUtils.getString(R.string.text_tp_tf_label_4));
        } else {
            sb.append(ResUtils.getString(R.string.text_tp_tf_label_1));
        }
        return sb.toString();
    }

    /**
     * 脱发得分方案
     */
    public static String hairProgram(int tagNum) {
        // Draws on the text_scalp_hair resources rather than the text_tp family that the other
        // program methods use.
        StringBuilder sb = new StringBuilder();
        if (tagNum >= 2) {
            sb.append(ResUtils.getString(R.string.text_scalp_hair_program2));
        } else {
            sb.append(ResUtils.getString(R.string.text_scalp_hair_program1));
        }
        return sb.toString();
    }

    /**
     * 炎症得分分析
     */
    public static String yzLabel(int tagNum) {
        StringBuilder sb = new StringBuilder();
        if (tagNum == 1) {
            sb.append(ResUtils.getString(R.string.text_tp_yz_label_1));
        } else if (tagNum == 2) {
            sb.append(ResUtils.getString(R.string.text_tp_yz_label_2));
        } else if (tagNum == 3) {
            sb.append(ResUtils.getString(R.string.text_tp_yz_label_3));
        } else if (tagNum == 4) {
            sb.append(ResUtils.getString(R.string.text_tp_yz_label_4));
        } else {
            sb.append(ResUtils.getString(R.string.text_tp_yz_label_1));
        }
        return sb.toString();
    }

    /**
     * 炎症得分方案
     */
    public static String yzProgram(int tagNum) {
        StringBuilder sb = new StringBuilder();
        if (tagNum >= 2) {
            sb.append(ResUtils.getString(R.string.text_tp_yz_program_2));
        } else {
            sb.append(ResUtils.getString(R.string.text_tp_yz_program_1));
        }
        return sb.toString();
    }

    /**
     * 头皮等级（1~4）对应文字
     */
    public static String tpLabel(int tagNum) {
        // Generic level text that reportText uses for every category. An unknown level reads as
        // healthy, so a bad value never leaves a report line blank.
        StringBuilder sb = new StringBuilder();
        if (tagNum == 1) {
            sb.append(ResUtils.getString(R.string.text_tp_health));
        } else if (tagNum == 2) {
            sb.append(ResUtils.getString(R.string.text_tp_mild));
        } else if (tagNum == 3) {
            sb.append(ResUtils.getString(R.string.text_tp_serious));
        } else if (tagNum == 4) {
            sb.append(ResUtils.getString(R.string.text_tp_danger));
        } else {
            sb.append(ResUtils.getString(R.string.text_tp_health));
        }
        return sb.toString();
    }

    /**
     * 无头皮问题
     */
    public static String scalpHealthyText() {
        // Ends with a newline, unlike the other resource lookups in this class.
        return ResUtils.getString(R.string.text_scalp_level_healthy) + "\n";
    }

    private static String getText(@StringRes int resId) {
        return ResUtils.getString(resId);
    }

}
