/*
 * Client record that travels between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same fields in the same order: twelve strings, the sex int, five longs,
 * and two booleans written as bytes. Any change must be made identically in both, or every later
 * field reads shifted. A few getters normalise values: cname and mid never come back null, and the
 * video count is stored as text but read as an int.
 */
package com.telnolix.water.mvvm.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @Description : 客户信息
 */
public class ClientBean implements Parcelable {

    /**
     * A local image path that is parcelled with the other fields but has no other use in this
     * class.
     */
    private String tempImgPath;

    private String cname;//性名
    private String age;//年龄
    private String id;//本地id
    private String mid;//云端id
    private String telphone;//电话号码
    private String job;//职业
    private String clientimg;//头像

    private String address;
    private String areatxt;//地址

    /**
     * Held as text: setClientVideoCount stores any string, while setVideoSize stores the decimal
     * form of an int.
     */
    private String clientVideoCount;//客户相关的视频个数
    private String birthday;//生日

    private int sex;//性别

    private long updatetime;//修改时间
    private long createtime;//新增时间

    /**
     * The province, city and region codes default to 0 when unset.
     */
    private long areaprovince;//省
    private long areacity;//市
    private long arearegion;//县

    private boolean scanAction;
    /**
     * Starts false and is carried through the parcel like scanAction.
     */
    private boolean isNew = false;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public long getAreacity() {
        return areacity;
    }

    public long getAreaprovince() {
        return areaprovince;
    }

    public long getArearegion() {
        return arearegion;
    }

    public String getAreatxt() {
        return areatxt;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getClientVideoCount() {
        // Null or empty gives 0 and "12" gives 12; any non-numeric text makes Integer.parseInt
        // throw NumberFormatException.
        return TextUtils.isEmpty(clientVideoCount) ? 0 : Integer.parseInt(clientVideoCount);
    }

    public String getClientimg() {
        return clientimg;
    }

    public String getCname() {
        // Null and empty both come back as an empty string, so callers need no null check.
        return TextUtils.isEmpty(cname) ? "" : cname;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getJob() {
        return job;
    }

    public String getMid() {
        // Same rule as getCname: an unset cloud id reads as an empty string.
        return TextUtils.isEmpty(mid) ? "" : mid;
    }

    public int getSex() {
        return sex;
    }

    public String getTelphone() {
        return telphone;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAreacity(long areacity) {
        this.areacity = areacity;
    }

    public void setAreaprovince(long areaprovince) {
        this.areaprovince = areaprovince;
    }

    public void setArearegion(long arearegion) {
        this.arearegion = arearegion;
    }

    public void setAreatxt(String areatxt) {
        this.areatxt = areatxt;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setClientVideoCount(String clientVideoCount) {
        this.clientVideoCount = clientVideoCount;
    }

    public void setClientimg(String clientimg) {
        this.clientimg = clientimg;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public boolean isScanAction() {
        return scanAction;
    }

    public void setScanAction(boolean scanAction) {
        this.scanAction = scanAction;
    }

    public void setVideoSize(int videoSize) {
        // setVideoSize(3) stores "3", so getClientVideoCount then returns 3.
        this.clientVideoCount = String.valueOf(videoSize);
    }

    /**
     * Leaves every string null, every number 0 and both flags false.
     */
    public ClientBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tempImgPath);
        dest.writeString(this.cname);
        dest.writeString(this.age);
        dest.writeString(this.id);
        dest.writeString(this.mid);
        dest.writeString(this.telphone);
        dest.writeString(this.job);
        dest.writeString(this.clientimg);
        dest.writeString(this.address);
        dest.writeString(this.areatxt);
        dest.writeString(this.clientVideoCount);
        dest.writeString(this.birthday);
        dest.writeInt(this.sex);
        dest.writeLong(this.updatetime);
        dest.writeLong(this.createtime);
        dest.writeLong(this.areaprovince);
        dest.writeLong(this.areacity);
        dest.writeLong(this.arearegion);
        // Each boolean takes one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.scanAction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order and with the same types.
     */
    protected ClientBean(Parcel in) {
        this.tempImgPath = in.readString();
        this.cname = in.readString();
        this.age = in.readString();
        this.id = in.readString();
        this.mid = in.readString();
        this.telphone = in.readString();
        this.job = in.readString();
        this.clientimg = in.readString();
        this.address = in.readString();
        this.areatxt = in.readString();
        this.clientVideoCount = in.readString();
        this.birthday = in.readString();
        this.sex = in.readInt();
        this.updatetime = in.readLong();
        this.createtime = in.readLong();
        this.areaprovince = in.readLong();
        this.areacity = in.readLong();
        this.arearegion = in.readLong();
        this.scanAction = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
    }

    /**
     * Parcelable's lookup point for rebuilding instances; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<ClientBean> CREATOR = new Creator<ClientBean>() {
        @Override
        public ClientBean createFromParcel(Parcel source) {
            return new ClientBean(source);
        }

        @Override
        public ClientBean[] newArray(int size) {
            return new ClientBean[size];
        }
    };

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getTempImgPath() {
        return tempImgPath;
    }

    public void setTempImgPath(String tempImgPath) {
        this.tempImgPath = tempImgPath;
    }
}
