/*
 * Builds the lists of body-part names that label analysis results, picking the set by the analysis
 * device type. partsForDevice sends each call to one of three builders: face parts, whose length
 * depends on whether the app runs in Chinese, scalp positions, or skin positions taken from
 * SkinPosition labels. Every list is resolved at call time and returned as a fixed-size
 * Arrays.asList view.
 */
package app.ui.text;

import androidx.annotation.StringRes;

import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.skin.DeviceType;
import com.telnolix.water.skin.SkinPosition;
import com.telnolix.water.utils.ResUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 各个部位的英文，根据语言的不同而不同
 * <p>
 **/

public class PartLabels {

    /**
     * 面部
     * 前额，下颚，左脸，右脸，鼻梁（鼻头、鼻翼），眼部，唇部
     *
     * @return
     */
    public static List<String> partLabels() {
        // In Chinese the nose is split into head and wing, giving eight labels; otherwise only the
        // wing entry stays, giving seven. The entries after index 3 therefore shift by one between
        // languages, so code that indexes these lists cannot assume a fixed position for the eye
        // or lip label.
        if (DjmApplication.isChineseLanguage()) {
            return Arrays.asList(getText(R.string.part_fore_head),
                    getText(R.string.part_chin),
                    getText(R.string.part_left_face),
                    getText(R.string.part_tight_face),
                    getText(R.string.part_nose_head),
                    getText(R.string.part_nose_wing),
                    getText(R.string.part_eyes_week),
                    getText(R.string.part_labium_week));
        }
        return Arrays.asList(getText(R.string.part_fore_head),
                getText(R.string.part_chin),
                getText(R.string.part_left_face),
                getText(R.string.part_tight_face),
                getText(R.string.part_nose_wing),
                getText(R.string.part_eyes_week),
                getText(R.string.part_labium_week));
    }

    /**
     * 头皮
     * 发际线、中顶部、后顶部、右前部、左前部、脑后枕部
     *
     * @return
     */
    public static List<String> positionLabels() {
        return Arrays.asList(getText(R.string.text_position_hairline),
                getText(R.string.text_position_middleTop),
                getText(R.string.text_position_backTop),
                getText(R.string.text_position_rightForehead),
                getText(R.string.text_position_leftForehead),
                getText(R.string.text_position_backPillow));
    }

    /**
     * 皮肤
     * 前顶，中顶，后顶，左侧，右侧
     *
     * @return
     */
    public static List<String> skinTypeNames() {
        return Arrays.asList(SkinPosition.FrontTop.INSTANCE.getLabel(),
                SkinPosition.MiddleTop.INSTANCE.getLabel(),
                SkinPosition.BackTop.INSTANCE.getLabel(),
                SkinPosition.LeftSide.INSTANCE.getLabel(),
                SkinPosition.RightSide.INSTANCE.getLabel());
    }

    /**
     * 根据分析设备的类型来确定部位名称列表
     *
     * @param deviceType
     * @return
     */
    public static List<String> partsForDevice(DeviceType deviceType) {
        // deviceType must not be null, because equals is called on it. Any type other than
        // WaterMode or ScalpMode falls through to the five SkinPosition labels.
        if (deviceType.equals(DeviceType.WaterMode.INSTANCE)) {
            return PartLabels.partLabels();
        } else if (deviceType.equals(DeviceType.ScalpMode.INSTANCE)) {
            return PartLabels.positionLabels();
        } else {
            return PartLabels.skinTypeNames();
        }
    }

    private static String getText(@StringRes int resId) {
        return ResUtils.getString(resId);
    }
}
