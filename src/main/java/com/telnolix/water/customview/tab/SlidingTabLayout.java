/*
 * Row of equal-width text tabs whose selection is held in currentTab. setTabs rebuilds the
 * children and, when given a pager, routes its page changes to setCurrentTab. setCurrentTab moves
 * the pager if it is on another page and calls update, which restyles every tab. dispatchDraw
 * paints the indicator under the selected child after the children are drawn. Only taps reach the
 * listener, through onTabClick; setCurrentTab reports nothing.
 */
package com.telnolix.water.customview.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * 等分宽度的文字标签栏，选中项加粗变色并在下方画指示条；可选地与 ViewPager2 联动。
 */
public class SlidingTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF816D50;
    private static final int NORMAL_COLOR = 0xFF999999;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;
    private TabSelectListener listener;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /**
     * 设置标签文字；pager 不为空时与其页面联动。
     */
    public void setTabs(ViewPager2 pager, List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // Zero width with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager = pager;
        if (pager != null) {
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    setCurrentTab(position);
                }
            });
        }
        // Keeps the old selection when it still fits. For example, tab 4 with three new titles
        // becomes 2, and an empty list gives 0.
        currentTab = Math.min(currentTab, Math.max(0, titles.size() - 1));
        update();
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // Skips setCurrentItem when the pager already shows this page, for example when the page
        // callback itself reported it.
        if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position);
        update();
    }

    /** 按当前选中项刷新标签样式 */
    public void update() {
        for (int i = 0; i < getChildCount(); i++) {
            // Casts each child to TextView, since that is what setTabs creates.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            // Fake bold changes only the paint, so the tab must be invalidated to redraw.
            tab.getPaint().setFakeBoldText(selected);
            tab.invalidate();
        }
        invalidate();
    }

    private void onTabClick(int position) {
        // Tapping the tab that is already selected reports a reselect and changes nothing else.
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null for an out-of-range index, for example before any tabs are set.
        View tab = getChildAt(currentTab);
        if (tab == null) return;
        float height = 3 * getResources().getDisplayMetrics().density;
        // The indicator covers the middle half of the tab and is 3 dp tall at the bottom. A
        // 200-pixel tab gets a bar from 50 to 150.
        canvas.drawRect(tab.getLeft() + tab.getWidth() / 4f, getHeight() - height,
                tab.getRight() - tab.getWidth() / 4f, getHeight(), indicatorPaint);
    }
}
