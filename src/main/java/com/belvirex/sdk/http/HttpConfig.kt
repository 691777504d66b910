/*
 * Holds process-wide HTTP settings: privacy consent, timeouts, the encryption filter and the
 * server setting. It resolves the base URLs of the main, ad and netty services through a fallback
 * chain: user test parameters, then external URLs, then serverSetting. updateServerInfo applies a
 * main domain pushed by the server. updateSettings switches a service to a backup host. Both
 * replace the URL entry, persist serverSetting and rebuild the matching Retrofit. The fields are
 * plain mutable vars; only updateSettings is synchronized.
 */
package com.belvirex.sdk.http

import com.belvirex.androidmysdk.cls.MainMonitorClsLogger
import com.belvirex.androidmysdk.util.NetWorkUtil
import com.belvirex.androidmysdk.util.SharedPrefsManager
import com.belvirex.sdk.http.bean.ExternalServerUrls
import com.belvirex.sdk.http.bean.ServerConfig
import com.belvirex.sdk.http.bean.UserTestEnvironmentParams
import com.belvirex.sdk.http.domain.DomainManager
import com.belvirex.sdk.http.domain.HostTag
import com.belvirex.sdk.http.domain.IpBean
import com.belvirex.sdk.http.domain.ServerSetting
import com.belvirex.sdk.http.domain.UrlBean
import com.belvirex.sdk.http.misc.HttpEncryptionFilter
import com.belvirex.sdk.logger.LogUtils

object HttpConfig {

    const val TAG = "MY-HTTP"
    // 保存用户的隐私协议授权结果
    var agreePrivacy = false

    var enableHttpLog = true

    var connectTimeout = 30L
    var readTimeout = 30L
    var writeTimeout = 30L

    // 请求加解密类
    var encryptionFilter: HttpEncryptionFilter? = null

    var serverSetting: ServerSetting = ServerSetting.getDefaultSetting()

    /**
     * Until agreePrivacy is true, this returns true without asking NetWorkUtil; actual
     * connectivity is checked only after consent.
     */
    fun getNetworkAvailable(): Boolean {
        if (agreePrivacy) {
            return NetWorkUtil.isNetworkAvailable()
        }
        return true
    }

    @JvmStatic
    var testEnvironment = false

    var allowProxy = false

    var enableReportRequest = true

    var externalServerUrl: ExternalServerUrls? = null

    /**
     * This is true while any override is active: the test flag, external URLs or user test
     * parameters.
     */
    val notSwitchHost: Boolean
        get() = testEnvironment || externalServerUrl != null || userTestEnvironmentParams != null

    var userTestEnvironmentParams: UserTestEnvironmentParams? = null

    /**
     * Empty strings count as absent at each step. For example, with no user params and an empty
     * external mainServerUrl, the apiQaService URL is used, and if none is found the result is "".
     */
    val qaServerUrl: String
        get() = getMainServerUrl(userTestEnvironmentParams)?.takeIf {
            it.isNotEmpty()
        } ?: externalServerUrl?.mainServerUrl?.takeIf { it.isNotEmpty() }
        ?: serverSetting.serverUrls?.apiQaService?.url?.takeIf { it.isNotEmpty() } ?: ""

    val adCenterUrl: String
        get() {
            return getAdServerUrl(userTestEnvironmentParams)?.takeIf {
                it.isNotEmpty()
            } ?: externalServerUrl?.adServerUrl?.takeIf { it.isNotEmpty() }
            ?: serverSetting.serverUrls?.apiAdCenter?.url?.takeIf { it.isNotEmpty() } ?: ""
        }

    /**
     * Unlike the main and ad URLs, this chain has no user-test-parameter step.
     */
    val nettyServerUrl: String
        get() {
            return externalServerUrl?.nettyUrl?.takeIf {
                it.isNotEmpty()
            } ?: serverSetting.serverUrls?.apiNettyServer?.url?.takeIf { it.isNotEmpty() }
            ?: ""
        }

    /**
     * The current resolved main and ad URLs are compared host-to-host, main first; an unmatched
     * host is logged and gets null.
     */
    fun getHttpBackupHost(originHost: String): List<String>? {
        return if (originHost == getHost(qaServerUrl)) {
            serverSetting.serverUrls?.backupConfig?.mainService
        } else if (originHost == getHost(adCenterUrl)) {
            serverSetting.serverUrls?.backupConfig?.adService
        } else {
            LogUtils.d(TAG, "originHost:$originHost qaServerUrl:$qaServerUrl")
            null
        }
    }

    /**
     * Matching is a substring check on serverSetting URLs only, ignoring overrides; if a host
     * appears in both URLs, Main wins.
     */
    fun getTagByHost(host: String): HostTag? {
        if (serverSetting.serverUrls?.apiQaService?.url?.contains(host) == true) {
            return HostTag.Main
        }
        if (serverSetting.serverUrls?.apiAdCenter?.url?.contains(host) == true) {
            return HostTag.Ad
        }
        return null
    }

    fun updateServerInfo(serverConfig: ServerConfig) {
        // While user test parameters are set, pushed config is ignored entirely.
        if (userTestEnvironmentParams != null) {
            return
        }
        // A missing httpEncrypt defaults to true; nothing is assigned if the local security block
        // is null.
        serverSetting.security?.httpEncrypt = serverConfig.security?.httpEncrypt ?: true
        // 设置HTTP域名
        val serverUrl = serverConfig.serverInfo?.serviceUrl
        // effectiveTime is stored before the early returns below; updateSettings reads it as
        // hours.
        serverConfig.serverInfo?.effectiveTime?.also {
            // 设置域名自动回退的超时时长
            SharedPrefsManager.putInt("effectiveTime", it)
        }

        // 判断是否主域名已被替换为备份域名
        if (serverSetting.serverUrls?.apiQaService?.isBackupHost == true && serverSetting.serverUrls?.apiQaService?.isExpired != true
        ) {
            // An unexpired backup host is kept, so a pushed URL replaces it only once it has
            // expired or when it isn't a backup.
            return
        }
        // A null or empty serviceUrl leaves the current entry untouched.
        if (serverUrl?.isEmpty() != false) {
            return
        }
        val now = System.currentTimeMillis()
        val expireTime = serverConfig.serverInfo?.expireTime ?: 0L
        // A missing expireTime becomes 0 and is rejected; only a future expiry is applied.
        if (expireTime <= now) {
            return
        }
        val ip = serverConfig.serverInfo?.currentServerIp
        // The new entry carries at most one IP, and only when currentServerIp is non-empty.
        val domainBean = UrlBean().apply {
            this.url = serverUrl
            val ips = mutableListOf<IpBean>()
            if (ip?.isNotEmpty() == true) {
                val ipBean = IpBean().also {
                    it.ip = ip
                }
                ips.add(ipBean)
            }
            this.ips = ips
            this.expireTime = expireTime
        }
        serverSetting.serverUrls?.apiQaService = domainBean
        // 保存到本地
        serverSetting.save2Native()
        // The rebuild comes after saving, so requests use the new main URL.
        RetrofitManager.updateMainRetrofit()
        LogUtils.d(TAG, "update host to global setting 域名赋值-serviceUrl:$serverUrl ,ip: $ip")
    }

    /**
     * The lock on HttpConfig serializes concurrent host switches.
     */
    @Synchronized
    fun updateSettings(
        host: String, originHost: String, type: String = "native"
    ) {
        // The value is converted from hours to milliseconds; the default 12 gives 12*60*60*1000 =
        // 43,200,000 ms.
        val ttl = SharedPrefsManager.getInt(
            "effectiveTime",
            12
        ) * 60 * 60 * 1000L
        val domainBean = UrlBean(
            url = "https://$host",
            expireTime = System.currentTimeMillis() + ttl,
            isBackupHost = true,
        )
        // Main is checked before ad by substring. If neither matches, no entry is replaced, but
        // the job removal and monitor log below still run.
        if (qaServerUrl.contains(originHost)) {
            serverSetting.serverUrls?.apiQaService = domainBean
            RetrofitManager.updateMainRetrofit()
            serverSetting.save2Native()
        } else if (adCenterUrl.contains(originHost)) {
            serverSetting.serverUrls?.apiAdCenter = domainBean
            RetrofitManager.updateAdRetrofit()
            serverSetting.save2Native()
        }
        DomainManager.removeJobByHttpHost(originHost)
        MainMonitorClsLogger.monitor(
            "", "switch_domain", "by_$type" + " , origin: $originHost switch to : $host"
        )
            .create()
    }

    /**
     * A user-enabled encryption setting forces true; otherwise the server setting applies,
     * defaulting to true when the security block is missing.
     */
    val settingEncrypt: Boolean
        get() = if (INetworkService.getInstance().userEnableEncrypt) {
            true
        } else {
            serverSetting.security?.httpEncrypt ?: true
        }
}
