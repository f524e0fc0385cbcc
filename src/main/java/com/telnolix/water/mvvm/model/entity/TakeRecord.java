/*
 * Holds fixed values for one step: a tab index and the upRecord and upVideo flags. All three are
 * set in the constructor and cannot change afterwards, because there are no setters.
 */
package com.telnolix.water.mvvm.model.entity;

public class TakeRecord {
    public TakeRecord(int tabIndex, boolean upRecord, boolean upVideo) {
        this.tabIndex = tabIndex;
        this.upRecord = upRecord;
        this.upVideo = upVideo;
    }

    private int tabIndex;
    private boolean upRecord;
    private boolean upVideo;

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isUpRecord() {
        return upRecord;
    }

    public boolean isUpVideo() {
        return upVideo;
    }
}
