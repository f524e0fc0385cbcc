/*
 * Separates RecyclerView items with a solid bar of fixed thickness, placed either below each item
 * or to its right. getItemOffsets() reserves the gap and onDraw() paints a rectangle into that
 * same gap, so the two must agree on orientation and size. The thickness is given in dp and
 * converted to pixels once, in the constructor.
 */
package com.telnolix.water.skin;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
* 功能：线性分割装饰
*/
public class LinearDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    protected final int dividerSize;//分割线宽度
    protected int orientation;
    private final TextPaint dividerPaint = new TextPaint();//分割线画笔

    public LinearDecoration(int orientation, int dividerSize) {
        // Color 0 is fully transparent on Android, so this form leaves blank gaps with no visible
        // line.
        this(orientation, dividerSize, 0);
    }

    public LinearDecoration(int orientation, int dividerSize, int dividerColor) {
        dividerPaint.setColor(dividerColor);
        // The raw size goes through SizeUtils.dp2px; the result is used both for the offsets and for the
        // drawn rects.
        this.dividerSize = SizeUtils.dp2px(dividerSize);
        setOrientation(orientation);
    }

    /**
     * 设置分割线方向
     * @param orientation {@link #VERTICAL} or {@link #HORIZONTAL}
     */
    public void setOrientation(int orientation) {
        // Only the two constants are accepted, which lets getItemOffsets() and onDraw() each test
        // for a single value and treat anything else as the other direction.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if(orientation == VERTICAL){
            // Every item gets the gap, the last one included, so a bar is also drawn after the
            // final item.
            outRect.set(0, 0, 0, dividerSize);//down
        }else {
            outRect.set(0, 0, dividerSize, 0);//right
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }


    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        // Bars span the parent's height inside its top and bottom padding.
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts past the child's right margin, where getItemOffsets() left space:
            // with a right edge at 200, a margin of 4 and a 2 dp divider at density 2, it covers x
            // 204 to 208.
            final int left = child.getRight() + params.rightMargin;//right
            final int right = left + dividerSize;//right

            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;//down
            final int bottom = top + dividerSize;//down

            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
