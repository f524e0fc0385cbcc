/*
 * Reports whether a connection attempt succeeded or every address failed.
 */
package com.telnolix.water.socket;

public interface ConnectListener {
    /**
     * 连接成功
     */
    void onConnected();

    /**
     * 连接失败
     */
    void onConnectFailed();
}
