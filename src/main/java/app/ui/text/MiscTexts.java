/*
 * Resolves user-facing strings through ResUtils: failure codes are mapped to messages, and a list
 * of feature names is given in display order.
 */
package app.ui.text;

import com.dj.water.R;
import com.telnolix.water.utils.ResUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 杂项中的英文，根据语言的不同而不同
 * <p>
 **/

public class MiscTexts {

    /**
     * 根据 failureCode 获取错误信息
     *
     * @param failureCode
     * @return
     */
    public static String failureMessage(int failureCode) {
        // Codes 40006 through 40009 map to string resources. Any other code, including 0 or a
        // negative one, returns an empty string rather than null, so callers test for emptiness.
        if (failureCode == 40006) {
            return getText(R.string.failure_40007);
        } else if (failureCode == 40007) {
            return getText(R.string.failure_40007);
        } else if (failureCode == 40008) {
            return getText(R.string.failure_40008);
        } else if (failureCode == 40009) {
            return getText(R.string.failure_40009);
        }
        return "";
    }

    /**
     * 功能名称列表
     */
    public static List<String> featureNames() {
        // This fixed-size list of three names is resolved at call time, so a language change shows
        // up on the next call.
        return Arrays.asList(
                ResUtils.getString(R.string.text_SkinMirror),
                ResUtils.getString(R.string.text_PhotoArchive),
                ResUtils.getString(R.string.text_ScreenRecording)
        );
    }

    public static String getText(int resId) {
        return ResUtils.getString(resId);
    }

}
