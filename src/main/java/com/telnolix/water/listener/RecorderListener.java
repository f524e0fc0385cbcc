/*
 * Single-method callback through which a listener learns that recording stopped.
 */
package com.telnolix.water.listener;

public interface RecorderListener {

    /**
     * 录制停止
     */
    void stop();
}
