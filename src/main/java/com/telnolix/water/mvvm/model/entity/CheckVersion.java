/*
 * Holds a version-check result, with a getter and setter per field. Because it is Serializable, it
 * can be passed through Java serialization, for example in a Bundle.
 */
package com.telnolix.water.mvvm.model.entity;

import java.io.Serializable;

public class CheckVersion implements Serializable {

    private int appCode;
    /**
     * Both update flags are ints, and nothing here turns them into booleans, so callers decide
     * which values mean yes.
     */
    private int isForceUpdate;
    private int isPromptUpdate;
    /**
     * The version text is kept as a string, separate from the numeric appCode.
     */
    private String sversion;
    private String updateLog;
    private String url;

    public int getAppCode() {
        return appCode;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public int getIsPromptUpdate() {
        return isPromptUpdate;
    }

    public String getSversion() {
        return sversion;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public String getUrl() {
        return url;
    }

    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsPromptUpdate(int isPromptUpdate) {
        this.isPromptUpdate = isPromptUpdate;
    }

    public void setSversion(String sversion) {
        this.sversion = sversion;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
