package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Stand-in for XPopup's XPopupUtils (com.lxj.xpopup, not served here): written from the app's
 * callers.
 */
public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Visible height of the app's window area, in pixels. */
    @SuppressWarnings("deprecation")
    public static int getAppHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }
}
