package com.huawei.hms.hmsscankit;

/** Stand-in for Huawei Scan Kit (com.huawei.hms): written from the app's callers. Told when the torch button should show (dark scene) or hide. */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
