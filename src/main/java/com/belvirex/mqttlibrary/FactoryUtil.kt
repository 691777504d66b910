package com.belvirex.mqttlibrary

import com.belvirex.sdk.logger.LogUtils
import java.io.File
import java.io.FileInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * 根据集群下载的CA证书生成 MQTT 的 SSLSocketFactory
 */
object FactoryUtil {

    private const val TAG = "MQTT-FactoryUtil"

    /**
     * Trusts the certificates in the cluster's downloaded CA file. When that file is missing the
     * Lenovo build falls back to the root CA; otherwise null is returned and the connection uses
     * the platform's trusted CAs.
     */
    fun getSSLSocketFactory(clusterId: String?, isLenovo: Boolean): SSLSocketFactory? {
        val dir = SSLConstant.mqttCAPath ?: return null
        var file = File(dir, SSLConstant.caFileName(clusterId))
        if (!file.isFile && isLenovo) {
            file = File(dir, SSLConstant.CA_ROOT)
        }
        if (!file.isFile) {
            LogUtils.w(TAG, "证书不存在: ${file.path}")
            return null
        }
        return try {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null, null)
            FileInputStream(file).use { input ->
                CertificateFactory.getInstance("X.509").generateCertificates(input)
                    .forEachIndexed { index, cert -> keyStore.setCertificateEntry("ca-$index", cert) }
            }
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(keyStore)
            val context = SSLContext.getInstance("TLS")
            context.init(null, tmf.trustManagers, null)
            context.socketFactory
        } catch (e: Exception) {
            LogUtils.e(TAG, "证书加载失败: ${file.path}, ${e.message}")
            null
        }
    }
}
