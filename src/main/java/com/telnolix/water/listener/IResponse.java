package com.telnolix.water.listener;

/**
 * 网络的异步回调
 *
 */
public interface IResponse<T> {

    /**
     * 请求成功的结果
     * @param t 结果数据
     */
    void onSuccess(T t);

    /**
     * 请求失败的结果
     * @param code 错误代码
     * @param msg 错误消息内容
     */
    void onFailure(int code, String msg);

    /**
     * 请求加载过程
     * @param showMsg 显示的消息内容
     */
    void onLoading(String showMsg);

    /**
     * 网络请求错误，显示的错误消息
     * @param errorMsg 错误的消息内容
     */
    void onError(String errorMsg);

    /**
     * Called once a request ends, after success or failure, so loading UI can be torn down here.
     */
    void onCompleted();
}
