package com.belvirex.mqttlibrary;

import org.jetbrains.annotations.NotNull;

public final class MqttConstant {
    public static final @NotNull String MQTT_CONNECT = "MQTT-";
    public static final @NotNull String SUBSCRIBER_TOPIC_PRE = "qaiot/mqtt/user/";
    public static final @NotNull String PUBLISH_TOPIC_PRE = "qaiot/mqtt/";
    public static final @NotNull String MQTT_SCHEME = "ssl://";
    public static final @NotNull MqttConstant INSTANCE = new MqttConstant();

    private MqttConstant() {
    }
}
