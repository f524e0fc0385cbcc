package com.hjq.bar;

/**
 * Stand-in for TitleBar's OnTitleBarListener (com.hjq.bar, not served here): written from the
 * app's callers.
 */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
