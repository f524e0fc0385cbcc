/*
 * Wraps an int array, kept by reference without copying, plus an analysis flag that starts false.
 */
package com.telnolix.water.mvvm.model.entity;

/**
 * @des 图表的数据
 */
public class ChartBean {

    private final int[] level;

    private boolean isAnalysis;

    public ChartBean(int[] level) {
        this.level = level;
    }

    public int[] getLevel() {
        return level;
    }

    public boolean isAnalysis() {
        return isAnalysis;
    }

    public void setAnalysis(boolean analysis) {
        isAnalysis = analysis;
    }
}
