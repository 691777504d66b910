/*
 * Carries the outcome of an MQTT reconnect as plain mutable fields: whether it was a reconnection,
 * and the server URI it concerns.
 */
package com.raldatro.lib_mqtt.event;

public class ReconnectCompleteEvent {

    private boolean reconnect;
    private String serverURI;

    public String getServerURI() {
        return serverURI;
    }

    public boolean isReconnect() {
        return reconnect;
    }

    public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }

    public void setServerURI(String serverURI) {
        this.serverURI = serverURI;
    }
}
