/*
 * Lets a SocketProcessor tell its owner that its TCP connection opened, handing over the output
 * and input streams, or that it closed.
 */
package com.telnolix.water.socket.tcp.bio;

import com.telnolix.water.socket.tcp.bio.processor.SocketProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface SocketProcessorCallback {
    /**
     * TCP连接 回调
     * @param m_OutputStream :写入流
     * @param m_InputStream :读取流
     */
    void onProcessorConnected(SocketProcessor connectedSocketProcessor, OutputStream m_OutputStream, InputStream m_InputStream) throws IOException;

    /**
     * TCP断开连接
     */
    void onProcessorClosed(SocketProcessor closedSocketProcessor);
}
