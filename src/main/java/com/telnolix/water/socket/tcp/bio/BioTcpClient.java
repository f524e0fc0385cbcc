/*
 * Blocking TCP client whose streams are supplied by its ConnectManager once a connection opens.
 * runReadLoop() passes each received chunk to the MessageProcessor until the stream ends or fails,
 * and runWriteLoop() drains the outbound queue onto the output stream. Queuing a message wakes the
 * writer through ConnectManager, which starts connecting when there is no live connection. The
 * static block makes sure socketlib is configured before any instance is built.
 */
package com.telnolix.water.socket.tcp.bio;

import com.telnolix.water.socket.ConnectListener;
import com.telnolix.water.socket.ServerEndpoint;
import com.telnolix.water.socket.SocketClient;
import com.telnolix.water.socket.SocketInitializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

import socketlib.MessageProcessor;
import socketlib.ReceivedMessage;

/**
 * 阻塞型TCP客户端
 */
public class BioTcpClient extends SocketClient {

    static {
        //静态初始化
        SocketInitializer.initialize();
    }

    private final MessageProcessor messageProcessor; //接收消息处理
    private final ConnectManager connectManager; //连接管理

    private OutputStream outputStream = null; //输出流
    private InputStream inputStream = null; //输入流

    public BioTcpClient(MessageProcessor mMessageProcessor, ConnectListener mConnectListener) {
        messageProcessor = mMessageProcessor;
        // The manager keeps a reference back to this client so it can install and clear the
        // streams.
        connectManager = new ConnectManager(this, mConnectListener);
    }

    @Override
    public void closeStreams() {
        // Only drops the references; ConnectManager.resetConnection() calls this before closing
        // its processor.
        outputStream = null;
        inputStream = null;
    }

    @Override
    public boolean runReadLoop() {
        int numBytesOrEOS;
        // One 64 KiB buffer is reused, and each read is delivered as its own onReceive() plus
        // onReceiveFinished() pair, so data that spans several reads reaches the processor in
        // pieces.
        final byte[] buffer = new byte[64 * 1024];
        try {
            // The loop stops when read() returns -1 at end of stream, returns 0, or throws; any
            // exception is only logged.
            while ((numBytesOrEOS = inputStream.read(buffer, 0, buffer.length)) > 0) {
                if (numBytesOrEOS > 0) {
                    if (messageProcessor != null) {
                        //接收缓存数据
                        messageProcessor.onReceive(BioTcpClient.this, buffer, 0, numBytesOrEOS);
                        //接收完毕
                        messageProcessor.onReceiveFinished(BioTcpClient.this);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A last onReceiveFinished() is sent after the loop ends, whatever the reason.
        if (messageProcessor != null) {
            messageProcessor.onReceiveFinished(BioTcpClient.this);
        }

        //回收发送队列中剩余的消息
        ReceivedMessage msgOut = pollOutbound();
        while (msgOut != null) {
            recycleMessage(msgOut);
            msgOut = pollOutbound();
        }

        // The result is always false, whatever ended the loop.
        return false;
    }

    @Override
    public boolean runWriteLoop() {
        boolean retValue = true;
        ReceivedMessage msgOut = pollOutbound();

        //读出队列中数据发送
        while (msgOut != null) {
            try {
                // Each message is flushed on its own and released to the pool only after its write
                // succeeds.
                outputStream.write(msgOut.data, msgOut.offset, msgOut.length);
                outputStream.flush();
                //无异常时 发送消息 回收到队列中
                recycleMessage(msgOut);
                msgOut = pollOutbound();
            } catch (SocketException e) {
                retValue = false;
                e.printStackTrace();
                break;
            } catch (IOException e) {
                retValue = false;
                e.printStackTrace();
                break;
            } catch (Exception e) {
                retValue = false;
                e.printStackTrace();
                break;
            }
        }

        // After a failed write, the message that failed and everything still queued are released,
        // so that data is dropped; true comes back only when the queue was emptied without error.
        if (!retValue) {
            //发送错误 回收当前消息
            if (msgOut != null) {
                recycleMessage(msgOut);
            }
            //意外中断 回收待发送消息
            msgOut = pollOutbound();
            while (msgOut != null) {
                recycleMessage(msgOut);
                msgOut = pollOutbound();
            }
        }

        return retValue;
    }

    public void setStreams(OutputStream mOutputStream, InputStream mInputStream) throws IOException {
        outputStream = mOutputStream;
        inputStream = mInputStream;
    }

    @Override
    public void wakeWriter() {
        connectManager.onWriteRequested();
    }

    /**
     * 开始连接
     */
    public void connectNextAddress() {
        connectManager.startConnect();
    }

    /**
     * 停止连接
     */
    public void stopConnect() {
        connectManager.disconnect();
    }

    /**
     * 是否已连接
     */
    public boolean isConnected() {
        return connectManager.isConnected();
    }

    /**
     * 重连
     */
    public void retryNextAddress() {
        connectManager.reconnectNext();
    }

    /**
     * 手机或板卡IP地址配置
     * @param tcpArray:ip,port
     */
    public void setAddresses(ServerEndpoint[] tcpArray) {
        connectManager.setAddresses(tcpArray);
    }

    /**
     * 设置连接超时 单位毫秒
     */
    public void setConnectTimeout(long connect_timeout) {
        connectManager.setConnectTimeout(connect_timeout);
    }
}
