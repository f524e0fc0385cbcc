/*
 * Holds the parsed result of a device command: three integer result slots and an optional list of
 * access-point entries, each with its own ssid, signal and encryption text. Values are filled
 * through setters and read back unchanged.
 */
package com.telnolix.water.mvvm.model.entity;

import java.util.List;

public class CmdResBean {

    /**
     * The three ints start at -1, so a caller can tell a field that was never set apart from a
     * real 0.
     */
    private int code = -1;
    private int index = -1;
    private int res = -1;
    /**
     * Null until setApInfoList is called; the getter returns the same list reference that was set.
     */
    private List<ApInfo> mApInfoList;

    public List<ApInfo> getApInfoList() {
        return mApInfoList;
    }

    public int getCode() {
        return code;
    }

    public int getIndex() {
        return index;
    }

    public int getRes() {
        return res;
    }

    public void setApInfoList(List<ApInfo> apInfoList) {
        mApInfoList = apInfoList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public static class ApInfo {
        private String      encryptMode;
        private String      signal;
        private String      ssid;

        public String getEncryptMode() {
            return encryptMode;
        }

        public String getSignal() {
            return signal;
        }

        public String getSsid() {
            return ssid;
        }

        public void setEncryptMode(String encryptMode) {
            this.encryptMode = encryptMode;
        }

        public void setSignal(String signal) {
            this.signal = signal;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }
}
