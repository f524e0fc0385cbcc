/*
 * Holds one page of device records together with an overall total count, so a list can show the
 * loaded page while knowing how many records exist in all.
 */
package com.telnolix.water.mvvm.model.entity;

import java.util.ArrayList;

public class DevicePageBean {
    private int    totalCount;
    private ArrayList<DeviceInfoBean> magnifierDerviceList;

    public ArrayList<DeviceInfoBean> getDeviceList() {
        return magnifierDerviceList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDeviceList(ArrayList<DeviceInfoBean> deviceList) {
        this.magnifierDerviceList = deviceList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
