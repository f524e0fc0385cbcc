/*
 * Five-star rating view. setRating clamps the value to 0..5 and redraws. onMeasure picks a height
 * and asks for a width of five square slots. onDraw rebuilds the one shared star path for each
 * slot and fills or outlines it by its index.
 */
package com.telnolix.water.customview.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 只读的五星评分条：前 rating 颗星实心，其余空心。
 */
public class NiceRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int rating;

    public NiceRatingBar(Context context) {
        this(context, null);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(0xFFF78A43);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.LTGRAY);
        strokePaint.setStrokeWidth(2);
    }

    public void setRating(int rating) {
        // Clamped, so 7 becomes 5 and −1 becomes 0.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public int getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height is used as given; otherwise the height is 24 dp, for example 72 pixels
        // at density 3.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (24 * getResources().getDisplayMetrics().density);
        // Asks for five square slots, but an exact or at-most width from the parent wins, so
        // onDraw may shrink the stars.
        setMeasuredDimension(getDefaultSize(height * STAR_COUNT, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Slot size is the smaller of the height and a fifth of the width, so stars stay square.
        // For example, 300×72 gives 60-pixel slots.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        float radius = size / 2f * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(size * i + size / 2f, getHeight() / 2f, radius);
            canvas.drawPath(star, i < rating ? fillPaint : strokePaint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        // Inner points at 40% of the outer radius set how deep the star's notches are.
        float inner = outer * 0.4f;
        // Ten points alternate between outer and inner radius at 36° steps, starting at −90° so
        // the first tip points up.
        for (int i = 0; i < 10; i++) {
            float r = i % 2 == 0 ? outer : inner;
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
