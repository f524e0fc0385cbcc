/*
 * Holds a user's account, password, phone, two names, area codes, area text, address, access
 * token, avatar and a destroy flag as mutable fields, and flattens them into an Android Parcel so
 * the object can cross component boundaries. writeToParcel writes thirteen strings and then one
 * byte for the flag, and the Parcel constructor reads them back in exactly that order. CREATOR
 * hands incoming Parcel data to that constructor. Any new field must be added at the same position
 * on both sides, or every later field is read into the wrong member.
 */
package com.telnolix.water.mvvm.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class User implements Parcelable {


    private boolean destroy;
    private String id;
    private String pwd;
    private String account;
    private String phone;
    private String dmname;
    private String lxname;
    /**
     * The three area codes start as "0" rather than null, but unparcelling overwrites them with
     * whatever string was written, which may be null.
     */
    private String areaprovince = "0";
    private String areacity = "0";
    private String arearegion = "0";
    private String areatxt;
    private String address;
    private String accessToken;
    private String avatar;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isDestroy() {
        return destroy;
    }

    public void setDestroy(boolean destroy) {
        this.destroy = destroy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Null and empty both come back as "", so callers can concatenate or display the result
     * without a null check; lxname follows the same rule.
     */
    public String getDmname() {
        return TextUtils.isEmpty(dmname) ? "" : dmname;
    }

    public void setDmname(String dmname) {
        this.dmname = dmname;
    }

    public String getLxname() {
        return TextUtils.isEmpty(lxname) ? "" : lxname;
    }

    public void setLxname(String lxname) {
        this.lxname = lxname;
    }

    public String getAreaprovince() {
        return areaprovince;
    }

    public void setAreaprovince(String areaprovince) {
        this.areaprovince = areaprovince;
    }

    public String getAreacity() {
        return areacity;
    }

    public void setAreacity(String areacity) {
        this.areacity = areacity;
    }

    public String getArearegion() {
        return arearegion;
    }

    public void setArearegion(String arearegion) {
        this.arearegion = arearegion;
    }

    public String getAreatxt() {
        return areatxt;
    }

    public void setAreatxt(String areatxt) {
        this.areatxt = areatxt;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Reads in the same order writeToParcel writes: the thirteen strings first, then the flag
     * byte.
     */
    protected User(Parcel in) {
        id = in.readString();
        pwd = in.readString();
        account = in.readString();
        phone = in.readString();
        dmname = in.readString();
        lxname = in.readString();
        areaprovince = in.readString();
        areacity = in.readString();
        arearegion = in.readString();
        areatxt = in.readString();
        address = in.readString();
        accessToken = in.readString();
        avatar = in.readString();
        // The flag travels as a byte because it is written as 1 or 0, so any non-zero byte reads
        // back as true.
        destroy = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the fields, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pwd);
        dest.writeString(account);
        dest.writeString(phone);
        dest.writeString(dmname);
        dest.writeString(lxname);
        dest.writeString(areaprovince);
        dest.writeString(areacity);
        dest.writeString(arearegion);
        dest.writeString(areatxt);
        dest.writeString(address);
        dest.writeString(accessToken);
        dest.writeString(avatar);
        // Written last, so the constructor must also read it last.
        dest.writeByte((byte) (destroy ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild User objects and arrays from a
     * Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
