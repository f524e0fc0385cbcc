/*
 * Carries one water reading made of a tag number, a water value, a name and a nursing text.
 * setData fills all four together, and afterwards only the nursing text and the water value have
 * their own setters.
 */
package com.telnolix.water.mvvm.model.entity;

public class WaterBean {
    private double tagNum;
    private double WaterValue;
    private String name;
    private String nursing;

    public void setData(double tagNum, double WaterValue, String name, String nursing) {
        this.tagNum = tagNum;
        this.WaterValue = WaterValue;
        this.name = name;
        this.nursing = nursing;
    }

    public String getName() {
        return name;
    }

    public String getNursing() {
        return nursing;
    }

    public double getTagNum() {
        return tagNum;
    }

    public double getWaterValue() {
        return WaterValue;
    }

    public void setNursing(String nursing) {
        this.nursing = nursing;
    }

    /**
     * Changes only the water value; the tag number and the name stay as setData left them.
     */
    public void setWater(double WaterValue) {
        this.WaterValue = WaterValue;
    }
}
