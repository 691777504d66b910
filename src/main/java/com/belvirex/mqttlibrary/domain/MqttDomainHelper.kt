/*
 * Tracks which MQTT host:port each cluster currently uses, in a concurrent in-memory map keyed by
 * mongoClusterId and backed by shared preferences. addUrl seeds an entry, preferring a persisted
 * switched host while its expiry is still ahead of now. updateUrl records a newly chosen host with
 * a fresh expiry in both places. The lookups read only the in-memory map, so they return null
 * until addUrl or updateUrl has run for a cluster. The two download-task methods only forward the
 * cluster id to an optional application callback.
 */
package com.belvirex.mqttlibrary.domain

import android.net.Uri
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.cls.MainMonitorClsLogger
import com.belvirex.androidmysdk.util.SharedPrefsManager
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.ConcurrentHashMap

object MqttDomainHelper {

    /**
     * Holds at most one bean per cluster id, and each put replaces the earlier entry.
     */
    private val mqttDomains by lazy {
        ConcurrentHashMap<String,MqttDomainBean>()
    }

    /**
     * Both prefixes are joined with the cluster id, so each cluster keeps its own cached host and
     * expiry in preferences.
     */
    private const val KEY_CACHE_URL = "mqtt_cache_url_"

    private const val KEY_URL_EXPIRE_TIME = "mqtt_url_expire_time_"

    fun addUrl(mongoClusterId: String?, url: String?) {
        if (mongoClusterId == null || url == null) return
        val uri = Uri.parse(url)
        val originMqttMainDomain = uri.host + ":" + uri.port
        LogUtils.d("TAG",originMqttMainDomain)
        val cacheUrl = SharedPrefsManager.getString(KEY_CACHE_URL + mongoClusterId, "")
        val expireTime = SharedPrefsManager.getLong(KEY_URL_EXPIRE_TIME + mongoClusterId, 0L)
        // The cached host wins only when it is non-empty and its stored expiry lies in the future.
        // A missing expiry reads as 0, which falls back to the given url.
        if (cacheUrl!!.isNotEmpty() && expireTime > System.currentTimeMillis()){
            mqttDomains[mongoClusterId] = MqttDomainBean(mongoClusterId, cacheUrl, expireTime)
        }else {
            mqttDomains[mongoClusterId] = MqttDomainBean(mongoClusterId,originMqttMainDomain)
        }
    }

    fun getMongoClusterIdByUrl(serverUrl: String) : String? {
        if (mqttDomains.isEmpty()) {
            return null
        }
        return mqttDomains.values.firstOrNull {
            serverUrl.contains(it.url) || serverUrl == it.url
        }?.mongoClusterId
    }

    fun getUrlByMongoClusterId(mongoClusterId: String?) : String? {
        if (mongoClusterId.isNullOrEmpty()) {
            return null
        }
        val mqttDomainBean = mqttDomains[mongoClusterId]
        return mqttDomainBean?.url
    }
    fun updateUrl(mongoClusterId: String?, url: String?) {
        if (mongoClusterId == null || url == null) return
        val uri = Uri.parse(url)
        val originMqttMainDomain = uri.host + ":" + uri.port

        // Validity is read in hours and defaults to 12. For example, 12 hours gives 12 * 3600 *
        // 1000 = 43,200,000 ms added to now.
        val effectiveTime = SharedPrefsManager.getInt("effectiveTime",12)
        val time = System.currentTimeMillis() + effectiveTime * 3600 * 1000
        SharedPrefsManager.putLong(KEY_URL_EXPIRE_TIME + mongoClusterId, time)

        SharedPrefsManager.putString(KEY_CACHE_URL + mongoClusterId, originMqttMainDomain)
        // This is read before the put so the monitor log can name the host being replaced. It is
        // empty when the cluster had no entry.
        val originUrl = mqttDomains[mongoClusterId]?.url ?: ""
        mqttDomains[mongoClusterId] = MqttDomainBean(mongoClusterId,originMqttMainDomain, time)

        MainMonitorClsLogger.monitor("","switch_domain","mqtt , origin: $originUrl switch to : $originMqttMainDomain").create()
    }

    fun clear() {
        mqttDomains.clear()
    }

    /**
     * Passes true to the application callback, and does nothing when no callback is set.
     */
    fun removeDownloadTask(mongoClusterId: String?) {
        if (mongoClusterId.isNullOrEmpty()) return
        BaseApplication.updateBackupFromCloud?.invoke(mongoClusterId, true)
    }

    fun startDownloadTask(mongoClusterId: String?) {
        if (mongoClusterId.isNullOrEmpty()) return
        BaseApplication.updateBackupFromCloud?.invoke(mongoClusterId, false)
    }
}
