package com.huawei.hms.ml.scan;

/** Stand-in for Huawei Scan Kit (com.huawei.hms): written from the app's callers. One scan result. */
public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue, int scanType) {
        super(originalValue, scanType);
    }
}
