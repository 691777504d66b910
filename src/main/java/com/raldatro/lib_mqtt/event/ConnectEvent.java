package com.raldatro.lib_mqtt.event;

/**
 * 设备MQTT连接建立事件（EventBus），订阅方据此重新发起直播连接
 */
public class ConnectEvent {
}
