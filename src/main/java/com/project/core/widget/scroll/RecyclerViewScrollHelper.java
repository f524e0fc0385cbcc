/*
 * Starts an animated scroll of a RecyclerView to an adapter position, picking a
 * LinearSmoothScroller subclass by an int code: -1 lands the target item at the start edge, 1 at
 * the end edge, and any other value at the start edge at a slower pace. The chosen scroller gets
 * the target position and is handed to the LinearLayoutManager, which drives the animation.
 */
package com.project.core.widget.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 滚动帮助类
 */
public class RecyclerViewScrollHelper {

    /**
     * RecyclerView 滚动到指定位置
     *
     * @param recyclerView 需要滚动的RecyclerView
     * @param scrollType 滚动的方式：-1 滚动到屏幕顶部，1 滚动到屏幕底部，其他值为水平滚动
     * @param itemCount 滚动的索引
     */
    public static void smoothScrollToPosition(RecyclerView recyclerView, final int scrollType, int itemCount) {
        // Only a LinearLayoutManager or one of its subclasses is scrolled; a null or other layout
        // manager makes the call do nothing.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            LinearSmoothScroller scroller = null;
            switch (scrollType) {
                case -1:
                    scroller = new TopSmoothScroller(recyclerView.getContext());
                    break;
                case 1:
                    scroller = new BottomSmoothScroller(recyclerView.getContext());
                    break;
                default:
                    scroller = new HorizontalSmoothScroller(recyclerView.getContext());
                    break;
            }
            // startSmoothScroll needs the scroller's target position to be set already.
            scroller.setTargetPosition(itemCount);
            linearLayoutManager.startSmoothScroll(scroller);
        }
    }

    /**
     * Once the target is laid out, its leading edge is aligned with the list's leading edge on
     * either axis.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Aligns the target's trailing edge with the list's trailing edge, so the item ends fully
     * visible at the bottom or right.
     */
    public static class BottomSmoothScroller extends LinearSmoothScroller {
        BottomSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_END;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_END;
        }
    }

    public static class HorizontalSmoothScroller extends LinearSmoothScroller {

        HorizontalSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        /**
         * Milliseconds per pixel are 200 divided by screen dpi, so one inch takes 200 ms; at 400
         * dpi each pixel takes 0.5 ms.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 200f / displayMetrics.densityDpi;
        }
    }
}
