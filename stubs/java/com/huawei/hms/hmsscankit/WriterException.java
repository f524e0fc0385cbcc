package com.huawei.hms.hmsscankit;

/** Stand-in for Huawei Scan Kit (com.huawei.hms): written from the app's callers. Thrown when a code image cannot be built. */
public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
