/*
 * Record entry that a picker shows by its creation time, holding a list of FileReport entries that
 * a second picker shows by their iposition text.
 */
package com.telnolix.water.mvvm.model.entity;

import android.text.TextUtils;

import com.telnolix.water.utils.DateUtil;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * @Description : 校验案例选择器
 */
public class AllRecord implements IPickerViewData {

    private long cpCreateTime;
    private String cpId;
    private String cpUuId;
    /**
     * There is no setter; the only shown writer is getPickerViewText, which caches the formatted
     * time here.
     */
    private String createTime;

    @Override
    public String getPickerViewText() {
        // Formats cpCreateTime with the pattern yyyy-MM-dd HH:mm only when createTime is null or
        // empty. Once the label is set, a later setCpCreateTime does not change it.
        if (TextUtils.isEmpty(createTime))
            createTime = DateUtil.millis2String(cpCreateTime,"yyyy-MM-dd HH:mm");
        return createTime;
    }

    public long getCpCreateTime() {
        return cpCreateTime;
    }

    public String getCpId() {
        return cpId;
    }

    public String getCpUuId() {
        return cpUuId;
    }

    public List<FileReport> getMagnifierCgReport() {
        return magnifierCgReport;
    }

    public void setCpCreateTime(long cpCreateTime) {
        this.cpCreateTime = cpCreateTime;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setCpUuId(String cpUuId) {
        this.cpUuId = cpUuId;
    }

    public void setMagnifierCgReport(List<FileReport> magnifierCgReport) {
        this.magnifierCgReport = magnifierCgReport;
    }

    /**
     * Null until set, and the getter returns the list itself, not a copy.
     */
    private List<FileReport> magnifierCgReport;

    public static class FileReport implements IPickerViewData {
        private String id;
        private String uuid;
        private String iposition;

        public String getId() {
            return id;
        }

        public String getUuid() {
            return uuid;
        }

        public String getIposition() {
            return iposition;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setIposition(String iposition) {
            this.iposition = iposition;
        }


        @Override
        public String getPickerViewText() {
            // Returns iposition as is, so the label is null while it is unset.
            return iposition;
        }
    }
}
