package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnCancelListener (com.lxj.xpopup, not served here): written from the
 * app's callers.
 */
public interface OnCancelListener {

    void onCancel();
}
