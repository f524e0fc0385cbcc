/*
 * Draws a horizontal bar chart. setGradeRatio and setAnalysis store a value and request a redraw.
 * onDraw splits the height into one row per value, draws a full-width track in each row and lays a
 * bar over it, scaled against the largest value but never against less than MAX_GRADE.
 */
package com.telnolix.water.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 头皮分级横向柱状图：每项一条横柱，长度按等级占比；analysis 为 true 时最后一项（脱发）尚未分析，画成灰色。
 */
public class HorizontalChartView extends View {

    private static final int MAX_GRADE = 4;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] gradeRatio = new int[0];
    private boolean analysis;

    public HorizontalChartView(Context context) {
        this(context, null);
    }

    public HorizontalChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFFF78A43);
        trackPaint.setColor(0xFFEEEEEE);
    }

    public void setAnalysis(boolean analysis) {
        this.analysis = analysis;
        invalidate();
    }

    public void setGradeRatio(int[] gradeRatio) {
        this.gradeRatio = gradeRatio == null ? new int[0] : gradeRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = gradeRatio.length;
        if (count == 0) return;
        // Each bar uses the middle half of its row. For example, a height of 200 with 4 values
        // gives 50-pixel rows, with 25-pixel bars starting 12.5 pixels down.
        float rowHeight = getHeight() / (float) count;
        float barHeight = rowHeight / 2f;
        int max = MAX_GRADE;
        // The scale stays 4 unless a larger value appears, so a 2 fills half the width. Negative
        // values are drawn with zero width.
        for (int value : gradeRatio) max = Math.max(max, value);
        for (int i = 0; i < count; i++) {
            float top = rowHeight * i + (rowHeight - barHeight) / 2f;
            canvas.drawRect(0, top, getWidth(), top + barHeight, trackPaint);
            boolean pending = analysis && i == count - 1;
            // The colour is set on every row because a pending row switches the shared paint to
            // grey.
            barPaint.setColor(pending ? Color.LTGRAY : 0xFFF78A43);
            float width = pending ? getWidth() : getWidth() * Math.max(0, gradeRatio[i]) / (float) max;
            canvas.drawRect(0, top, width, top + barHeight, barPaint);
        }
    }
}
