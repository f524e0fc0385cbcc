/*
 * Pairs RadarData with a list of strings for one radar chart item. Both are kept as the references
 * passed in, and no setters exist to replace them.
 */
package com.telnolix.water.mvvm.model.entity;

import com.telnolix.water.customview.radar.RadarData;

import java.util.List;

public class RadarItemData {
    private RadarData mRadarData;
    private List<String> mStringList;

    public RadarItemData(RadarData radarData, List<String> stringList) {
        this.mRadarData = radarData;
        this.mStringList = stringList;
    }

    public RadarData getRadarData() {
        return mRadarData;
    }

    public List<String> getStringList() {
        return mStringList;
    }
}
