/*
 * Describes one captured image: light and check type codes, a creation time, a local path, a
 * remote URL, a file name and three ids. It is both Parcelable and Serializable. The Parcel
 * constructor and writeToParcel must list the nine fields in the same order and with the same
 * types: two ints, one long, six strings.
 */
package com.telnolix.water.mvvm.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;

import java.io.Serializable;

public class TakeImg implements Parcelable, Serializable {
    /**
     * Field initializers run before this body even though the fields are declared later.
     * lighttype's default of -1 is therefore replaced here by the parcel value.
     */
    protected TakeImg(Parcel in) {
        lighttype = in.readInt();
        checkType = in.readInt();
        createtime = in.readLong();
        locapath = in.readString();
        imgUrl = in.readString();
        fileName = in.readString();
        uuid = in.readString();
        cid = in.readString();
        mid = in.readString();
    }

    /**
     * Rebuild hook the platform calls when it reads a TakeImg from a Parcel.
     */
    public static final Creator<TakeImg> CREATOR = new Creator<TakeImg>() {
        @Override
        public TakeImg createFromParcel(Parcel in) {
            return new TakeImg(in);
        }

        @Override
        public TakeImg[] newArray(int size) {
            return new TakeImg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lighttype);
        dest.writeInt(checkType);
        dest.writeLong(createtime);
        dest.writeString(locapath);
        dest.writeString(imgUrl);
        dest.writeString(fileName);
        dest.writeString(uuid);
        dest.writeString(cid);
        dest.writeString(mid);
    }

    /**
     * -1 marks a light type that was never set. checkType has no such marker and starts at 0.
     */
    private int    lighttype = -1;
    private int    checkType;
    private long   createtime;
    private String locapath;
    private String imgUrl;
    private String fileName;
    private String uuid;
    private String cid;
    private String mid;

    public TakeImg() {

    }

    public int getCheckType() {
        return checkType;
    }

    public String getCid() {
        return cid;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLighttype() {
        return lighttype;
    }

    public String getLocapath() {
        return locapath;
    }

    public String getMid() {
        return mid;
    }

    /**
     * Returns locapath when FileUtils.isFileExists accepts it, otherwise imgUrl, so a local file wins over the
     * remote copy.
     */
    public String getPathOrUrl() {
        return FileUtils.isFileExists(locapath) ? locapath : imgUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLighttype(int lighttype) {
        this.lighttype = lighttype;
    }

    public void setLocapath(String locapath) {
        this.locapath = locapath;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
