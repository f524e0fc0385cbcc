/*
 * Chooses which file path to use for a picked LocalMedia and clears the PictureSelector cache
 * directories.
 */
package com.telnolix.water.utils;

import android.app.Activity;
import android.content.Context;

import com.telnolix.water.listener.SelectFileListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;

public class PictureSelectorUtil {

    public static void openPictureSelector(Activity activity, SelectFileListener listener) {
    }

    public static void openPictureSelector(Activity activity, int num, SelectFileListener listener) {
    }

    /**
     * A cropped and compressed item gives its compressed path, and a cropped-only item gives its
     * crop path. Anything else, including an item that is compressed but not cropped, gives its
     * real path.
     */
    public static String getPath(LocalMedia media) {
        if (media.isCut() && media.isCompressed()) {
            return media.getCompressPath();
        } else if (media.isCut()) {
            return media.getCutPath();
        }
        else {
            return media.getRealPath();
        }
    }

    public static void clearCache(Context context) {
        // Removes every cache directory file that the PictureSelector library keeps for this
        // context.
        PictureCacheManager.deleteAllCacheDirFile(context);
    }
}
