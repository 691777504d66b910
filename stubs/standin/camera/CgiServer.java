// Stand-in for a camera's own CGI web server (the device's hotspot at 10.68.68.22): a small HTTP server on
// 127.0.0.1 built on the JDK's com.sun.net.httpserver that answers the /goform/* calls of app/devicesetup
// and cgi/CigSettingService from the state of one standin.camera.StandInCamera (platform id, rtsp auth,
// Wi-Fi it was given, network state, LAN P2P auth key, RTSP key, other settings). A wrong userkey
// (md5 of the device's web password) is refused with result "fail". It joins only a network in its range
// (networks) with that network's password; its Bluetooth side, if any, is handed the same Wi-Fi.
//
// How the app is pointed at it: ServerAddress.deviceServerUrl (system property "belvirex.cgi.url") set to
// baseUrl() before the first CGI call; tests and the run command do this, so the fixed address is not used.
package standin.camera;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class CgiServer {

    /** One request the server received: path and query parameters. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final StandInCamera device;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    /** The device's web password (userkey is its md5). */
    public volatile String webPassword = "admin123";
    /** Y when the device serves its CGI over https. */
    public volatile boolean rtspAuth;
    public volatile String firmwareSolution = "BELVIREX";
    public volatile String wifiSsid;
    public volatile String wifiKey;
    public volatile String userId;
    public volatile String region;
    /** LAN P2P auth key; "" until one is set. */
    public volatile String lanAuthKey = "";
    /** The device key the camera reports with its uid (id2_id); "" for a camera without one. */
    public volatile String id2Id = "";
    public volatile String rtspKey = "";
    public final Map<String, String> settings = new ConcurrentHashMap<>();
    /** The Wi-Fi networks in the camera's range: SSID to password; it joins one only with that password. */
    public final Map<String, String> networks = new ConcurrentHashMap<>();
    /** The camera's Bluetooth side, handed the Wi-Fi it is given (it answers the network-state query); null: none. */
    public volatile standin.ble.BleCameraStandIn bluetooth;
    /** Whether the camera can be reached over P2P on its hotspot or LAN (an older camera cannot); it can by default. */
    public volatile boolean lanP2p = true;
    /** Whether the phone can reach the camera's web server now (on its hotspot, or on its LAN); always by default. */
    public volatile java.util.function.BooleanSupplier reachable = () -> true;

    private CgiServer(StandInCamera device) throws IOException {
        this.device = device;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cgi-standin");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
    }

    /** Starts a web server for the device whose hotspot the phone is on. */
    public static CgiServer start(StandInCamera device) {
        try {
            CgiServer s = new CgiServer(device);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cgi stand-in cannot bind 127.0.0.1", e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String fromHex(String hex) {
        if (hex == null) return null;
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(b, StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static Map<String, Object> result(String result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        return m;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        if (!reachable.getAsBoolean()) {
            // the phone is not on the camera's network: nothing answers
            ex.close();
            return;
        }
        String path = ex.getRequestURI().getPath();
        // an address the app builds from one of its hidden strings (blank here) and the camera's host has no
        // scheme, so the CGI client takes it as a path under its base: the host arrives as the first segment
        if (path.startsWith("/10.68.68.22/")) path = path.substring("/10.68.68.22".length());
        Map<String, String> p = query(ex.getRequestURI().getRawQuery());
        requests.add(new Request(path, p));
        Map<String, Object> body = answer(path, p);
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : out.length);
        if (body != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private boolean authorised(Map<String, String> p) {
        return md5(webPassword).equals(p.get("userkey"));
    }

    private Map<String, Object> answer(String path, Map<String, String> p) {
        String name = path.startsWith("/goform/") ? path.substring("/goform/".length()) : path;
        switch (name) {
            case "getAPLanP2PSupport": {
                if (!lanP2p) return result("fail");
                Map<String, Object> m = result("success");
                m.put("device_id", device.uid);
                m.put("rtspAuth", rtspAuth ? "Y" : "N");
                m.put("query_features", "Y");
                return m;
            }
            case "getPlatformID": {
                if (!authorised(p)) return result("fail");
                Map<String, Object> m = result("success");
                m.put("tutkid", device.uid);
                m.put("uid", device.uid);
                m.put("id2", "");
                m.put("id2_id", id2Id);
                m.put("pk", "");
                m.put("dn", "");
                m.put("firmware_solution", firmwareSolution);
                m.put("ble_keep_on", "0");
                m.put("pwderr", "0");
                m.put("try_wifi", "Y");
                return m;
            }
            case "setWifiInfo": {
                if (!authorised(p)) return result("fail");
                wifiSsid = fromHex(p.get("ssid_hex"));
                wifiKey = fromHex(p.get("key_hex"));
                userId = p.get("user_id");
                region = p.get("region");
                // the camera joins the router it was given only with that network's password, and then reaches the cloud
                if (wifiKey != null && wifiKey.equals(networks.get(wifiSsid))) {
                    standin.cloud.DeviceEndpoints.deviceOnline(device.uid, id2Id);
                }
                Map<String, Object> m = result("success");
                m.put("incorrectPasswordAudio", "0");
                if (bluetooth != null) {
                    bluetooth.onWrite(("cmd=1\rssid=" + wifiSsid + "\rkey=" + wifiKey).getBytes(StandardCharsets.UTF_8));
                    m.put("blename", bluetooth.getName());
                    m.put("blemac", bluetooth.getMac());
                }
                return m;
            }
            case "getNetworkState": {
                if (!authorised(p)) return result("fail");
                Map<String, Object> m = result("success");
                // 1: joined the router it was given, 0: not (none given, or not one it can join)
                m.put("NETWORKSTATE", wifiKey != null && wifiKey.equals(networks.get(wifiSsid)) ? "1" : "0");
                m.put("password", wifiKey == null ? "" : "1");
                return m;
            }
            case "connectFeatures": {
                // the local (offline) mode features of the device; its properties on request
                if (!authorised(p)) return result("fail");
                Map<String, Object> m = result("success");
                m.put("device_id", device.uid);
                if ("Y".equals(p.get("properties"))) {
                    Map<String, Object> props = new LinkedHashMap<>();
                    props.put("solution", firmwareSolution);
                    props.put("rtcDevice", false);
                    props.put("lV_ap_model_check_password", lanAuthKey.isEmpty() ? "N" : "Y");
                    props.put("lV_ap_model_is_set_password", lanAuthKey.isEmpty() ? "N" : "Y");
                    m.put("properties", props);
                }
                return m;
            }
            case "setLanP2PAuthKey": {
                if (!authorised(p)) return result("fail");
                String old = p.get("old_key");
                if (!lanAuthKey.isEmpty() && !lanAuthKey.equals(old)) {
                    Map<String, Object> m = result("fail");
                    m.put("msg", "wrong old key");
                    return m;
                }
                lanAuthKey = p.get("new_key") == null ? "" : p.get("new_key");
                device.authKey = lanAuthKey.isEmpty() ? null : lanAuthKey;
                Map<String, Object> m = result("success");
                m.put("msg", "");
                return m;
            }
            case "SingleHandlebyCommand": {
                if (!authorised(p)) return result("fail");
                String cmd = p.get("singleCMD");
                if ("RtspConf".equals(cmd)) {
                    rtspKey = p.get("keyset") == null ? "" : p.get("keyset");
                    Map<String, Object> m = result("success");
                    m.put("auth", p.get("authset") == null ? 0 : Integer.parseInt(p.get("authset")));
                    m.put("user", p.get("userset"));
                    m.put("key", rtspKey);
                    return m;
                }
                Map<String, Object> m = result("success");
                m.put("singleCMD", cmd);
                return m;
            }
            case "setOtherSetttings": {
                if (!authorised(p)) return result("fail");
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!e.getKey().equals("userid") && !e.getKey().equals("userkey")) settings.put(e.getKey(), e.getValue());
                }
                return result("success");
            }
            case "getOtherSetttings": {
                if (!authorised(p)) return result("fail");
                Map<String, Object> m = result("success");
                m.putAll(settings);
                if (p.containsKey("singleCMD")) m.put("singleCMD", p.get("singleCMD"));
                return m;
            }
            default:
                return null;
        }
    }
}
