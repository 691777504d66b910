/*
 * Encrypts selected outgoing requests with a per-request nonce and decrypts their responses with
 * that same nonce. A request passes through untouched unless HttpConfig.settingEncrypt is on and
 * HttpConfig.encryptionFilter approves its URL. When both hold, a GET has its query folded into
 * one encrypted parameter and a POST has its body replaced by ciphertext. Both then carry
 * public-key and nonce headers. Only GET and POST responses go through decryptResponse, and other
 * methods are sent unchanged.
 */
package com.belvirex.sdk.http.interceptor

import android.util.Base64

import com.belvirex.sdk.http.HttpConfig
import com.belvirex.sdk.http.utils.HttpAesUtils
import com.belvirex.sdk.logger.LogUtils

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSink

class EncryptionInterceptor: Interceptor {

    private val TAG = "EncryptionInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val encryptionFilter = HttpConfig.encryptionFilter
        // A missing filter counts as no approval, so with no filter set nothing is encrypted even
        // when the global switch is on.
        val allowEncrypt = encryptionFilter?.shouldFilter(request.url().toString()) ?: false
        val settingEncrypt = HttpConfig.settingEncrypt

        LogUtils.d(TAG, "url:${request.url()}\n" + "global encrypt:${if (settingEncrypt) "open" else "close"}\n" + "url filter:${if (allowEncrypt.not()) "no need encrypt" else "need encrypt"}")


        if (allowEncrypt.not() || settingEncrypt.not()) {
            return chain.proceed(chain.request())
        }

        // The same nonce must be used to encrypt the request and to decrypt its response, so it is
        // drawn once here and passed to both.
        val nonce = HttpAesUtils.getNonce()
        val requireDecrypt = when(request.method()) {
            "GET" -> {
                request = encryptGet(request, nonce)
                true
            }
            "POST" -> {
                request = encryptPost(request, nonce)
                true
            }
            else -> {
                false
            }
        }

        if (requireDecrypt) {
            val response = chain.proceed(request)
            return decryptResponse(response, nonce)
        }

        return chain.proceed(request)
    }

    private fun decryptResponse(
        response: Response,
        nonce: String
    ): Response {
        try {
            val responseBody = response.body()
            responseBody?.let {
                val responseSource = it.source()
                // Loading the full body and reading from a clone leaves the original source
                // unread. Decryption is tried for any status code; a null body or any exception
                // returns the original response unchanged.
                responseSource.request(Long.MAX_VALUE) // Buffer the entire body.
                val decrypt = HttpAesUtils.decrypt(responseSource.buffer.clone().readByteArray(), nonce)
                return response.newBuilder().body(
                    ResponseBody.create(MediaType.parse("application/json"), decrypt)
                ).build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    private fun encryptPost(
        request: Request,
        nonce: String
    ): Request {
        val requestBody = request.body()
        requestBody ?: return request
        // The original body is written into an in-memory buffer and read back as UTF-8 text, which
        // becomes the plaintext for encryption.
        val sink = Buffer()
        requestBody.writeTo(sink)
        val encrypt = HttpAesUtils.encrypt(sink.readUtf8(), nonce)
        // 加密后的请求体，直接写出密文字节
        val encryptedRequestBody = object : RequestBody() {
            override fun contentType(): MediaType? = MediaType.parse("application/octet-stream")

            // The length is the ciphertext size, matching the Content-Length header set below, and
            // writeTo emits the same held bytes on every call.
            override fun contentLength(): Long = encrypt.size.toLong()

            override fun writeTo(sink: BufferedSink) {
                sink.write(encrypt)
            }
        }
        // The old headers are removed first because addHeader appends rather than replaces, which
        // would leave two values. X-Sec-Content-Type records the plaintext type.
        return request.newBuilder()
            .removeHeader("Content-Type")
            .removeHeader("Content-Length")
            .addHeader("Content-Length", encrypt.size.toLong().toString())
            .addHeader("Content-Type", "application/octet-stream")
            .addHeader("X-Sec-Content-Type", "application/json")
            .addHeader("X-Sec-PublicKey", HttpAesUtils.getPublicKeyStr())
            .addHeader("X-Nonce", nonce)
            .method(request.method(), encryptedRequestBody)
            .build()
    }

    private fun encryptGet(
        request: Request,
        nonce: String
    ): Request {
        val url = request.url()
        val encryptedUrl = encryptUrl(url, nonce)

        return request.newBuilder()
            .url(encryptedUrl)
            .addHeader("X-Sec-Content-Type", "application/json")
            .addHeader("X-Sec-PublicKey", HttpAesUtils.getPublicKeyStr())
            .addHeader("X-Nonce", nonce)
            .build()
    }

    private fun encryptUrl(
        url: HttpUrl,
        nonce: String
    ): HttpUrl {
        try {
            val strUrl = url.toString()
            val split = strUrl.split("\\?".toRegex(), 2)
            val urlPrefix = split[0]
            var query = if (split.size > 1) split[1] else ""
            if (query.isNotEmpty()){
                val encryptedQueryParams: String =
                    Base64.encodeToString(HttpAesUtils.encrypt(query, nonce), Base64.URL_SAFE or Base64.NO_WRAP)
                query = encryptedQueryParams
            }
            val encryptedUrl = StringBuilder(urlPrefix)
            if (query.isNotEmpty()) {
                encryptedUrl
                    .append("?")
                    .append("ja-encapsulated-query-params")
                    .append("=")
                    .append(query)
            }
            val tempUrl = encryptedUrl.toString()
            LogUtils.d(TAG, "encryptedUrl = $tempUrl")
            // newBuilder with a string resolves it against the original URL and gives null if it
            // cannot be parsed. Then, as on any exception, the original URL is used.
            return url.newBuilder(tempUrl)?.build() ?: url

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return url
    }

}
