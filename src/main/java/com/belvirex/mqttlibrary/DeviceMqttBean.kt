package com.belvirex.mqttlibrary

import javax.net.ssl.SSLSocketFactory

/**
 * 一个MQTT集群的连接信息
 *
 * @param mongoClusterId     集群id，用于地址池和备用域名切换
 * @param serverUri          服务器地址（ssl://host:port），连接前会被规范化后写回
 * @param sslSocketFactory   信任该集群证书的 SSL 工厂，为空时使用默认工厂
 * @param subscriptionTopics 连接成功后需要订阅的主题
 */
class DeviceMqttBean(
    var mongoClusterId: String?,
    var serverUri: String,
    var sslSocketFactory: SSLSocketFactory?,
    var subscriptionTopics: List<String>?
)
