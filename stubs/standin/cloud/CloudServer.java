// Stand-in for the app's own cloud HTTP API (the "main" and "ad-center" hosts of HttpConfig): a small
// HTTP server on 127.0.0.1 built on the JDK's com.sun.net.httpserver. It holds no answers of its own:
// each part registers its endpoints (stubs/standin/cloud/<Part>Endpoints.java, static register(CloudServer))
// with their own in-memory state, and start() calls them, one line each.
//
// How the app is pointed at it: HttpConfig reads its hosts from the external server URLs before the
// built-in (encrypted) settings, and with them set it neither switches hosts nor tries backups:
//     CloudServer s = CloudServer.start();
//     HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
// (tests and tools/launch.sh do this before the app's first request). The local server sends the
// server config with security.httpEncrypt off, so the bodies go out plain.
//
// Envelope of the app's API (see com.raldatro.lib_common_data.bean): the V3/V5 calls answer
// {"error_code":"0","error_msg":"...", <fields of the response>} ("0" is success, other codes are
// errors, "E_000_003" an illegal token); the old V2 calls answer {"header":{"error_no":"0",...},
// "body_info":{...}}. ok(...), error(...) and okV2(...) build them.
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class CloudServer {

    /** One endpoint: returns an object that Gson serialises, a String sent as is, or byte[]. */
    public interface Endpoint {
        Object handle(Call c) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static CloudServer instance;

    private final HttpServer server;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    private CloudServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-standin");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
    }

    /** Starts the server once (later calls return the running one) and registers every part's endpoints. */
    public static synchronized CloudServer start() {
        if (instance != null) {
            return instance;
        }
        try {
            CloudServer s = new CloudServer();
            // each part adds its line here: <Part>Endpoints.register(s);
            AccountEndpoints.register(s);
            MessageEndpoints.register(s);
            CloudVideoEndpoints.register(s);
            BizEndpoints.register(s);
            MqttEndpoints.register(s);
            AliyunEndpoints.register(s);
            HomeEndpoints.register(s);
            DeviceEndpoints.register(s);
            LockEndpoints.register(s);
            StoreEndpoints.register(s);
            ShareEndpoints.register(s);
            SettingsEndpoints.register(s);
            LiveEndpoints.register(s);
            s.server.start();
            instance = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cloud stand-in cannot bind 127.0.0.1", e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Registers (or replaces) the endpoint for a method ("GET", "POST", or "*" for any) and an exact path. */
    public void route(String method, String path, Endpoint e) {
        routes.put(method.toUpperCase() + " " + normalize(path), e);
    }

    /** The endpoint registered for a method and path, null when none (so a test can put it back). */
    public Endpoint endpoint(String method, String path) {
        return routes.get(method.toUpperCase() + " " + normalize(path));
    }

    /** The requests received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.contains("//")) {
            p = p.replace("//", "/");
        }
        return p;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Call c;
        try {
            c = new Call(ex);
        } catch (IOException e) {
            ex.sendResponseHeaders(400, -1);
            ex.close();
            return;
        }
        calls.add(c);
        Endpoint e = routes.get(c.method() + " " + c.path());
        if (e == null) {
            e = routes.get("* " + c.path());
        }
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (e == null) {
            status = 404;
            System.err.println("standin.cloud: no endpoint " + c.method() + " " + c.path());
            out = GSON.toJson(error("404", "no endpoint " + c.method() + " " + c.path())).getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                Object r = e.handle(c);
                status = c.status;
                if (r instanceof byte[]) {
                    out = (byte[]) r;
                    type = "application/octet-stream";
                } else if (r instanceof String) {
                    out = ((String) r).getBytes(StandardCharsets.UTF_8);
                    String s = ((String) r).trim();
                    if (!s.startsWith("{") && !s.startsWith("[")) {
                        type = "text/plain; charset=utf-8";
                    }
                } else {
                    out = GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Exception x) {
                status = 500;
                out = GSON.toJson(error("500", String.valueOf(x))).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** A V3/V5 success: {"error_code":"0","error_msg":"success"}. */
    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", "0");
        o.addProperty("error_msg", "success");
        return o;
    }

    /** A V3/V5 success carrying the fields of {@code fields} (an object or map) next to the error code. */
    public static JsonObject ok(Object fields) {
        JsonObject o = ok();
        JsonElement f = fields instanceof JsonElement ? (JsonElement) fields : GSON.toJsonTree(fields);
        if (f != null && f.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : f.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), en.getValue());
            }
        }
        return o;
    }

    /** A V3/V5 success with one field, e.g. ok("data", list). */
    public static JsonObject ok(String key, Object value) {
        JsonObject o = ok();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    /** A V3/V5 business error. */
    public static JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        return o;
    }

    /** An old V2 answer: {"header":{"error_no":"0"},"body_info":bodyInfo}. */
    public static JsonObject okV2(Object bodyInfo) {
        JsonObject o = new JsonObject();
        JsonObject h = new JsonObject();
        h.addProperty("error_no", "0");
        o.add("header", h);
        o.add("body_info", bodyInfo instanceof JsonElement ? (JsonElement) bodyInfo : GSON.toJsonTree(bodyInfo));
        return o;
    }

    /** An old V2 error answer. */
    public static JsonObject errorV2(String errorNo) {
        JsonObject o = new JsonObject();
        JsonObject h = new JsonObject();
        h.addProperty("error_no", errorNo);
        o.add("header", h);
        return o;
    }

    /** One received request. */
    public static final class Call {
        private final String method;
        private final String path;
        private final Map<String, String> query = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final byte[] body;
        private final String contentType;
        int status = 200;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = normalize(ex.getRequestURI().getPath());
            parseForm(ex.getRequestURI().getRawQuery(), query);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                }
            }
            contentType = headers.getOrDefault("content-type", "");
            body = readAll(ex.getRequestBody());
        }

        public String method() {
            return method;
        }

        public String path() {
            return path;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String body() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public byte[] bodyBytes() {
            return body;
        }

        /** The body as a JSON object: a JSON body as sent, a form body field by field, else the query. */
        public JsonObject json() {
            String b = body().trim();
            if (b.startsWith("{")) {
                return JsonParser.parseString(b).getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            Map<String, String> form = new LinkedHashMap<>();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(b, form);
            } else {
                form.putAll(query);
            }
            for (Map.Entry<String, String> en : form.entrySet()) {
                o.addProperty(en.getKey(), en.getValue());
            }
            return o;
        }

        /** A string field of the body, "" when absent (also looks inside a nested "header" object). */
        public String field(String name) {
            JsonObject o = json();
            JsonElement e = o.get(name);
            if ((e == null || e.isJsonNull()) && o.has("header") && o.get("header").isJsonObject()) {
                e = o.getAsJsonObject("header").get(name);
            }
            return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }

        /** Sets the HTTP status of the answer (200 unless set). */
        public void status(int code) {
            status = code;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            return bo.toByteArray();
        }
    }
}
