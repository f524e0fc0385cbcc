/*
 * Turns any Throwable from a request into a user-facing message taken from string resources, and
 * also serves as a checked exception carrying a server message. handleException tests connectivity
 * first, so while offline every error gives the network message. Otherwise the first matching type
 * check, in the fixed order below, picks the text, and anything unmatched gets the unknown-error
 * text.
 */
package com.telnolix.water.http.exception;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.dj.water.R;
import com.telnolix.water.utils.ResUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends Exception{


    /**
     * An HttpException with status 404 yields "404:" followed by the HTTP error text; every other
     * branch returns the resource text alone.
     */
    public static String handleException(Throwable e) {
        String message;
        if (!NetworkUtils.isConnected()) {
            //无网络
            message = getString(R.string.result_network_error);
        }
        else if (e instanceof HttpException) {
            //HTTP错误
            message = ((HttpException) e).code() + ":" + getString(R.string.result_http_error);
        }
        else if (e instanceof UnknownHostException) {
            //网络错误
            message = getString(R.string.result_network_error);
        }
        else if (e instanceof ConnectException) {
            //连接错误
            message = getString(R.string.result_connect_error);
        }
        else if (e instanceof SocketTimeoutException) {
            //连接超时
            message = getString(R.string.result_timeout_error);
        }
        else if (e instanceof JsonParseException || e instanceof JSONException) {
            //数据解析错误
            message = getString(R.string.result_json_error);
        }
        else if (e instanceof WifiException) {
            //wifi错误
            message = getString(R.string.result_wifi_error);
        }
        else if (e instanceof ApiException) {
            //服务器数据结果错误
            message = getString(R.string.result_server_error);
        }
        else if (e instanceof GlideException){
            //图片处理错误
            message = getString(R.string.result_image_error);
        }
        else {
            //未知错误
            message = getString(R.string.result_unknown_error);
        }

        // The stack trace is printed whichever branch was taken.
        e.printStackTrace();

        return message;
    }

    /**
     * Exception keeps the message, but handleException ignores it and returns the generic
     * server-error text.
     */
    public ApiException(String returnMsg) {
        super(returnMsg);
    }

    private static String getString(int strId){
        return ResUtils.getString(strId);
    }

}
