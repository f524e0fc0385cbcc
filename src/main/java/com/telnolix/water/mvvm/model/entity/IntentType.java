/*
 * Wraps the state of one request as loading, error, fail or success, and replays that state to an
 * IResponse listener through handler. The static factories choose the state. success checks a
 * ResponseModel and drops to FAIL when isSuccess is false, or to ERROR when the model is null.
 * Each private constructor fills only the fields its state needs and leaves the rest at their
 * defaults.
 */
package com.telnolix.water.mvvm.model.entity;

import com.telnolix.water.http.exception.ApiException;
import com.telnolix.water.listener.IResponse;

public class IntentType<T> {


    private int code;
    private String msg;
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int FAIL = 2;
    public static final int SUCCESS = 3;
    public T data;
    private int state;
    private Throwable throwable;

    public static <T> IntentType<T> loading() {
        return new IntentType<>(LOADING, null, "Loading");
    }
    public static <T> IntentType<T> loading(String msg) {
        return new IntentType<>(LOADING, null, msg);
    }

    /**
     * A null model becomes an ERROR that carries a new ApiException instead of a SUCCESS.
     */
    public static <T> IntentType<T> success(ResponseModel<T> data) {

        if(data != null){
            if(data.isSuccess()){
                return new IntentType<>(SUCCESS, data.getData(), data.getMsg());
            }else {
                return new IntentType<>(FAIL, data.getCode(), data.getMsg());
            }
        }else {
            return IntentType.error(new ApiException("data null "));
        }

    }
    /**
     * LOADING returns early, so onCompleted is not called for it. Every other state calls
     * onCompleted first and then one of onError, onFailure or onSuccess. An unknown state value
     * gets only onCompleted. For example, FAIL with code 5 and msg "x" yields onCompleted and then
     * onFailure(5, "x").
     */
    public void handler(IResponse<T> callback){
        if(state == LOADING){
            callback.onLoading(msg);
            return;
        }
        callback.onCompleted();
        switch (state) {
            case ERROR:
                // The stored throwable goes through ApiException.handleException before it reaches
                // the listener.
                callback.onError(ApiException.handleException(throwable));
                break;
            case FAIL:
                callback.onFailure(code, msg);
                break;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            default:
                break;
        }
    }


    public static <T> IntentType<T> error(Throwable throwable) {
        return new IntentType<>(ERROR, throwable);
    }

    public static <T> IntentType<T> fail(ResponseModel<T> data) {
        return new IntentType<>(FAIL, data.getCode(), data.getMsg());
    }

    private IntentType(int state, T data,String msg) {
        this.state = state;
        this.data = data;
        this.msg = msg;
    }

    private IntentType(int state, Throwable throwable) {
        this.state = state;
        this.throwable = throwable;
    }

    private IntentType(int state, int code, String msg) {
        this.state = state;
        this.code = code;
        this.msg = msg;
    }
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
