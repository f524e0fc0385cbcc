/*
 * Holds one key-value configuration entry: an id, a key string, its value, a group label and an
 * explanation. All five fields are strings with plain accessors, no defaults and no validation, so
 * a field that was never set stays null.
 */
package com.telnolix.water.mvvm.model.entity;

public class OssInfoBean {

    private String      explain;
    private String      id;
    private String      keystr;
    private String      keyvalue;
    private String      tgroup;

    public String getExplain() {
        return explain;
    }

    public String getId() {
        return id;
    }

    public String getKeystr() {
        return keystr;
    }

    public String getKeyvalue() {
        return keyvalue;
    }

    public String getTgroup() {
        return tgroup;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeystr(String keystr) {
        this.keystr = keystr;
    }

    public void setKeyvalue(String keyvalue) {
        this.keyvalue = keyvalue;
    }

    public void setTgroup(String tgroup) {
        this.tgroup = tgroup;
    }
}
