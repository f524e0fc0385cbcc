/*
 * Parcelable value object for a record belonging to a client and a device: skin and scalp counts,
 * a video size, a name, ids and a flag that marks the trailing add entry in a list. It is not a
 * Room entity. The creation time and uuid are filled lazily by their getters the first time they
 * are read while unset, so that first read fixes the value returned by later reads.
 */
package com.telnolix.water.dp.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.telnolix.water.utils.DateUtil;

public class RecordFile implements Parcelable {


    private int videoSize;
    /**
     * Per its comment, 1 means skin and 2 means scalp; the no-arg constructor defaults it to 1.
     */
    private int deviceMode;//1肌肤  2 头皮
    private int skincount;//肌肤数
    private int scalpcount;//头皮数

    private long createtime;
    private String id;
    private String uuid;
    private String name = "";
    private String clientId;
    private String deviceId;
    /**
     * When true, the object stands for the add button placed after the real records rather than
     * for a record.
     */
    private boolean isAddition = false;//是否是最后的添加按钮

    public RecordFile() {
        deviceMode = 1;
    }

    /**
     * Field order must mirror writeToParcel exactly. This constructor does not run the no-arg one,
     * so deviceMode comes only from the Parcel.
     */
    protected RecordFile(Parcel in) {
        videoSize = in.readInt();
        deviceMode = in.readInt();
        skincount = in.readInt();
        scalpcount = in.readInt();
        createtime = in.readLong();
        id = in.readString();
        uuid = in.readString();
        name = in.readString();
        clientId = in.readString();
        deviceId = in.readString();
        isAddition = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(videoSize);
        dest.writeInt(deviceMode);
        dest.writeInt(skincount);
        dest.writeInt(scalpcount);
        // The raw fields are written, not the getters. A createtime of 0 or an empty uuid
        // therefore stays unset across the Parcel and is generated on the receiving side on its
        // first read.
        dest.writeLong(createtime);
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(clientId);
        dest.writeString(deviceId);
        dest.writeByte((byte) (isAddition ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordFile> CREATOR = new Creator<RecordFile>() {
        @Override
        public RecordFile createFromParcel(Parcel in) {
            return new RecordFile(in);
        }

        @Override
        public RecordFile[] newArray(int size) {
            return new RecordFile[size];
        }
    };

    public boolean isAddition() {
        return isAddition;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAddition(boolean addition) {
        isAddition = addition;
    }

    public int getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(int deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getScalpcount() {
        return scalpcount;
    }

    public void setScalpcount(int scalpcount) {
        this.scalpcount = scalpcount;
    }

    public int getSkincount() {
        return skincount;
    }

    public void setSkincount(int skincount) {
        this.skincount = skincount;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    /**
     * Lazy default: a stored 0 is replaced by DateUtil.millisLong() and kept. The getter call
     * therefore changes the object, and later calls return that same value.
     */
    public long getCreatetime() {
        if (createtime == 0) {
            createtime = DateUtil.millisLong();
        }
        return createtime;
    }


    /**
     * Same pattern for uuid: null or empty is replaced once with DateUtil.uuid(). Calling setUuid
     * with an empty value makes the next read generate a new one.
     */
    public String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            uuid = DateUtil.uuid();
        }
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
