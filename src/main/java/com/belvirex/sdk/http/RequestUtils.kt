/*
 * Builds Retrofit services for the main or ad-center host through RetrofitManager, and encodes
 * parameter maps as JSON bodies with a Gson that leaves HTML characters unescaped. getServerUrl
 * posts to the main host and applies the answer to HttpConfig and the stored backup hosts before
 * handing it to the caller's listener. downloadFile runs a blocking GET on the CGI client.
 */
package com.belvirex.sdk.http

import androidx.lifecycle.LifecycleOwner
import com.belvirex.sdk.http.bean.GetServerUrlParams
import com.belvirex.sdk.http.bean.ServerConfig
import com.belvirex.sdk.http.listener.DefaultRequestListener
import com.belvirex.sdk.logger.LogUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 网络请求入口
 */
object RequestUtils {

    private val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")

    /**
     * Shared with RetrofitManager's converters, so request and response JSON use the same Gson
     * settings.
     */
    @JvmField
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /**
     * SDK自身的接口
     */
    internal interface SdkApi {
        @POST("v3/am/get_server_url")
        fun getServerUrl(@Body body: RequestBody): Observable<ServerConfig>
    }

    /**
     * 主服务接口 (HttpConfig.qaServerUrl)
     */
    @JvmStatic
    fun <T> createMainApi(service: Class<T>): T = RetrofitManager.getMainRetrofit().create(service)

    /**
     * 广告中心接口 (HttpConfig.adCenterUrl)
     */
    @JvmStatic
    fun <T> createAdApi(service: Class<T>): T = RetrofitManager.getAdRetrofit().create(service)

    /**
     * 参数以JSON作为请求体
     */
    @JvmStatic
    fun createRequestBody(params: Map<String, *>?): RequestBody =
        RequestBody.create(JSON, gson.toJson(params ?: emptyMap<String, Any>()))

    /**
     * 获取服务器配置: the answer updates the server settings (main host, encryption switch,
     * backup hosts) before it reaches the listener.
     */
    @JvmStatic
    fun getServerUrl(
        owner: LifecycleOwner?,
        params: GetServerUrlParams,
        listener: DefaultRequestListener<ServerConfig>
    ) {
        val body = createRequestBody(
            mapOf("header" to params.header, "app_device_id" to params.appDeviceId)
        )
        RxRequestUtils.request(owner, createMainApi(SdkApi::class.java).getServerUrl(body),
            object : DefaultRequestListener<ServerConfig>() {
                override fun onSuccess(data: ServerConfig) {
                    // The caller's onSuccess runs only after HttpConfig has taken the new config.
                    HttpConfig.updateServerInfo(data)
                    // Without backupConfig, the stored backup hosts stay as they were and nothing
                    // is saved.
                    data.backupConfig?.let {
                        HttpConfig.serverSetting.mergeBackupConfig(it)
                        // Saved after the merge, so the stored setting holds the merged lists.
                        HttpConfig.serverSetting.save2Native()
                    }
                    listener.onSuccess(data)
                }

                // On failure no server setting is touched.
                override fun onError(errorCode: String, errorMsg: String?, t: Throwable?) {
                    listener.onError(errorCode, errorMsg, t)
                }
            })
    }

    /**
     * 下载文件 (blocking). Returns false on any failure and leaves no partial file behind.
     */
    @JvmStatic
    fun downloadFile(url: String, file: File): Boolean {
        // The body goes to a sibling .tmp file and is renamed to the target only after a full
        // copy, so an interrupted download never leaves a partial file at the target path.
        val tmp = File(file.path + ".tmp")
        return try {
            val request = Request.Builder().url(url).get().build()
            // Runs on the calling thread. use closes the response on every exit, including the
            // early return below.
            RetrofitManager.cgiClient.newCall(request).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    LogUtils.e(HttpConfig.TAG, "download $url failed: ${response.code()}")
                    // A non-local return leaves downloadFile with false before any file is
                    // written.
                    return false
                }
                // Creates missing directories, which the tmp file needs too because it sits in the
                // same directory.
                file.parentFile?.mkdirs()
                tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            // File.renameTo may fail onto an existing file, so the old file is removed first.
            // renameTo's result is the return value.
            if (file.exists()) file.delete()
            tmp.renameTo(file)
        } catch (e: Exception) {
            // Any exception, including a failed write, removes the tmp file and returns false.
            LogUtils.e(HttpConfig.TAG, "download $url failed: ${e.toLogString()}")
            tmp.delete()
            false
        }
    }
}
