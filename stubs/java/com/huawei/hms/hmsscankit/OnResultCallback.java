package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Stand-in for Huawei Scan Kit (com.huawei.hms): written from the app's callers. Receives the codes the scan view decodes. */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
