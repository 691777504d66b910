/*
 * Retries a failed request against backup hosts and records the backup host that worked. intercept
 * sends the request normally and tells DomainManager when the original host answered. It routes
 * status codes above 500 and any IOException to tryBackupHost. tryBackupHost walks the list from
 * HttpConfig.getHttpBackupHost in order, rewriting only scheme and host. It returns the first
 * successful response or rethrows the original exception.
 */
package com.belvirex.sdk.http.interceptor

import com.belvirex.sdk.http.HttpConfig
import com.belvirex.sdk.http.domain.DomainManager
import com.belvirex.sdk.http.toLogString
import com.belvirex.sdk.logger.LogUtils

import java.io.IOException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求失败时尝试用备用域名重新请求
 * 无网络或[HttpConfig.externalServerUrl]不为null时直接放行
 */
class HostExceptionInterceptor : Interceptor {

    companion object {
        const val TAG = "HostExceptionInterceptor"
        const val FILTER_URL = "v3/am/query_device_access_progress"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // 有网络并且externalServerUrl为null
        if (HttpConfig.getNetworkAvailable() && HttpConfig.externalServerUrl == null) {
            try {

                val response = chain.proceed(request)

                // Only codes above 500 trigger switching: 502 or 503 goes to backup hosts, while
                // 500 and any 4xx are returned as they are. The IOException thrown here is caught
                // by the IOException handler below.
                if (response.code() > 500) {
                    response.close()
                    throw IOException("network error:${response.code()}")
                }

                // 域名可用，移除解析任务
                DomainManager.removeJobByHttpHost(request.url().host())

                return response
            } catch (e: UnknownHostException) {
                //不知道主机异常，尝试用备用域名重新请求
                e.printStackTrace()
                return tryBackupHost(request, chain, e)
            } catch (e: IOException) {
                //捕获超时异常、SocketException等IOException，尝试用备用域名重新请求
                e.printStackTrace()
                return tryBackupHost(request, chain, e)
            }
        }

        return chain.proceed(request)
    }

    @Throws(IOException::class)
    private fun tryBackupHost(
        request: Request,
        chain: Interceptor.Chain,
        e: IOException
    ): Response {
        val url = request.url()
        val originHost = url.host()
        //如果关闭备用域名切换，直接抛出异常
        if (HttpConfig.notSwitchHost)
            throw e
        //获取备用域名列表
        val backupHostList = HttpConfig.getHttpBackupHost(originHost)
        //备用域名为空，直接抛出异常
        if (backupHostList.isNullOrEmpty()) {
            throw e
        }

        // 查询设备配网进度 接口不拦截
        if (url.toString().contains(FILTER_URL)) {
            throw e
        }

        // The DomainManager job for the original host starts only after every early exit has
        // passed. intercept removes it once that host answers without a code above 500.
        DomainManager.startJobByHttpHost(originHost)

        //遍历备用域名列表，依次尝试网络请求
        for (backupHost in backupHostList) {
            //原域名中已包含的备用域名直接跳过
            if (originHost.contains(backupHost)) continue

            val targetUrl = request.url().newBuilder()
                .scheme("https")
                .host(backupHost).build()

            val newRequest = request.newBuilder().url(targetUrl).build()
            try {
                val response = chain.proceed(newRequest)
                val responseStatus = "${response.code()},${response.message()}"
                LogUtils.d(
                    TAG,
                    "try switch domain: \n " +
                            "origin:$originHost \n " +
                            "target:$targetUrl \n " +
                            "responseStatus:$responseStatus"
                )

                // Success here means a 2xx code, stricter than the original path. A 4xx from a
                // backup host is closed and the next host is tried.
                if (response.isSuccessful) {
                    //在这里保存恢复成功过的域名
                    HttpConfig.updateSettings(backupHost, originHost)
                    return response
                }
                response.close()
            } catch (exception: IOException) {
                LogUtils.e(
                    TAG,
                    "switch domain Exception:\n " +
                            "originUrl:${request.url()} \n " +
                            "targetUrl:$targetUrl \n " +
                            "exception:${exception.toLogString()}"
                )
            }
        }
        //遍历完还是失败，丢出异常
        throw e
    }
}
