/*
 * Provides one shared publisher that logs each outgoing message and hands it to MqttBasicHelp. The
 * connection it uses is picked by the URI held in CameraStatus.mMqttUri at the moment of the call.
 */
package com.raldatro.lib_mqtt;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.mqttlibrary.MqttBasicHelp;
import com.raldatro.lib_mqtt.global.CameraStatus;

/**
 * MQTT Client
 */
public class MqttClient {

    public static MqttClient getInstance() {
        return Inner.INSTANCE;
    }

    public static class Inner {
        /**
         * The JVM creates this the first time Inner is touched, and class initialisation runs once
         * and thread-safely, so getInstance returns the same object on every call.
         */
        private static MqttClient INSTANCE = new MqttClient();

        private Inner() {
        }
    }

    private MqttClient() {
    }

    /**
     * 记录并发布消息（经设备所在集群 CameraStatus.mMqttUri 的连接发出）
     *
     * @param msg      消息内容
     * @param topic    消息主题
     * @param qos      消息质量
     * @param retained 是否保留消息
     */
    public void publish(final String msg, final String topic, final int qos, final boolean retained) {
        LogUtil.i("mqtt_connect_", "Publish msg=" + msg + ", topic=" + topic + ", qos=" + qos + ", retained=" + retained + ", CameraStatus.mMqttUri=" + CameraStatus.mMqttUri);
        // CameraStatus.mMqttUri is read at call time, so changing it sends later publishes
        // elsewhere; the fourth argument is passed as null.
        MqttBasicHelp.INSTANCE.publishMessage(msg, topic, CameraStatus.mMqttUri, null);
    }
}
