/*
 * When HttpConfig.enableHttpLog is on, builds one multi-line text record per HTTP exchange and
 * writes it with LogUtils.i under the tag "HTTP". The request half (URL, protocol, method, body
 * headers, other headers, then the body text or an omission note) is built before the chain
 * proceeds. The call is timed, and the response half (elapsed ms, code, headers, body) is appended
 * after it. The response body is read only from a buffered copy, so the Response returned to the
 * caller can still be read.
 */
package com.belvirex.sdk.http.interceptor

import com.belvirex.sdk.http.HttpConfig
import com.belvirex.sdk.http.utils.Utils
import com.belvirex.sdk.logger.LogUtils
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

class LoggerInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // With logging off, nothing is buffered or formatted and the request passes through
        // unchanged.
        if (!HttpConfig.enableHttpLog) {
            return chain.proceed(chain.request())
        }

        val request = chain.request()
        // connection() is nullable; when it is null, the Protocol field is left as an empty
        // string.
        val connection = chain.connection()

        val requestBody = request.body()
        val hasRequestBody = requestBody != null

        val builder = StringBuilder()
        builder.append(request.url().toString())
        builder.append("\nProtocol:")
        var proStr = ""
        if (connection?.protocol() != null) {
            proStr = connection.protocol().toString()
        }
        builder.append(proStr)
        builder.append(" , Method:")
        builder.append(request.method())
        builder.append("\n")

        // request line
        val headers = request.headers()
        // Content-Type and Content-Length come from the body object rather than the headers.
        // Content-Length prints -1 when the body reports an unknown length.
        if (requestBody != null) {
            if (requestBody.contentType() != null) {
                builder.append("Content-Type: " + requestBody.contentType())
                builder.append("\n")
            }
            builder.append("Content-Length:")
            builder.append(requestBody.contentLength())
            builder.append("\n")
        } else {
            builder.append("\n")
        }
        // The blank line separates the body fields from the remaining headers.
        builder.append("\n")

        for (i in 0 until headers.size()) {
            val name = headers.name(i)
            // Skip headers from the request body as they are explicitly logged above.
            if (!"Content-Type".equals(name, ignoreCase = true) && !"Content-Length".equals(name, ignoreCase = true)) {
                builder.append(name)
                builder.append(":")
                builder.append(headers.value(i))
                builder.append("\n")
            }
        }

        if (!hasRequestBody) {
            builder.append("End\n")
        } else if (Utils.bodyHasUnknownEncoding(request.headers())) {
            builder.append("End  ")
            builder.append(request.method().toString()).append(" encoded body omitted\n")
        } else if (requestBody!!.isDuplex()) {
            builder.append("End  ")
            builder.append(request.method().toString()).append(" duplex request body omitted\n")
        } else {
            val buffer = Buffer()
            // The request body is copied into a local Buffer so it can be inspected as text.
            requestBody.writeTo(buffer)
            var charset: Charset? = Charset.defaultCharset()
            val contentType = requestBody.contentType()
            if (contentType != null) {
                // charset() without a default returns null when the content type has no charset
                // parameter, so "application/json" alone leads to the binary-omitted branch.
                charset = contentType.charset()
            }
            if (Utils.isPlaintext(buffer) && charset != null) {
                builder.append("Body:\n")
                builder.append(buffer.readString(charset))
                builder.append("\n")
            } else {
                builder.append("End ")
                builder.append(request.method())
                builder.append(" (binary")
                builder.append(requestBody.contentLength())
                builder.append("-byte body omitted)\n")
            }
        }

        // response
        val startNs = System.nanoTime()
        // The elapsed time covers only the downstream chain, not the formatting above.
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody = response.body()
        // Falls back to -1 when the response has no body. The value is checked again below to skip
        // printing an empty body.
        val contentLength = responseBody?.contentLength() ?: -1

        builder.append("Response:")
        builder.append(tookMs)
        builder.append("ms,Code:")
        builder.append(response.code())
        builder.append(" ")
        builder.append(response.message() ?: "")
        builder.append("\n")

        // response header
        val responseHeaders = response.headers()
        for (i in 0 until responseHeaders.size()) {
            builder.append(responseHeaders.name(i))
            builder.append(":")
            builder.append(responseHeaders.value(i))
            builder.append("\n")
        }
        if (!Utils.hasBody(response)) {
            builder.append("END\n")
        } else if (Utils.bodyHasUnknownEncoding(response.headers())) {
            builder.append("END(encoded body omitted)\n")
        } else {
            var gzippedLength: Long? = null
            val source = responseBody?.source()
            // Requesting Long.MAX_VALUE pulls the whole body into the source's own buffer without
            // consuming it, so the caller can still read it afterward.
            source?.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source?.buffer()
            if ("gzip".equals(responseHeaders.get("Content-Encoding"), ignoreCase = true)) {
                gzippedLength = buffer?.size()
                buffer?.let {
                    // The shared buffer is cloned before gunzipping, so the caller still gets the
                    // compressed bytes. Only the local variable is replaced by the decompressed
                    // copy, and gzippedLength keeps the compressed size.
                    GzipSource(it.clone()).use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer?.writeAll(gzippedResponseBody)
                    }
                }
            }
            // The charset is taken from the response body's content type
            var charset: Charset? = Charset.defaultCharset()
            val contentType = responseBody?.contentType()
            if (contentType != null) {
                // Unlike the request side, a missing charset parameter here falls back to the
                // platform default instead of null.
                charset = contentType.charset(charset)
            }
            if (buffer != null && charset != null) {
                if (!Utils.isPlaintext(buffer!!)) {
                    // Binary bodies log and return at once, so the final log call below is not
                    // reached for them.
                    LogUtils.i("HTTP", builder.append("END (binary").append(buffer?.size()).append("-byte body omitted)").toString())
                    return response
                }

                // A contentLength of 0 skips the text, while -1 (unknown) still prints it. Reading
                // from a clone leaves the buffer intact for the size shown next.
                if (contentLength != 0L) {
                    builder.append(buffer?.clone()?.readString(charset))
                    builder.append("\n")
                }

                if (gzippedLength != null) {
                    // For example, "END 1024-byte, 300-gzipped-byte body" gives the decompressed
                    // and compressed sizes.
                    builder.append("END ").append(buffer?.size()).append("-byte, ").append(gzippedLength).append("-gzipped-byte body")
                } else {
                    builder.append("END ").append(buffer?.size()).append("-byte body")
                }
            }
        }

        LogUtils.i("HTTP", builder.toString())
        return response
    }
}
