package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup, not served here): written from the
 * app's callers.
 */
public interface OnConfirmListener {

    void onConfirm();
}
