/*
 * Shared constants: the UDP start and stop payloads, the device address and ports read from system
 * properties with defaults, the handler message codes and the connection-state values.
 */
package com.sdk.wifivideo;

public class SdkMsg {
    public static final String TAG="SdkMsg";
    /**
     * The start and stop payloads differ only in their last byte. 01 and 02 are octal literals
     * equal to 1 and 2.
     */
    public static final byte[] UDP_START=new byte[]{74,72,67,77,68,-48,01};
    public static final byte[] UDP_STOP=new byte[]{74,72,67,77,68,-48,02};
    /**
     * Integer.getInteger falls back to the default when the property is missing or not a number.
     * Like the other settings here, it is read once when the class initialises, so the property
     * must be set before first use.
     */
    public static final int UDP_PORT=Integer.getInteger("water.device2.udpPort",20000);
    /**
     * The device's address and ports on its own Wi-Fi. Each is a setting (system properties
     * water.device2.host, water.device2.tcpPort, water.device2.rtpPort, water.device2.cgiPort)
     * so that tests can point them at a stand-in on 127.0.0.1.
     */
    public static final String HOST_PROPERTY="water.device2.host";
    public static final String DEVICE_HOST=System.getProperty(HOST_PROPERTY,"192.168.100.1");
    public static final int TCP_PORT=Integer.getInteger("water.device2.tcpPort",8081);
    public static final int RTP_PORT=Integer.getInteger("water.device2.rtpPort",10900);
    public static final int CGI_PORT=Integer.getInteger("water.device2.cgiPort",36299);
    public static final int MSG_OPEN_CAMERA=1;
    public static final int MSG_SOCKET_STATE=2;
    public static final int MSG_TCP_CREATED=4;
    public static final int MSG_BATTERY=5;
    public static final int MSG_TAKE_START=6;
    public static final int MSG_TAKE_ERROR=9;
    public static final int MSG_TAKE_NEXT=8;
    public static final int MSG_TAKE_END=7;
    public static final int MSG_TAKE_GROUP_END=10;

    /**
     * SdkManage moves through NONE, BEGIN and CONNECTED, and sendLed acts only in CONNECTED.
     */
    public static final int CONNECT_STATE_NONE=0;
    public static final int CONNECT_STATE_BEGIN=1;
    public static final int CONNECT_STATE_COMMANDED=2;
    public static final int CONNECT_STATE_CONNECTED=3;
}
