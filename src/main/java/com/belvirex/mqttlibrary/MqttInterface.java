package com.belvirex.mqttlibrary;

import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Clients are looked up by server URL. getMqttUrlByMongoClusterId may return null, so check its
 * result before using it as that key.
 */
public interface MqttInterface {
    /**
     * 获取mqtt服务器地址
     */
    @Nullable
    String getMqttUrlByMongoClusterId(@Nullable String mongoClusterId);

    /**
     * mqtt 客户端初始.
     *
     * @param callback 回调可为空
     */
    void initMqtt(@NotNull List<? extends DeviceMqttBean> devices, @NotNull String userID, @NotNull String token, @Nullable MqttConnectCallback callback);

    /**
     * Takes a single device, whereas initMqtt also needs the user ID and token. The callback may
     * be null.
     */
    void addSingleCluster(@NotNull DeviceMqttBean device, @Nullable MqttConnectCallback callback);

    /**
     * 获取mqtt客户端对象.
     * 如果mqtt客户端没有初始化，先调用initMqtt 方法初始化mqtt 客户端
     *
     * @return 返回mqtt 客户端对象
     */
    @Nullable
    MqttAndroidClient getMqttClient(@NotNull String mqttUrl);

    /**
     * Pass the same server URL that getMqttClient takes.
     */
    boolean isConnected(@NotNull String mqttUrl);

    /**
     * 发布消息
     *
     * @param message   消息
     * @param topic     主题
     * @param serverUri 服务器地址
     * @param callback  发布消息回调
     */
    void publishMessage(@NotNull String message, @Nullable String topic, @Nullable String serverUri, @Nullable MqttPublishCallback callback);

    /**
     * 订阅topic
     *
     * @param topicFilter 待订阅的topic
     * @param callback    订阅回调
     */
    void subscribeToTopic(@NotNull String topicFilter, @NotNull String client, @Nullable MqttSubscribeCallback callback);

    /**
     * 订阅topic集合
     *
     * @param topicFilters 待订阅的topic集合
     * @param callback     订阅回调
     */
    void subscribeToTopics(@NotNull List<String> topicFilters, @NotNull String client, @Nullable MqttSubscribeCallback callback);

    /**
     * Unlike subscribing, this takes no callback, so the caller is never told the outcome.
     */
    void unsubscribeTopics(@NotNull List<String> topicFilters, @NotNull String client);

    /**
     * 主动断开mqtt 连接
     */
    void disconnect(@NotNull String client);
    /**
     * Unlike disconnect, this covers every client rather than one named client.
     */
    void disconnectAll();
    void reconnectAll();

    /**
     * 设置mqtt消息监听
     *
     * @param messageCallback 消息监听
     */
    void setMessageCallback(@Nullable MqttMessageCallback messageCallback);
}
