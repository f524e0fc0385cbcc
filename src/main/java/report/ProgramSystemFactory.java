/*
 * Builds ProgramSystemBean report items. create copies its arguments onto a new bean and stores
 * NaN initial values as -1. The follicle, grease and sensitivity helpers grade their inputs
 * through LevelCalculator, and the moisture helper grades through GradeCalculator. Each helper
 * then passes create a localized name, a label chosen by the grade, a fixed flag string, and the
 * grades and raw inputs.
 */
package report;

import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.utils.ResUtils;
import com.telnolix.water.wifi.WifiDeviceHelper;

import app.ui.text.ReportTexts;
import app.ui.text.SkinGradeTexts;
import water.analysis.GradeCalculator;

/**
 * 创建一个“痛点项”（ProgramSystemBean）
 * */
public class ProgramSystemFactory {


    /**
     *
     * @param name 名称
     * @param labelText 描述词内容
     * @param tagFlag 标志位 （头皮毛囊 scalp_hair_follicle  头皮油脂 scalp_grease  敏感度 scalp_sensity）
     * @param aiLocalPath 本地ai截图地址
     * @param aiNetPath 云端ai图片地址
     * @param tagNum 痛点等差数
     * @param tagValue 痛点参数
     * @param initValueOne 初始值一（NaN 时取 -1）
     * @param initValueTwo  初始值二（NaN 时取 -1）
     */
    public static ProgramSystemBean create(String name,
                                           String labelText,
                                           String tagFlag,
                                           String aiLocalPath,
                                           String aiNetPath,
                                           double tagNum,
                                           double tagValue,
                                           double initValueOne,
                                           double initValueTwo ){
        ProgramSystemBean bean = new ProgramSystemBean();
        bean.setTagname(name);
        bean.setDermalogicatext(labelText);
        bean.setTagFlag(tagFlag);
        bean.setTagValue(tagValue);
        // Only NaN is replaced by -1; other values, including negative ones, pass through
        // unchanged.
        bean.setInitValueOne(
                Double.isNaN(initValueOne) ? -1 : initValueOne);
        bean.setInitValueTwo(
                Double.isNaN(initValueTwo) ? -1 : initValueTwo);
        bean.setTagNum(tagNum);
        bean.setLocapath(aiLocalPath);
        bean.setAiImageUrl(aiNetPath);
        return bean;
    }

    public static ProgramSystemBean createFollicle(int aCount, int bCount, int cCount, String aiLocalPath, String aiNetPath){
        // The band in levels[0] picks the label and becomes tagNum, and the step in levels[1]
        // becomes tagValue; the raw a and b counts are kept as the two initial values. For
        // example, counts 0 and 3 give tagNum 2 and tagValue 3.
        int[] levels = LevelCalculator.follicleLevels(aCount, bCount);
        return create(ResUtils.getString(R.string.text_tp_ds),
                ReportTexts.dsLabel(levels[0]),
                "scalp_hair_follicle",
                aiLocalPath, aiNetPath,
                levels[0], levels[1],
                aCount, bCount );
    }

    public static ProgramSystemBean createGrease(float ratio, String aiLocalPath, String aiNetPath){
        int[] levels = LevelCalculator.greaseLevels(ratio);
        // Grease has one input, so the ratio fills the first initial value and the second is fixed
        // at -1.
        return create(ResUtils.getString(R.string.text_tp_yz),
                ReportTexts.yzLabel(levels[0]),
                "scalp_grease",
                aiLocalPath, aiNetPath,
                levels[0], levels[1],
                ratio, -1);
    }

    public static ProgramSystemBean createSensitivity(float ratioU, float ratioV, String aiLocalPath, String aiNetPath){
        int[] levels = LevelCalculator.sensitivityLevels(ratioU, ratioV);
        // Both raw ratios are kept as initial values; if one is NaN, create stores it as -1,
        // though sensitivityLevels has still graded the NaN.
        return create(ResUtils.getString(R.string.text_tp_mg),
                ReportTexts.mgLabel(levels[0]),
                "scalp_sensity",
                aiLocalPath, aiNetPath,
                levels[0], levels[1],
                ratioU, ratioV);
    }

    public static ProgramSystemBean createMoisture(int moistureVal){
        // The grade depends on the name returned by WifiDeviceHelper.getDeviceName() as well as on
        // the reading. The grade becomes tagNum, the raw reading fills both tagValue and the first
        // initial value, and both image paths are empty.
        int level = GradeCalculator.waterGrade(WifiDeviceHelper.getDeviceName(), moistureVal);
        return create(ResUtils.getString(R.string.text_moisture),
                SkinGradeTexts.moistureGrade(moistureVal, level),
                "magn_water",
                "", "",
                level, moistureVal, moistureVal, -1);
    }


}
