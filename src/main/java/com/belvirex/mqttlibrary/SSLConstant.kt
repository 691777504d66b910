/*
 * Holds the certificate folder path, set from the app's cache directory, and maps a cluster id to
 * its CA file name.
 */
package com.belvirex.mqttlibrary

import android.content.Context
import java.io.File

/**
 * MQTT 证书位置：证书由 CertificateDownloader 按集群下载到缓存目录的 certs 下
 */
object SSLConstant {

    const val CA_QA_CLOUD = "mqtt/qacloudCA.crt"
    const val CA_CLUSTER = "mqtt/jooanmqtt2.crt"
    const val CA_ROOT = "mqtt/rootCA.crt"

    /**
     * 证书根目录，initMqttCAPath 之前为空
     */
    @JvmStatic
    var mqttCAPath: String? = null
        private set

    /**
     * Same folder as CertificateDownloader writes to.
     */
    @JvmStatic
    fun initMqttCAPath(context: Context) {
        mqttCAPath = context.cacheDir.path + File.separator + "certs"
    }

    /**
     * 集群id对应的证书文件名（与下载时的命名一致）
     */
    @JvmStatic
    fun caFileName(clusterId: String?): String {
        // "1" maps to the QA cloud file, "2" to "5" share one file, and any other id, null
        // included, falls back to the root CA.
        return when (clusterId) {
            "1" -> CA_QA_CLOUD
            "2", "3", "4", "5" -> CA_CLUSTER
            else -> CA_ROOT
        }
    }
}
