package com.belvirex.basic.broadcast;

/**
 * Posted on EventBus when the phone's network connection comes or goes.
 */
public class NetworkChangeEvent {

    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
