package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup's HorizontalAttachPopupView (com.lxj.xpopup, not served here): written
 * from the app's callers. The content is placed beside the atView: on its right, or on its
 * left when there is no room, vertically centred on it and moved by offsetX / offsetY.
 */
public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    int[] position(int x, int y, int w, int h, int width, int height) {
        int left = x + w + popupInfo.offsetX;
        if (left + width > getWidth()) left = Math.max(0, x - width - popupInfo.offsetX);
        int top = clamp(y + (h - height) / 2 + popupInfo.offsetY, getHeight() - height);
        return new int[]{left, top};
    }
}
