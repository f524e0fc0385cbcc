/*
 * Plain data holder for an agreement record, with a getter and setter per field and no other
 * logic.
 */
package com.telnolix.water.mvvm.model.entity;

/**
 * @des 协议的信息
 */
public class AgreementBean {

    /**
     * The URL text is stored as given, without validation.
     */
    private String agreementUrl;
    /**
     * Both timestamps are kept as raw strings, and nothing here parses or checks their format.
     */
    private String createtime;
    private int devicetype;
    private int id;
    /**
     * isdel and isvalid are ints rather than booleans, so any value passes through unchanged;
     * unset ints read as 0.
     */
    private int isdel;
    private int isvalid;
    private int languageid;
    private int type;
    private String updatetime;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getDevicetype() {
        return devicetype;
    }

    public int getId() {
        return id;
    }

    public int getIsdel() {
        return isdel;
    }

    public int getIsvalid() {
        return isvalid;
    }

    public int getLanguageid() {
        return languageid;
    }

    public int getType() {
        return type;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public void setIsvalid(int isvalid) {
        this.isvalid = isvalid;
    }

    public void setLanguageid(int languageid) {
        this.languageid = languageid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
