/*
 * Circle gauge whose water height follows progress, with a sine-wave surface that can keep moving.
 * setProgress clamps the value and redraws. startWave posts waveStep, which advances phase and
 * reposts itself on the animation timeline until stopWave clears the flag and removes the pending
 * post. Detaching from the window stops the loop, and onDraw rebuilds the wave path from the
 * current phase on every frame.
 */
package com.telnolix.water.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形水波进度：水位高度为 progress%（0~100），中间显示数值；startWave/stopWave 控制水波流动。
 */
public class WaveProgressView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int progress;
    private float phase;
    private boolean waving;

    private final Runnable waveStep = new Runnable() {
        @Override
        public void run() {
            // Phase wraps at 2π. At 0.15 radians every 16 ms, a full cycle takes about 42 frames.
            phase = (phase + 0.15f) % (float) (2 * Math.PI);
            invalidate();
            // The step reposts itself only while waving is set.
            if (waving) postOnAnimationDelayed(this, 16);
        }
    };

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        circlePaint.setColor(0xFF5AB4F0);
        wavePaint.setColor(0xAA5AB4F0);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void startWave() {
        // Without this guard a second call would start a second loop and advance the phase twice
        // as fast.
        if (waving) return;
        waving = true;
        postOnAnimation(waveStep);
    }

    public void stopWave() {
        waving = false;
        removeCallbacks(waveStep);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopWave();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius leaves room for the ring's stroke. A view too small for it draws nothing.
        float radius = Math.min(cx, cy) - circlePaint.getStrokeWidth();
        if (radius <= 0) return;
        // The water line is measured up from the circle's bottom: progress 0 puts it at cy+radius,
        // 50 at cy and 100 at the top.
        float level = cy + radius - 2 * radius * progress / 100f;
        float amplitude = radius / 12f;
        wavePath.reset();
        wavePath.moveTo(cx - radius, cy + radius);
        // Samples every 4 pixels across the diameter. The sine argument runs from −2π to 2π, so
        // two full waves span the circle.
        for (float x = cx - radius; x <= cx + radius; x += 4) {
            float y = (float) (level + amplitude * Math.sin((x - cx) / radius * Math.PI * 2 + phase));
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.close();
        canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Clipping to the circle trims the path's square bottom corners; save and restore keep the
        // clip off the ring and the text.
        canvas.clipPath(clipPath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, circlePaint);
        textPaint.setTextSize(radius / 3f);
        // The baseline is lowered by a third of the text size so the number sits roughly centred
        // on cy.
        canvas.drawText(progress + "%", cx, cy + textPaint.getTextSize() / 3f, textPaint);
    }
}
