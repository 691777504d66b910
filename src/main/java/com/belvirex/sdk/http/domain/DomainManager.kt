package com.belvirex.sdk.http.domain

import com.belvirex.sdk.http.HttpConfig
import com.belvirex.sdk.logger.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * 域名解析任务
 * While a host fails, a job keeps resolving it in the background and records the addresses it
 * finds; the HTTP client's Dns falls back to them (and to the IPs of the server settings) when the
 * system lookup fails. The job ends when the host answers again or it is switched to a backup.
 */
object DomainManager {

    private const val RETRY_INTERVAL = 30_000L

    private val jobs = ConcurrentHashMap<String, Job>()
    private val resolved = ConcurrentHashMap<String, List<InetAddress>>()

    @JvmStatic
    fun startJobByHttpHost(host: String) {
        if (jobs.containsKey(host)) return
        jobs.computeIfAbsent(host) { GlobalScope.launch(Dispatchers.IO) {
            while (isActive) {
                try {
                    val addresses = InetAddress.getAllByName(host).toList()
                    if (addresses.isNotEmpty()) {
                        resolved[host] = addresses
                        LogUtils.d(HttpConfig.TAG, "resolve $host -> $addresses")
                    }
                } catch (e: Exception) {
                    LogUtils.d(HttpConfig.TAG, "resolve $host failed: ${e.message}")
                }
                delay(RETRY_INTERVAL)
            }
        } }
    }

    @JvmStatic
    fun removeJobByHttpHost(host: String) {
        jobs.remove(host)?.cancel()
    }

    fun isRunning(host: String): Boolean = jobs.containsKey(host)

    /**
     * Addresses for a host whose system lookup failed: the ones a job resolved, else the IPs the
     * server settings carry for that host. Empty when neither knows it.
     */
    fun lookup(host: String): List<InetAddress> {
        resolved[host]?.let { return it }
        val urls = HttpConfig.serverSetting.serverUrls ?: return emptyList()
        return listOfNotNull(urls.apiQaService, urls.apiAdCenter)
            .filter { it.url?.contains(host) == true }
            .flatMap { it.ips ?: emptyList() }
            .mapNotNull { it.ip?.takeIf { ip -> ip.isNotEmpty() } }
            .mapNotNull { runCatching { InetAddress.getByName(it) }.getOrNull() }
    }
}
