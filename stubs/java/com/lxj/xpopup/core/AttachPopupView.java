package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served here): written from the
 * app's callers. The content is placed under the Builder's atView (above it when there is no
 * room below), moved by offsetX / offsetY; without an atView it is centred.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    /** Gives the content a white rounded background when its layout has none. */
    protected void applyBg() {
        View content = getPopupImplView();
        if (content != null && content.getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            content.setBackground(background);
        }
    }

    @Override
    void arrangeContent(View content, LayoutParams params) {
        params.gravity = popupInfo.atView == null ? Gravity.CENTER : Gravity.TOP | Gravity.START;
        applyBg();
    }

    @Override
    void placeContent(View content) {
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(at);
        getLocationInWindow(self);
        int[] xy = position(at[0] - self[0], at[1] - self[1], atView.getWidth(), atView.getHeight(),
                content.getMeasuredWidth(), content.getMeasuredHeight());
        content.layout(xy[0], xy[1], xy[0] + content.getMeasuredWidth(), xy[1] + content.getMeasuredHeight());
    }

    /** Top-left corner of the content for a target at (x, y) of size w x h. */
    int[] position(int x, int y, int w, int h, int width, int height) {
        int left = clamp(x + popupInfo.offsetX, getWidth() - width);
        int top = y + h + popupInfo.offsetY;
        if (top + height > getHeight() && y - height - popupInfo.offsetY >= 0) {
            top = y - height - popupInfo.offsetY;
        }
        return new int[]{left, top};
    }

    static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
