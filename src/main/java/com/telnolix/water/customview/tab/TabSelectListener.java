/*
 * Callbacks SlidingTabLayout fires when a tap changes or repeats the selection.
 */
package com.telnolix.water.customview.tab;

/**
 * SlidingTabLayout 的选中回调。
 */
public interface TabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
