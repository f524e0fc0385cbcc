/*
 * Holds a progress indicator's message and loading flag, which default to "loading" and true.
 * Instances come only from create(), and the setters return this so calls can be chained.
 */
package com.telnolix.water.mvvm.view;

/**
 * 进度条创建类
 */

public class LoadingBuilder{
    private String message="loading";
    private boolean loading=true;
    public static LoadingBuilder create() {
        return new LoadingBuilder();
    }
    private LoadingBuilder() {}

    public String getMessage() {
        return message;
    }

    /**
     * 设置加载状态
     */
    public LoadingBuilder setLoading(boolean isLoading) {
        loading = isLoading;
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    public LoadingBuilder setMessage(String loading) {
        message = loading;
        return this;
    }

}
