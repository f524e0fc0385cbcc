/*
 * Manages one OkSocket connection to the device, with a heartbeat, and turns socket events into
 * LiveData. openConnection only builds and registers the connection manager; connect and
 * disconnect then drive it, and closeConnection tears it down so that a later openConnection
 * builds a new one. The listener reports connection outcomes on connectionState, starts the
 * heartbeat once connected, and parses each incoming frame into a command and value pair posted on
 * receivedData. Every public action other than openConnection does nothing until openConnection
 * has run.
 */
package com.telnolix.water.mvvm.viewmodel.device;

import androidx.lifecycle.MutableLiveData;

import app.device.DeviceConstants;
import app.device.FrameLengthProtocol;
import app.device.HeartbeatPacket;
import app.device.HexCommandPacket;
import app.device.HexUtils;

import com.telnolix.water.mvvm.viewmodel.BaseViewModel;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.utils.SLog;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

/**
 * Keeps one OkSocket connection to the device on DeviceConstants' address and port (8336), with a
 * heartbeat, and publishes state and parsed replies as LiveData.
 */
public class Socket8336ViewModel extends BaseViewModel {
    private IConnectionManager connectionManager;
    /**
     * Heartbeat packet handed to the pulse manager each time a connection succeeds.
     */
    private HeartbeatPacket pulseData = new HeartbeatPacket();
    /**
     * 连接状态：1成功，2断开，3失败
     */
    public  MutableLiveData<Integer> connectionState = new MutableLiveData<>();
    /**
     * Each posted value is a two-element array: index 0 holds the command and index 1 holds its
     * parameter, both parsed from hex.
     */
    public  MutableLiveData<int[]> receivedData = new MutableLiveData<>();

    private final SocketActionAdapter socketListener = new SocketActionAdapter() {
        @Override
        public void onSocketWriteResponse(ConnectionInfo connectionInfo, String action, ISendable data) {
            super.onSocketWriteResponse(connectionInfo, action, data);
            logMessage("WiFi-onSocket--发送数据:" + HexUtils.toHexString(data.parse()));
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            logMessage("WiFi-onSocket-连接成功");
            // The heartbeat starts only after a successful connect. Because reconnecting goes
            // through this callback again, each new connection restarts it.
            connectionManager.getPulseManager().setPulseSendable(pulseData).pulse();//开始心跳
            // Every state change uses postValue, which LiveData allows from any thread. If several
            // posts happen before the main thread runs, observers see only the last one.
            connectionState.postValue(1);
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            logMessage("WiFi-onSocket--断开连接");
            connectionState.postValue(2);
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            logMessage("WiFi-onSocket--连接失败");
            connectionState.postValue(3);
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            String head = HexUtils.toHexString(data.getHeadBytes());
            String body = HexUtils.toHexString(data.getBodyBytes());
            String allIn = head + "," + body;
            // Head and body are joined with a comma and split again, so indexes 7 and 8 count
            // across the combined text. For example, an entry "04" at index 7 gives commandCmd 4.
            // A frame with fewer than nine entries throws an index error, and a non-hex entry
            // throws NumberFormatException.
            String[] content = allIn.split(",");
            //命令指令
            int commandCmd = Integer.parseInt(content[7], 16);
            //命令参数值
            int commandValue = Integer.parseInt(content[8], 16);

            // Command 4 is taken as the heartbeat reply and feeds the pulse manager, so the
            // heartbeat is not counted as missed. The frame is still logged and posted like any
            // other.
            if (commandCmd == 4) {
                connectionManager.getPulseManager().feed();
            }

            logMessage("WiFi-onSocket--响应数据:" + allIn);
            logMessage("WiFi-onSocket--commandCmd:" + commandCmd + "||commandValue:" + commandValue);
            int[] arr = new int[]{commandCmd, commandValue};
            receivedData.postValue(arr);
        }

        // Left empty, so sent heartbeats are neither logged nor posted.
        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
        }
    };

    /**
     * 连接管理
     */
    public void openConnection() {
        // Builds the manager only once; while one exists, this call does nothing. No connection is
        // made here, so connect() has to follow.
        if (connectionManager == null) {
            //设置是否输出调试,true为输出,false为不输出
            SLog.setIsDebug(false);
            String mIp = DeviceConstants.deviceIp;
            int mPort = DeviceConstants.devicePort;
            ConnectionInfo info = new ConnectionInfo(mIp, mPort);
            // With NoneReconnect, a dropped or failed connection stays down until connect() is
            // called again. A connect attempt times out after 10 seconds. The reader protocol
            // decides the head and body bytes that onSocketReadResponse receives.
            connectionManager = OkSocket.open(info).option(new OkSocketOptions.Builder()
                    .setReconnectionManager(new NoneReconnect())//设置重连器为无效重连
                    .setConnectTimeoutSecond(10)//设置连接超时时长
                    .setReaderProtocol(new FrameLengthProtocol())//设置读取协议
                    .build());
            // Registering right after opening means the very first connect() already reports to
            // connectionState.
            connectionManager.registerReceiver(socketListener);
        }
    }

    /**
     * 重新连接
     */
    public void connect() {
        if (connectionManager != null) connectionManager.connect();
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        if (connectionManager != null) connectionManager.disconnect();
    }

    /**
     * 喂养心跳
     */
    public void sendHeartbeat() {
        if (connectionManager != null && connectionManager.getPulseManager() != null) {
            // Manual feed, the same one the listener performs when command 4 arrives.
            connectionManager.getPulseManager().feed();
        }
    }

    /**
     * 关闭连接管理
     */
    public void closeConnection() {
        if (connectionManager != null) {
            // The listener is removed before disconnecting, so this shutdown posts no state 2.
            // Clearing the field lets openConnection build a fresh manager afterwards.
            connectionManager.unRegisterReceiver(socketListener);
            connectionManager.disconnect();
            connectionManager = null;
        }
    }

    /**
     * 发送指令
     */
    public void sendCommand(String cmd) {
        // The hex command string is wrapped in a HexCommandPacket. Before openConnection, the
        // command is silently dropped.
        if (connectionManager != null) connectionManager.send(new HexCommandPacket(cmd));
    }

    /**
     * 关闭连接管理，参数未使用
     */
    public void disconnectWifi(boolean isDisconnect) {
        closeConnection();
    }

    @Override
    protected void onCleared() {
        // Closing before super.onCleared keeps the socket and its listener from outliving the
        // ViewModel.
        closeConnection();
        super.onCleared();
    }
}
