/*
 * Holds one radar chart series and its drawing style: a settable line colour, a fixed label
 * colour, text size 30, a line width of 1 dp in pixels and no fill. The values list is stored as
 * passed. Labels are built from it once, one per value in the same order.
 */
package com.telnolix.water.customview.radar;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RadarData {

    // 雷达图的值数据
    private List<Float> values;
    // 雷达图标签文字
    private List<String> labels;

    // 画笔的颜色
    private int color;
    // 标签的颜色
    private final int labelColor = 0xFF816D50;
    // 画笔的宽度
    private final float lineWidth;
    // 标签的字体大小
    private final float textSize = 30;
    // 是否填充雷达图
    private final boolean filled = false;

    public RadarData(List<Float> value) {
        this(value, 0xFFF78A43);
    }

    private void buildLabels() {
        labels = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            labels.add(values.get(i).toString());
        }

    }

    public RadarData(List<Float> value, int color) {
        this.values = value;
        this.color = color;
        // Must run after values is assigned, because it reads values.size() and calls toString on
        // each element.
        buildLabels();
        lineWidth = AutoSizeUtils.dp2px(Utils.getApp(), 1);
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public List<Float> getValues() {
        return values;
    }

    public List<String> getLabels() {
        return labels;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return labelColor;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setColor(int mColor) {
        this.color = mColor;
    }
}
