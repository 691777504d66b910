package com.belvirex.common.callback;

/**
 * A screen that connects to a camera over its own access point.
 */
public interface CreateCameraConnectView {

    void connectSuccess(ConnectInfo info, String ssid);

    /**
     * @param errorType the connection's error code
     */
    void connectFail(ConnectInfo info, int errorType, String ssid);
}
