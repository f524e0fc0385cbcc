/*
 * Talks to the device's command port through a blocking TCP client. sendMessage writes a string's
 * bytes through the queue handler, and each received message is decoded to text, parsed as XML
 * into a CmdResBean and posted on cmdResult. The client's address list is fixed at construction to
 * one endpoint. connect, disconnect and isConnected forward to the client, and onCleared stops it.
 */
package com.telnolix.water.mvvm.viewmodel.device;

import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.mvvm.model.entity.CmdResBean;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;
import com.telnolix.water.socket.ServerEndpoint;
import com.telnolix.water.socket.SocketClient;
import com.telnolix.water.socket.tcp.bio.BioTcpClient;
import com.telnolix.water.utils.XmlUtil;

import java.util.LinkedList;

import app.device.DeviceConstants;
import sockethandler.QueueResponseHandler;
import socketlib.ReceivedMessage;

public class Socket8899ViewModel extends BaseViewModel {

    public final MutableLiveData<CmdResBean> cmdResult = new MutableLiveData<>();

    /**
     * 用于读取数据
     */
    private final QueueResponseHandler messageHandler = new QueueResponseHandler() {
        @Override
        public void onReceive(SocketClient mClient, LinkedList<ReceivedMessage> mQueen) {
            for (int i = 0; i < mQueen.size(); i++) {
                ReceivedMessage message = mQueen.get(i);
                // Decodes only the slice from offset for length bytes, using the platform default
                // charset.
                String content = new String(message.data, message.offset, message.length);

                logMessage("WIFI-->Socket-->8899读取取数据:" + content);
                CmdResBean cmdResBean = XmlUtil.parserXmlCmdRes(content);
                // Posted with postValue. If several messages arrive in one batch, an observer may
                // see only the last CmdResBean.
                cmdResult.postValue(cmdResBean);
            }
        }
    };
    /**
     * Declared before the initializer block, so it already exists when that block sets its
     * address.
     */
    private final BioTcpClient tcpClient = new BioTcpClient(messageHandler, null);

    {
        // The device's command port (8899) on its own address.
        tcpClient.setAddresses(new ServerEndpoint[]{new ServerEndpoint(DeviceConstants.deviceIp, DeviceConstants.commandPort)});
    }

    @Override
    protected void onCleared() {
        if (tcpClient != null) {
            tcpClient.stopConnect();
            logMessage("WIFI-->Socket-->disconnect");
        }
        super.onCleared();
    }

    /**
     * 连接
     */
    public void connect() {
        // Only one endpoint is set, so the next address is always the command port.
        tcpClient.connectNextAddress();
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        tcpClient.stopConnect();
    }

    /**
     * 是否已经连接
     */
    public boolean isConnected() {
        return tcpClient.isConnected();
    }

    /**
     * 发送数据
     *
     * @param content 内容
     */
    public void sendMessage(String content) {
        // Encodes with the platform default charset, the same one used to decode replies.
        messageHandler.send(tcpClient, content.getBytes());
    }

}
