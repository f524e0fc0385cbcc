package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served here): written from the
 * app's callers. The content sits in the middle; a match_parent width becomes 80% of the
 * screen width, as in the library.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    void arrangeContent(View content, LayoutParams params) {
        params.gravity = Gravity.CENTER;
        if (params.width == LayoutParams.MATCH_PARENT) {
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
    }
}
