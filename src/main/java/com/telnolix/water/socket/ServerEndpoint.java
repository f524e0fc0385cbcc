package com.telnolix.water.socket;

/**
 * Holds the host and port for a tcp connection
 */
public class ServerEndpoint {

    /**
     * Read when each connection attempt starts, so later changes affect only later attempts.
     */
    public String host;
    public int port;

    public ServerEndpoint(String ip, int port) {
        this.host = ip;
        this.port = port;
    }
}
