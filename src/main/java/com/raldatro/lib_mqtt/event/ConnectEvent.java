package com.raldatro.lib_mqtt.event;

/**
 * 设备MQTT连接建立事件（EventBus），订阅方据此重新发起直播连接
 */
public class ConnectEvent {

    /** true when the connection came up, false when it was lost */
    private boolean status;

    public ConnectEvent() {
    }

    public ConnectEvent(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
