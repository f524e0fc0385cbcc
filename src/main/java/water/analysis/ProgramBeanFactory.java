/*
 * Builds report items for seven skin metrics. Each public factory grades its measurement with
 * GradeCalculator, fetches a localized title and grade text, and passes all of it to
 * createProgramBean. Six factories first round their measurement up with ceilToInt; moisture takes
 * an int directly. The tagFlag strings set here are the keys RadarReportMapper matches to choose a
 * score function, so both must change together.
 */
package water.analysis;

import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.utils.ResUtils;
import com.telnolix.water.wifi.WifiDeviceHelper;

import app.ui.text.SkinGradeTexts;

/**
 * Factory for all magnifier report data items.
 * Each createXxx() method produces a ProgramSystemBean with full grade description.
 */
public class ProgramBeanFactory {

    // ---- Internal helper ----

    private static ProgramSystemBean createProgramBean(
            String name, String nursing, String tagFlag,
            String aiLocalPath, String aiNetPath, double tagNum, double tagValue) {

        // Fills a new bean field by field; the factories pass the grade as tagNum and the rounded
        // measurement as tagValue.
        ProgramSystemBean p = new ProgramSystemBean();
        p.setTagname(name);
        p.setDermalogicatext(nursing);
        p.setTagFlag(tagFlag);
        p.setTagNum(tagNum);
        p.setTagValue(tagValue);
        p.setLocapath(aiLocalPath);
        p.setAiImageUrl(aiNetPath);
        return p;
    }

    // ---- Public factories ----

    public static ProgramSystemBean createPigmentation(
            double ratio, String aiLocalPath, String aiNetPath) {
        // Rounding up makes any fraction count: a ratio of 0.2 becomes 1, which grades as 2, since
        // grade 1 is kept for exactly zero.
        int v = ceilToInt(ratio);
        int grade = GradeCalculator.pigmentationGrade(v);
        return createProgramBean(ResUtils.getString(R.string.text_color_sink),
                SkinGradeTexts.colorSinkGrade(grade),
                "magn_pigmentation", aiLocalPath, aiNetPath, grade, v);
    }

    public static ProgramSystemBean createWrinkle(
            double count, String aiLocalPath, String aiNetPath) {
        // A count of 2.1 rounds to 3, moving the wrinkle grade from 2 to 3.
        int v = ceilToInt(count);
        int grade = GradeCalculator.wrinkleGrade(v);
        return createProgramBean(ResUtils.getString(R.string.text_wrinkle),
                SkinGradeTexts.wrinkleGrade(grade),
                "magn_wrinkle", aiLocalPath, aiNetPath, grade, v);
    }

    public static ProgramSystemBean createSensitivity(
            double ratio, String aiLocalPath, String aiNetPath) {
        // A ratio of 10.5 rounds to 11, past the grade-2 limit of 10, so the grade is 3.
        int v = ceilToInt(ratio);
        int grade = GradeCalculator.sensitivityGrade(v);
        return createProgramBean(ResUtils.getString(R.string.text_sensitive),
                SkinGradeTexts.sensitiveGrade(grade),
                "magn_sensity", aiLocalPath, aiNetPath, grade, v);
    }

    public static ProgramSystemBean createLargePore(
            double count, String aiLocalPath, String aiNetPath) {
        int v = ceilToInt(count);
        int grade = GradeCalculator.largePoreGrade(v);
        return createProgramBean(ResUtils.getString(R.string.text_gross),
                SkinGradeTexts.grossGrade(grade),
                "magn_pore_large", aiLocalPath, aiNetPath, grade, v);
    }

    public static ProgramSystemBean createCloggedPore(
            double count, String aiLocalPath, String aiNetPath) {
        int v = ceilToInt(count);
        int grade = GradeCalculator.cloggedPoreGrade(v);
        return createProgramBean(ResUtils.getString(R.string.text_clogged),
                SkinGradeTexts.cloggedGrade(grade),
                "magn_pore_clogging", aiLocalPath, aiNetPath, grade, v);
    }

    /**
     * Moisture has no AI images, so both paths are empty; a device name starting DAS01-2_ or
     * DAS01-3_ forces grade 4, otherwise a value of 50 grades 3.
     */
    public static ProgramSystemBean createMoisture(int waterValue) {
        String deviceName = WifiDeviceHelper.getDeviceName();
        int grade = GradeCalculator.waterGrade(deviceName, waterValue);
        return createProgramBean(ResUtils.getString(R.string.text_moisture),
                SkinGradeTexts.moistureGrade(waterValue, grade),
                "magn_water", "", "", grade, waterValue);
    }

    public static ProgramSystemBean createSebum(
            double ratio, String aiLocalPath, String aiNetPath) {
        // Sebum grades do not rise with the value: 1 or less gives 3, 2 gives 1, above 2 gives 4,
        // so 1.5 rounds to 2 and grades 1.
        int v = ceilToInt(ratio);
        int grade = GradeCalculator.sebumGrade(v);
        return createProgramBean(ResUtils.getString(R.string.text_sebum),
                SkinGradeTexts.sebumGrade(grade),
                "magn_sebum", aiLocalPath, aiNetPath, grade, v);
    }

    // ---- Shared helper ----

    public static int ceilToInt(double targetValue) {
        // Negative fractions round toward zero, so -0.5 gives 0; NaN casts to 0 and values beyond
        // int range clamp to its limits.
        return (int) Math.ceil(targetValue);
    }
}
