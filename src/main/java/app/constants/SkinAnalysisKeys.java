/*
 * Field names used to read values out of detection data: skin measurements prefixed "magn_", scalp
 * measurements prefixed "scalp_", and a group of hair-follicle fields. A lookup succeeds only on
 * an exact, case-sensitive match.
 */
package app.constants;

/**
 * 检测数据中的字段key
 */
public class SkinAnalysisKeys {
    public static final String magnWater = "magn_water";             //肌肤水分（含水量）
    public static final String magnSebum = "magn_sebum";             //油脂（含油量）

    public static final String magnSensity = "magn_sensity";          //敏感（敏感度）
    public static final String magnPigmentation = "magn_pigmentation"; //色素（色素百分比）
    public static final String magnPoreClogging = "magn_pore_clogging";//孔堵塞（堵塞百分比）
    public static final String magnPoreLarge = "magn_pore_large";//毛孔大小（粗大百分比）
    public static final String magnWrinkle = "magn_wrinkle";//皱纹（皱纹百分比）

    //水分头皮
    public static final String scalpGrease =  "scalp_grease";        //头皮油脂
    public static final String scalpSensity = "scalp_sensity";       //头皮敏感
    public static final String scalpHairFollicle =  "scalp_hair_follicle";      //头皮发毛囊
    /**
     * scalpAlopecia has no comment of its own, but it follows the same "scalp_" prefix and
     * snake-case form.
     */
    public static final String scalpAlopecia = "scalp_alopecia";



    /**
     * These five keys have no prefix, unlike the groups above.
     */
    public static final String hairFolliclesAreDense =  "hair_follicles_are_dense";
    public static final String avgHairFollicleVolume = "avg_hair_follicle_volume";
    public static final String hairThickness = "hair_thickness";
    public static final String proportionOfFineHair = "proportion_of_fine_hair";
    public static final String averageSolution = "average_solution";
}
