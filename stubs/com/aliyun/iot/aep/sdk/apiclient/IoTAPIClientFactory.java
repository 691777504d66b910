// Stand-in for the Aliyun IoT Living Platform SDK's API client factory. The client POSTs each
// IoTRequest as JSON ({"id","version","request":{"apiVer"},"params"}) to
// <base URL><path> and hands the answer ({"code","message","data"}) to the IoTCallback on the main
// thread; a transport error goes to onFailure. The base URL is the system property
// "aliyun.iot.api.url" when set, else the local HTTP stand-in (standin.cloud.CloudServer).
package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.cloud.CloudServer;

/**
 * The request's scheme and auth type are never read here, so every call goes plainly to the base
 * URL with no signature or session token, whereas the real client uses them to choose the protocol
 * and to authenticate the call.
 */
public class IoTAPIClientFactory {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    public IoTAPIClient getClient() {
        return new IoTAPIClient() {
            @Override
            public void send(final IoTRequest request, final IoTCallback callback) {
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        IoTResponse response;
                        try {
                            response = post(request);
                        } catch (final Exception e) {
                            deliver(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onFailure(request, e);
                                    }
                                }
                            });
                            return;
                        }
                        final IoTResponse answer = response;
                        deliver(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResponse(request, answer);
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    private static void deliver(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static String baseUrl() {
        String url = System.getProperty("aliyun.iot.api.url");
        if (url == null || url.isEmpty()) {
            url = CloudServer.start().baseUrl();
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static IoTResponse post(IoTRequest request) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("id", UUID.randomUUID().toString());
        body.addProperty("version", "1.0");
        JsonObject req = new JsonObject();
        req.addProperty("apiVer", request.getApiVersion());
        body.add("request", req);
        body.add("params", GSON.toJsonTree(request.getParams()));

        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + request.getPath()).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : read(in);
            if (status != 200) {
                throw new java.io.IOException("HTTP " + status + " " + text);
            }
            JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
            int code = answer.has("code") ? answer.get("code").getAsInt() : status;
            String message = answer.has("message") && !answer.get("message").isJsonNull()
                    ? answer.get("message").getAsString() : null;
            JsonElement data = answer.get("data");
            Object value = data == null || data.isJsonNull() ? null : new JSONTokener(data.toString()).nextValue();
            return new IoTResponse(code, message, value);
        } finally {
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = is.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
