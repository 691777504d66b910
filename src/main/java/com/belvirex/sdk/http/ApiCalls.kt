package com.belvirex.sdk.http

import com.belvirex.sdk.http.bean.ApiException
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.bean.UserTestEnvironmentParams
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * 主服务接口
 */
fun <T : Any> createMainApi(service: KClass<T>): T = RequestUtils.createMainApi(service.java)

/**
 * 设备CGI接口 (the device's own web server, base URL set by updateGgiRetrofit)
 */
fun <T : Any> createCigApi(service: KClass<T>): T = RetrofitManager.getCgiRetrofit().create(service.java)

/**
 * 更新设备CGI接口的地址
 */
fun updateGgiRetrofit(baseUrl: String) = RetrofitManager.updateCgiRetrofit(baseUrl)

/**
 * Runs one call and wraps its outcome: a server error code gives an Error with ifBusinessError,
 * an HTTP error its status, any other failure an empty code. Cancellation is passed on.
 */
suspend fun <T> callApi(call: suspend () -> T): ApiResult<T> {
    return try {
        ApiResult.Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        MYNetworkService.onServerError(e.code)
        ApiResult.Error(e.code, e.msg ?: "", true)
    } catch (e: HttpException) {
        ApiResult.Error(e.code().toString(), e.message(), false)
    } catch (e: Exception) {
        ApiResult.Error("", e.toLogString(), false)
    }
}

fun Throwable.toLogString(): String = "${javaClass.simpleName}: $message"

/**
 * 用户测试环境的主服务地址
 */
fun getMainServerUrl(params: UserTestEnvironmentParams?): String? = params?.mainServerUrl

/**
 * 用户测试环境的广告服务地址
 */
fun getAdServerUrl(params: UserTestEnvironmentParams?): String? = params?.adServerUrl

/**
 * 获取URL的域名, "" when the URL cannot be parsed.
 */
fun getHost(url: String): String = HttpUrl.parse(url)?.host() ?: ""
