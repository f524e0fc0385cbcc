package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StepView (com.shuhart.stepview, not served here): written from the app's
 * callers. Draws one numbered circle per step joined by lines, the label under each; steps up
 * to the current one are highlighted.
 */
public class StepView extends View {

    private static final int DONE_COLOR = Color.parseColor("#FF7C50");
    private static final int TODO_COLOR = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> steps = new ArrayList<>();
    private int currentStep;

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSteps(List<String> steps) {
        this.steps.clear();
        this.steps.addAll(steps);
        currentStep = 0;
        requestLayout();
        invalidate();
    }

    /**
     * The animate flag is ignored in this stub and the new step is drawn at once, unlike the
     * library's StepView, which animates the move to the new step when the flag is true.
     */
    public void go(int step, boolean animate) {
        if (step < 0 || step >= steps.size()) return;
        currentStep = step;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) dp(64) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) return;
        float radius = dp(12);
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + radius + dp(2);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            int color = i <= currentStep ? DONE_COLOR : TODO_COLOR;
            if (i > 0) {
                paint.setColor(color);
                paint.setStrokeWidth(dp(2));
                canvas.drawLine(cx - cellWidth + radius, cy, cx - radius, cy, paint);
            }
            paint.setColor(color);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(dp(12));
            canvas.drawText(String.valueOf(i + 1), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
            paint.setColor(i == currentStep ? Color.BLACK : Color.GRAY);
            canvas.drawText(steps.get(i), cx, cy + radius + dp(18), paint);
        }
    }
}
