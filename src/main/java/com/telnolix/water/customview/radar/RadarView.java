/*
 * Radar chart drawn in one pass. onDraw needs at least three vertex labels, then draws four grid
 * layers, a spoke and a label for each vertex, and a closed outline for each added RadarData. The
 * setters and addData/removeData only change state and invalidate. polygon builds both the grid
 * layers and the data outlines, taking vertex angles from the label count.
 */
package com.telnolix.water.customview.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图：顶点文字围成的网格（多边形或圆形），每组 RadarData 的值（0~1）画成一条折线。
 */
public class RadarView extends View {

    /** 多边形网格 */
    public static final int WEB_MODE_POLYGON = 1;
    /** 圆形网格 */
    public static final int WEB_MODE_CIRCLE = 2;

    /**
     * Number of grid rings; ring k sits at k/4 of the radius.
     */
    private static final int LAYERS = 4;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawn in insertion order, so later data lie on top of earlier data.
     */
    private final List<RadarData> dataList = new ArrayList<>();
    /**
     * The list is stored as passed, so changes made to it elsewhere show on the next draw.
     */
    private List<String> vertexText = new ArrayList<>();
    private int webMode = WEB_MODE_POLYGON;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.LTGRAY);
        textPaint.setColor(0xFF816D50);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(30);
    }

    public void setWebMode(int webMode) {
        this.webMode = webMode;
        invalidate();
    }

    public void setVertexText(List<String> vertexText) {
        this.vertexText = vertexText == null ? new ArrayList<>() : vertexText;
        invalidate();
    }

    public void addData(RadarData data) {
        // contains compares with equals, so a RadarData equal to one already added is ignored.
        if (data != null && !dataList.contains(data)) {
            dataList.add(data);
            invalidate();
        }
    }

    public void removeData(RadarData data) {
        if (data != null && dataList.remove(data)) invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = vertexText.size();
        // Fewer than three labels cannot form a polygon, so nothing is drawn.
        if (count < 3) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Leaves 1.5 text sizes for the labels. With text size 30 in a 400-pixel square, the
        // radius is 200 − 45 = 155.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 1.5f;
        if (radius <= 0) return;
        // Angles start at the top and run clockwise, with sin giving x and minus cos giving y.
        // Four vertices sit top, right, bottom and left.
        double step = 2 * Math.PI / count;
        for (int layer = 1; layer <= LAYERS; layer++) {
            float r = radius * layer / LAYERS;
            // Any mode other than WEB_MODE_CIRCLE draws polygon rings.
            if (webMode == WEB_MODE_CIRCLE) {
                canvas.drawCircle(cx, cy, r, webPaint);
            } else {
                canvas.drawPath(polygon(cx, cy, r, step, null), webPaint);
            }
        }
        for (int i = 0; i < count; i++) {
            float x = (float) (cx + radius * Math.sin(i * step));
            float y = (float) (cy - radius * Math.cos(i * step));
            canvas.drawLine(cx, cy, x, y, webPaint);
            // Labels sit one text size beyond the tip horizontally and half a size vertically,
            // which pushes them outward from the grid.
            float tx = (float) (cx + (radius + textPaint.getTextSize()) * Math.sin(i * step));
            float ty = (float) (cy - (radius + textPaint.getTextSize() / 2) * Math.cos(i * step));
            canvas.drawText(vertexText.get(i), tx, ty, textPaint);
        }
        for (RadarData data : dataList) {
            dataPaint.setColor(data.getColor());
            dataPaint.setStrokeWidth(data.getLineWidth());
            dataPaint.setStyle(data.isFilled() ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            canvas.drawPath(polygon(cx, cy, radius, step, data.getValues()), dataPaint);
        }
    }

    /** values 为空时画满半径的正多边形，否则每个顶点按对应值缩放。 */
    private Path polygon(float cx, float cy, float radius, double step, List<Float> values) {
        Path path = new Path();
        int count = values == null ? vertexText.size() : Math.min(values.size(), vertexText.size());
        for (int i = 0; i < count; i++) {
            // Values are clamped to 0..1, so 0.5 puts that vertex halfway out. If there are fewer
            // values than labels, the outline closes after the last value.
            float r = values == null ? radius : radius * Math.max(0f, Math.min(1f, values.get(i)));
            float x = (float) (cx + r * Math.sin(i * step));
            float y = (float) (cy - r * Math.cos(i * step));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
