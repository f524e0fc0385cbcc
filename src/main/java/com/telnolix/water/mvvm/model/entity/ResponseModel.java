/*
 * Generic answer envelope, parsed from the backend or built locally. successData and errorData
 * wrap data with code 200 or -1, and isSuccess tests only the code, so msg and data can be read
 * whatever the outcome.
 */
package com.telnolix.water.mvvm.model.entity;

/**
 * The backend's answer envelope: {"code":200,"msg":"...","data":...}. Code 200 is success.
 */
public class ResponseModel<T> {
    private static final int SUCCESS_CODE = 200;
    /**
     * Local failures built by errorData use -1, which isSuccess treats like any other non-200
     * code.
     */
    private static final int ERROR_CODE = -1;

    private int code;
    private String msg;
    private T data;

    /**
     * An envelope left with the default code of 0 counts as failed.
     */
    public ResponseModel() {
    }

    public ResponseModel(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> ResponseModel<T> successData(T data) {
        return new ResponseModel<>(SUCCESS_CODE, "success", data);
    }

    public static <T> ResponseModel<T> errorData(T data, String msg) {
        return new ResponseModel<>(ERROR_CODE, msg, data);
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
