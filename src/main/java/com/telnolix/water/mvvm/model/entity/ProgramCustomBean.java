/*
 * Carries one custom tag record: two ids, a tag name, text, a creation time, a uuid and a client
 * id. It implements both Parcelable and Serializable, so it can be passed either way. The Parcel
 * constructor and writeToParcel must agree on field order: seven strings and one long, with the
 * long in sixth place.
 */
package com.telnolix.water.mvvm.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ProgramCustomBean implements Parcelable, Serializable {

    /**
     * Field initializers run before this body even though the fields are declared below it.
     * crateTime is therefore -1 first and is then overwritten by the parcel value.
     */
    protected ProgramCustomBean(Parcel in) {
        magnCgid = in.readString();
        // These two ids have names that differ only in the case of one letter. Each has its own
        // getter and setter (getaReportLinkAitagnameId versus getAreportLinkAitagnameId) and its
        // own parcel slot, so swapping them mixes up the values without any error.
        aReportLinkAitagnameId = in.readString();
        areportLinkAitagnameId = in.readString();
        tagname = in.readString();
        dermalogicatext = in.readString();
        crateTime = in.readLong();
        uuid = in.readString();
        clientId = in.readString();
    }

    /**
     * Rebuild hook the platform calls when it reads a ProgramCustomBean from a Parcel.
     */
    public static final Creator<ProgramCustomBean> CREATOR = new Creator<ProgramCustomBean>() {
        @Override
        public ProgramCustomBean createFromParcel(Parcel in) {
            return new ProgramCustomBean(in);
        }

        @Override
        public ProgramCustomBean[] newArray(int size) {
            return new ProgramCustomBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(magnCgid);
        dest.writeString(aReportLinkAitagnameId);
        dest.writeString(areportLinkAitagnameId);
        dest.writeString(tagname);
        dest.writeString(dermalogicatext);
        dest.writeLong(crateTime);
        dest.writeString(uuid);
        dest.writeString(clientId);
    }

    public ProgramCustomBean() {

    }

    private String magnCgid;
    private String aReportLinkAitagnameId;
    private String areportLinkAitagnameId; //自定义标签id
    private String tagname;
    private String dermalogicatext;
    /**
     * -1 marks a creation time that was never set; the no-arg constructor keeps this value.
     */
    private long   crateTime = -1;
    private String uuid;
    private String clientId;

    public String getAreportLinkAitagnameId() {
        return areportLinkAitagnameId;
    }

    public String getClientId() {
        return clientId;
    }

    public long getCrateTime() {
        return crateTime;
    }

    public String getDermalogicatext() {
        return dermalogicatext;
    }

    public String getMagnCgid() {
        return magnCgid;
    }

    public String getTagname() {
        return tagname;
    }

    public String getUuid() {
        return uuid;
    }

    public String getaReportLinkAitagnameId() {
        return aReportLinkAitagnameId;
    }

    public void setAreportLinkAitagnameId(String areportLinkAitagnameId) {
        this.areportLinkAitagnameId = areportLinkAitagnameId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCrateTime(long crateTime) {
        this.crateTime = crateTime;
    }

    public void setDermalogicatext(String dermalogicatext) {
        this.dermalogicatext = dermalogicatext;
    }

    public void setMagnCgid(String magnCgid) {
        this.magnCgid = magnCgid;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setaReportLinkAitagnameId(String aReportLinkAitagnameId) {
        this.aReportLinkAitagnameId = aReportLinkAitagnameId;
    }
}
