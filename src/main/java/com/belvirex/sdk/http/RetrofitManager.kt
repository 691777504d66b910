/*
 * Caches the Retrofit instances and the two OkHttp clients under them. The API client stacks
 * host-exception, encryption and logging interceptors, while the CGI client only logs. Both share
 * the timeouts, the optional no-proxy rule and a Dns that falls back to DomainManager. Main and ad
 * Retrofits decode through an envelope check that turns a non-success error_code into
 * ApiException, and the CGI one uses plain Gson. Getters create under the object's lock, and
 * update methods clear the cache so that the next getter reads the current URL.
 */
package com.belvirex.sdk.http

import com.belvirex.sdk.http.bean.ApiException
import com.belvirex.sdk.http.domain.DomainManager
import com.belvirex.sdk.http.interceptor.EncryptionInterceptor
import com.belvirex.sdk.http.interceptor.HostExceptionInterceptor
import com.belvirex.sdk.http.interceptor.LoggerInterceptor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.Proxy
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one Retrofit per host: the main API (HttpConfig.qaServerUrl), the ad center
 * (HttpConfig.adCenterUrl) and the device's CGI server. A Retrofit is built on first use and
 * rebuilt after its host changes (update*Retrofit).
 */
object RetrofitManager {

    /**
     * Serves as the CGI base until updateCgiRetrofit sets another.
     */
    private const val DEFAULT_CGI_URL = "http://10.68.68.22/"

    /**
     * Volatile, so the unlocked first read in a getter sees only a fully assigned Retrofit. The
     * second read under the lock settles races.
     */
    @Volatile
    private var mainRetrofit: Retrofit? = null

    @Volatile
    private var adRetrofit: Retrofit? = null

    @Volatile
    private var cgiRetrofit: Retrofit? = null

    /**
     * Read and written only under synchronized(this), together with cgiRetrofit, so a rebuilt CGI
     * Retrofit takes the latest base URL.
     */
    private var cgiBaseUrl = DEFAULT_CGI_URL

    /**
     * System DNS first; when it fails, the addresses DomainManager knows for the host.
     */
    private val dns = Dns { hostname ->
        try {
            // Only UnknownHostException triggers the fallback. Other exceptions propagate.
            Dns.SYSTEM.lookup(hostname)
        } catch (e: UnknownHostException) {
            val backup: List<InetAddress> = DomainManager.lookup(hostname)
            // An empty fallback rethrows the system's exception, so OkHttp reports the original
            // lookup failure.
            if (backup.isEmpty()) throw e
            backup
        }
    }

    /**
     * Lazy: the timeouts and allowProxy are read from HttpConfig on first use, so later changes to
     * them don't reach this client. Interceptors run in the order added, so the logger sees the
     * request after EncryptionInterceptor has run.
     */
    val apiClient: OkHttpClient by lazy {
        baseClientBuilder()
            .addInterceptor(HostExceptionInterceptor())
            .addInterceptor(EncryptionInterceptor())
            .addInterceptor(LoggerInterceptor())
            .build()
    }

    /**
     * Carries no encryption or host interceptor. downloadFile and UploadUtils also use this
     * client.
     */
    val cgiClient: OkHttpClient by lazy {
        baseClientBuilder()
            .addInterceptor(LoggerInterceptor())
            .build()
    }

    private fun baseClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(HttpConfig.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(HttpConfig.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(HttpConfig.writeTimeout, TimeUnit.SECONDS)
            .dns(dns)
        if (!HttpConfig.allowProxy) {
            // NO_PROXY makes OkHttp connect directly and ignore the system proxy.
            builder.proxy(Proxy.NO_PROXY)
        }
        return builder
    }

    /**
     * Retrofit requires a base URL ending in '/'. A base ending in "/api" becomes "/api/", so that
     * relative paths such as v3/am/get_server_url resolve under it.
     */
    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"

    private fun build(baseUrl: String, client: OkHttpClient, envelope: Boolean): Retrofit {
        val gson = RequestUtils.gson
        return Retrofit.Builder()
            .baseUrl(withSlash(baseUrl))
            .client(client)
            .addConverterFactory(if (envelope) EnvelopeConverterFactory(gson) else GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun getMainRetrofit(): Retrofit =
        mainRetrofit ?: synchronized(this) {
            // Second check under the lock, so two threads racing past the first read build only
            // one instance.
            mainRetrofit ?: build(HttpConfig.qaServerUrl, apiClient, true).also { mainRetrofit = it }
        }

    fun getAdRetrofit(): Retrofit =
        adRetrofit ?: synchronized(this) {
            adRetrofit ?: build(HttpConfig.adCenterUrl, apiClient, true).also { adRetrofit = it }
        }

    fun getCgiRetrofit(): Retrofit =
        cgiRetrofit ?: synchronized(this) {
            cgiRetrofit ?: build(cgiBaseUrl, cgiClient, false).also { cgiRetrofit = it }
        }

    /**
     * The main host changed: the next request builds a Retrofit on the new URL.
     */
    @JvmStatic
    fun updateMainRetrofit() {
        // Only drops the cache. A service already created from the old Retrofit keeps the old
        // host.
        synchronized(this) { mainRetrofit = null }
    }

    @JvmStatic
    fun updateAdRetrofit() {
        synchronized(this) { adRetrofit = null }
    }

    @JvmStatic
    fun updateCgiRetrofit(baseUrl: String) {
        synchronized(this) {
            cgiBaseUrl = baseUrl
            cgiRetrofit = null
        }
    }

    /**
     * Gson converter that first reads the envelope of the app's API: an error_code (or the old
     * error_no) other than "0" becomes an ApiException carrying the raw body.
     */
    private class EnvelopeConverterFactory(private val gson: Gson) : Converter.Factory() {

        /**
         * Request bodies are serialized by plain Gson, and only responses get the envelope check.
         */
        private val delegate = GsonConverterFactory.create(gson)

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // A raw ResponseBody result skips the envelope check, because null hands the type to
            // the next converter factory.
            if (type == ResponseBody::class.java) return null
            val adapter = gson.getAdapter(TypeToken.get(type))
            // The body is read once into a string because it is parsed twice: once as a tree for
            // the envelope, then by the type's adapter.
            return Converter<ResponseBody, Any?> { body ->
                val text = body.use { it.string() }
                checkEnvelope(text)
                adapter.fromJson(text)
            }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    /**
     * Text that is not JSON, and a JSON array or primitive, pass without error. For example,
     * {"error_code":"E_1","error_msg":"x"} throws ApiException("E_1", "x", text), while
     * {"error_no":0} passes because the number's text is "0".
     */
    internal fun checkEnvelope(text: String) {
        val json: JsonObject = try {
            val element = JsonParser.parseString(text)
            if (!element.isJsonObject) return
            element.asJsonObject
        } catch (e: Exception) {
            return
        }
        // error_code wins over error_no. When neither is a primitive, the body passes unchecked.
        val code = json.stringOf("error_code") ?: json.stringOf("error_no") ?: return
        if (code.isEmpty() || code == SUCCESS_CODE) return
        throw ApiException(code, json.stringOf("error_msg"), text)
    }

    private fun JsonObject.stringOf(name: String): String? {
        val e = get(name) ?: return null
        // Numbers and booleans come back as their text, e.g. 0 as "0". JSON null, objects and
        // arrays give null.
        return if (e.isJsonPrimitive) e.asString else null
    }

    /**
     * Compared as a string, so a numeric 0 in the body matches through asString.
     */
    const val SUCCESS_CODE = "0"
}
