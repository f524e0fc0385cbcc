package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served here): written from the
 * app's callers. The content spans the width at the bottom, getPopupHeight() high when that is
 * above zero.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void arrangeContent(View content, LayoutParams params) {
        // Unlike the library, enableDrag gives no drag-down dismissal here.
        params.gravity = Gravity.BOTTOM;
        params.width = LayoutParams.MATCH_PARENT;
        if (getPopupHeight() > 0) params.height = getPopupHeight();
    }
}
