package com.lxj.xpopup.core;

import android.view.View;

/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served here): written from the app's
 * callers. The options an XPopup.Builder hands to the popup it builds, with the library's
 * defaults.
 */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor;
    public View atView;
    public int offsetX;
    public int offsetY;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
}
