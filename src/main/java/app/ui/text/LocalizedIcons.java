/*
 * Maps the language from DjmApplication.getSystemLanguage() to drawable resource ids, so screens
 * can show artwork whose text matches that language. Each icon method reads the language again on
 * every call, so its result follows the current setting rather than a cached value. The menu list
 * pairs icons with string ids for a three-entry menu.
 */
package app.ui.text;

import com.dj.water.R;
import com.telnolix.water.DjmApplication;

import java.util.Arrays;
import java.util.List;

/**
 * 根据语言的不同选用不同图片资源
 * <p>
 **/

public class LocalizedIcons {

    /**
     * Immutable pair of a mipmap id and a string resource id for one menu entry; neither id is
     * checked.
     */
    public static class MenuItem {
        private final int imgId;
        private final int strId;

        public MenuItem(int imgId, int strId) {
            this.imgId = imgId;
            this.strId = strId;
        }

        public int getImgId() {
            return imgId;
        }

        public int getStrId() {
            return strId;
        }
    }

    /**
     * Only the exact code "zh" selects the Chinese icon. Every other value, including "en" and
     * null (the constant-first equals never throws), gets the icon with the German suffix.
     */
    public static int wifiIcon() {
        String language = DjmApplication.getSystemLanguage();
        if ("zh".equals(language)) {
            return R.mipmap.ic_wifi_zh;
        } else {
            return R.mipmap.ic_wifi_de;
        }
    }

    /**
     * A new list is built on each call; Arrays.asList gives a fixed-size list, so adding or
     * removing entries throws UnsupportedOperationException.
     */
    public static List<MenuItem> menuItems() {
        return Arrays.asList(
                new MenuItem(R.mipmap.ic_edit, R.string.position),
                new MenuItem(R.mipmap.ic_export, R.string.text_scalp_export),
                new MenuItem(R.mipmap.ic_detele, R.string.text_delete)
        );
    }

    /**
     * English and German share one icon, and any other language, such as "zh", "fr" or null, gets
     * the Chinese version. The next three methods follow the same rule.
     */
    public static int locationProblemIcon() {
        String language = DjmApplication.getSystemLanguage();
        if ("en".equals(language) || "de".equals(language)) {
            return R.mipmap.ic_problem_location_en;
        }
        return R.mipmap.ic_problem_location_zh;
    }

    public static int problemCameraIcon() {
        String language = DjmApplication.getSystemLanguage();
        if ("en".equals(language) || "de".equals(language)) {
            return R.mipmap.ic_problem_camera_en;
        }
        return R.mipmap.ic_problem_camera_zh;
    }

    public static int recordProblemIcon() {
        String language = DjmApplication.getSystemLanguage();
        if ("en".equals(language) || "de".equals(language)) {
            return R.mipmap.ic_problem_record_en;
        }
        return R.mipmap.ic_problem_record_zh;
    }

    public static int homeBackgroundIcon() {
        String language = DjmApplication.getSystemLanguage();
        if ("en".equals(language) || "de".equals(language)) {
            return R.mipmap.bg_home_en;
        }
        return R.mipmap.bg_home_zh;
    }

    /**
     * Three-way choice: "en" and "de" each have their own artwork, and any other value falls back
     * to the Chinese one. blueLedDeviceIcon below uses the same split.
     */
    public static int ledDeviceIcon() {
        String language = DjmApplication.getSystemLanguage();
        if ("en".equals(language)) {
            return R.mipmap.ic_device_led_en;
        } else if ("de".equals(language)) {
            return R.mipmap.ic_device_led_de;
        } else {
            return R.mipmap.ic_device_led_zh;
        }
    }

    public static int blueLedDeviceIcon() {
        String language = DjmApplication.getSystemLanguage();
        if ("en".equals(language)) {
            return R.mipmap.ic_device_blue_led_en;
        } else if ("de".equals(language)) {
            return R.mipmap.ic_device_blue_led_de;
        } else {
            return R.mipmap.ic_device_blue_led_zh;
        }
    }

}
