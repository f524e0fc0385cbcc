/*
 * Carries one device record between Android components as a Parcelable, with plain getters and
 * setters for its ids, name, Wi-Fi settings, language, type and two timestamps. writeToParcel and
 * the Parcel constructor must walk the ten fields in the same order and with the same types,
 * because Parcel stores values by position. CREATOR is what the platform calls to rebuild an
 * instance.
 */
package com.telnolix.water.mvvm.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfoBean implements Parcelable {

    /**
     * Public constant; nothing in this class reads it, so wifiPassword is never filled from it
     * here.
     */
    public static final String WIFI_PASSWORD = "12345678";

    /**
     * String fields start empty, so a freshly built bean never returns null from these getters. A
     * null passed to a setter, or a null read back from a parcel, replaces that default.
     */
    private String id = "";
    private String mid = "";

    private String deviceCode = "";
    private String deviceName = "";
    private String wifiName = "";
    private String wifiPassword = "";
    private String language = "";
    private int    deviceType;
    private long   createTime;
    private long   calibrationTime;

    public DeviceInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: seven strings, one int, two longs. A new
     * field must go into the same position in both methods, or every later field is read from the
     * wrong slot.
     */
    protected DeviceInfoBean(Parcel in) {
        id = in.readString();
        mid = in.readString();
        deviceCode = in.readString();
        deviceName = in.readString();
        wifiName = in.readString();
        wifiPassword = in.readString();
        language = in.readString();
        deviceType = in.readInt();
        createTime = in.readLong();
        calibrationTime = in.readLong();

    }

    /**
     * The platform uses this to rebuild the bean from a Parcel; newArray backs reads of typed
     * arrays.
     */
    public static final Creator<DeviceInfoBean> CREATOR = new Creator<DeviceInfoBean>() {

        @Override
        public DeviceInfoBean createFromParcel(Parcel in) {
            return new DeviceInfoBean(in);
        }

        @Override
        public DeviceInfoBean[] newArray(int size) {
            return new DeviceInfoBean[size];
        }


    };


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mid);
        dest.writeString(deviceCode);
        dest.writeString(deviceName);
        dest.writeString(wifiName);
        dest.writeString(wifiPassword);
        dest.writeString(language);
        dest.writeInt(deviceType);
        dest.writeLong(createTime);
        dest.writeLong(calibrationTime);
    }

    public long getCalibrationTime() {
        return calibrationTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getMid() {
        return mid;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setCalibrationTime(long calibrationTime) {
        this.calibrationTime = calibrationTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }
}
