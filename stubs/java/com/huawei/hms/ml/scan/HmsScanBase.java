package com.huawei.hms.ml.scan;

/** Stand-in for Huawei Scan Kit (com.huawei.hms): written from the app's callers. A decoded code: its text and its type. */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;

    private final String originalValue;
    private final int scanType;

    public HmsScanBase(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
