/*
 * As a Glide bitmap transformation, crops a bitmap to a centered circle on a transparent square
 * and strokes a ring along the edge. The border width is converted to pixels once in the
 * constructor. That width then both shrinks the crop and places the ring.
 */
package com.telnolix.water.glide.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {

    private final float mBorderSize;
    private final Paint mBorderPaint;

    /**
     * A width and color of 0 give a fully transparent ring, so only the circular crop shows.
     */
    public CircleTransform() {
        this(0, 0);
    }


    /**
     * @param circleWidth 边界宽度
     * @param circleColor 边界颜色
     */
    public CircleTransform(float circleWidth, @ColorInt int circleColor) {
        this(TypedValue.COMPLEX_UNIT_DIP, circleWidth, circleColor);
    }


    public CircleTransform(int unit, float circleWidth, @ColorInt int circleColor) {
        // Uses the system display metrics, so for example 2 dip at density 3 gives 6 pixels.
        float value = TypedValue.applyDimension(unit, circleWidth,
                Resources.getSystem().getDisplayMetrics());
        mBorderSize = value;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(circleColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(this.mBorderSize);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // 直径
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - mBorderSize / 2);

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // ARGB_8888 keeps an alpha channel, so the area outside the circle stays transparent.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // 抗锯齿
        paint.setAntiAlias(true);
        // 画圆形，指定好中心点坐标、半径、画笔
        float center = size / 2.f;
        canvas.drawCircle(center, center, center, paint);
        if (mBorderPaint != null) {
            // A stroke is centered on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap.
            canvas.drawCircle(center, center, center - (mBorderSize / 2), mBorderPaint);
        }
        return result;
    }

}
