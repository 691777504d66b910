package com.belvirex.sdk.http.utils;

import java.io.EOFException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;

import okhttp3.Headers;
import okhttp3.Response;
import okio.Buffer;

/**
 * Helpers for the HTTP log.
 */
public class Utils {

    /**
     * A body counts as plain text when its first 16 code points hold no control characters other
     * than whitespace. An incomplete UTF-8 sequence at the end is not plain text.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Any Content-Encoding other than identity or gzip cannot be shown.
     */
    public static boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null
                && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }

    /**
     * A HEAD request, a 1xx, 204 or 304 answer has no body unless the headers announce one.
     */
    public static boolean hasBody(Response response) {
        if (response.request().method().equals("HEAD")) {
            return false;
        }
        int responseCode = response.code();
        if ((responseCode < 100 || responseCode >= 200)
                && responseCode != HttpURLConnection.HTTP_NO_CONTENT
                && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
            return true;
        }
        String contentLength = response.header("Content-Length");
        long length = -1;
        if (contentLength != null) {
            try {
                length = Long.parseLong(contentLength);
            } catch (NumberFormatException ignored) {
            }
        }
        return length != -1 || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
    }

    public static String getStackTraceString(Exception e) {
        if (e == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
