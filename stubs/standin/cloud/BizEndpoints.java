// Stand-in endpoints of the business modules (helper "biz"): app update (with the apk download),
// firmware check (a published firmware is offered only above the version the device runs), push tokens,
// agreement and value-added-service page links, and the service site's repair and help pages. State is
// kept in memory and computed from the requests; a release, an apk or a firmware is put in place through
// the /standin/... admin calls (what a publisher would do on the real cloud).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BizEndpoints {

    /** The published app release: version, notes, remind strength and the apk bytes. */
    private static volatile JsonObject release;
    private static volatile byte[] releaseApk;
    /** Published firmware per device id: the upgrade task the check returns. */
    private static final Map<String, JsonObject> firmware = new ConcurrentHashMap<>();
    /** Reported push tokens: channel -> token (last report wins). */
    private static final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** Applied push tokens: user/channel -> token. */
    private static final Map<String, String> appliedTokens = new ConcurrentHashMap<>();

    private BizEndpoints() {
    }

    static void register(CloudServer s) {
        // ---- app update ----
        s.route("POST", "/standin/app/publish", c -> {
            JsonObject in = c.json();
            byte[] apk = Base64.getDecoder().decode(in.get("apk_base64").getAsString());
            JsonObject r = new JsonObject();
            String version = in.get("version").getAsString();
            r.addProperty("version_upgrade_to", version);
            r.addProperty("upgrade_content", in.has("content") ? in.get("content").getAsString() : "");
            r.addProperty("upgrade_remind_strength", in.has("strength") ? in.get("strength").getAsString() : "2");
            r.addProperty("normal_upgrade_remind_interval_type", "1");
            r.addProperty("md5", StoreEndpoints.md5(apk));
            r.addProperty("url", s.baseUrl() + "standin/app/release.apk");
            releaseApk = apk;
            release = r;
            return CloudServer.ok();
        });
        s.route("POST", "/api/app/version/v2/checkAppUpdate", c -> {
            JsonObject r = release;
            if (r == null) {
                // nothing published: the newest version is the caller's own
                JsonObject same = new JsonObject();
                same.addProperty("version_upgrade_to", c.field("cur_app_version"));
                same.addProperty("upgrade_remind_strength", "2");
                same.addProperty("normal_upgrade_remind_interval_type", "1");
                return CloudServer.okV2(same);
            }
            return CloudServer.okV2(r);
        });
        s.route("GET", "/standin/app/release.apk", c -> {
            byte[] apk = releaseApk;
            if (apk == null) {
                c.status(404);
                return "no release";
            }
            String range = c.header("Range");
            if (range != null && range.startsWith("bytes=")) {
                // the downloader fetches the apk in parts: "bytes=start-end" (end inclusive)
                String[] se = range.substring(6).split("-", 2);
                int start = Integer.parseInt(se[0].trim());
                int end = se.length > 1 && !se[1].trim().isEmpty() ? Integer.parseInt(se[1].trim()) : apk.length - 1;
                end = Math.min(end, apk.length - 1);
                c.status(206);
                return Arrays.copyOfRange(apk, start, end + 1);
            }
            return apk;
        });

        // ---- firmware ----
        s.route("POST", "/standin/firmware/publish", c -> {
            JsonObject in = c.json();
            JsonObject main = new JsonObject();
            main.addProperty("device_version", in.get("version").getAsString());
            main.addProperty("url", in.has("url") ? in.get("url").getAsString() : s.baseUrl() + "standin/firmware/" + in.get("version").getAsString() + ".bin");
            String image = in.get("version").getAsString();
            s.route("GET", "/standin/firmware/" + image + ".bin", x -> image.getBytes());
            main.addProperty("remark", in.has("remark") ? in.get("remark").getAsString() : "");
            main.addProperty("version_type", in.has("version_type") ? in.get("version_type").getAsString() : "main");
            main.addProperty("md5sum", StoreEndpoints.md5(in.get("version").getAsString().getBytes()));
            JsonObject task = new JsonObject();
            task.addProperty("device_id", in.get("device_id").getAsString());
            task.addProperty("is_force", in.has("is_force") ? in.get("is_force").getAsString() : "N");
            task.add("main_version", main);
            task.add("sub_versions", new JsonArray());
            firmware.put(in.get("device_id").getAsString(), task);
            return CloudServer.ok();
        });
        s.route("POST", "/api/da/firmware/v2/checkDeviceUpdate", c -> {
            JsonArray tasks = new JsonArray();
            for (String id : deviceIds(c.json())) {
                JsonObject task = firmware.get(id);
                // a firmware is offered only above the version the device runs
                if (task != null && above(task.getAsJsonObject("main_version").get("device_version").getAsString(), HomeEndpoints.versionOf(id))) {
                    tasks.add(task);
                }
            }
            JsonObject body = new JsonObject();
            body.add("upgrade_task", tasks);
            return CloudServer.okV2(body);
        });

        // ---- push tokens ----
        s.route("POST", "/api/push/token/v3/apply", c -> {
            String key = c.field("user_id") + "/" + c.field("push_channel");
            String token = appliedTokens.computeIfAbsent(key, k -> UUID.randomUUID().toString().replace("-", ""));
            JsonObject body = new JsonObject();
            body.addProperty("push_token", token);
            return CloudServer.okV2(body);
        });
        s.route("POST", "/api/push/token/v3/report", c -> {
            String token = c.field("push_token");
            String channel = c.field("push_channel");
            if (token.isEmpty() || channel.isEmpty()) {
                return CloudServer.error("E_PARAM", "push_token and push_channel are required");
            }
            pushTokens.put(channel, token);
            System.err.println("standin.cloud: push token of channel " + channel + " reported: " + token);
            return CloudServer.ok();
        });

        // ---- links ----
        s.route("POST", "/api/app/agreement/v2/getPrivacyPolicyUrl", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("agreement_url", s.baseUrl() + "standin/h5/agreement.html");
            o.addProperty("policy_url", s.baseUrl() + "standin/h5/policy.html");
            return CloudServer.ok(o);
        });
        s.route("GET", "/standin/h5/service.com/repair.html", c -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Repair service</title></head>"
                + "<body><h3>Repair service</h3><p>Send a camera in for repair: describe the fault and we contact you within a day.</p></body></html>");
        s.route("GET", "/standin/h5/service.com/commonProblem/index.html", c -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Help centre</title></head>"
                + "<body><h3>Common questions</h3><p><b>The camera is offline.</b> Check that it has power and that the router is on.</p>"
                + "<p><b>No alarms arrive.</b> Turn on alarm messages in the camera's settings.</p></body></html>");
        s.route("POST", "/api/vas/page/v2/checkVasPage", c -> {
            JsonObject o = new JsonObject();
            String type = c.field("htmlType");
            if ("-1".equals(c.field("vas_type")) && "1".equals(type)) {
                // the app's own service page, on the service site whose root also holds the help centre
                o.addProperty("page_url", s.baseUrl() + "standin/h5/service.com/repair.html");
                o.addProperty("title", "Repair service");
                return CloudServer.okV2(o);
            }
            o.addProperty("page_url", s.baseUrl() + "standin/h5/vas/" + (type.isEmpty() ? "index" : type) + ".html");
            o.addProperty("title", "0".equals(type) ? "Cloud storage" : "1".equals(type) ? "AI algorithms" : "3".equals(type) ? "4G data" : "Value-added services");
            return CloudServer.okV2(o);
        });
    }

    /** The push token last reported on a channel, null if none. */
    public static String reportedPushToken(String channel) {
        return pushTokens.get(channel);
    }

    /** Whether version a ("V2.4.0") is above version b; any version is above an unknown one (""). */
    private static boolean above(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static List<String> deviceIds(JsonObject body) {
        List<String> ids = new ArrayList<>();
        collect(body.get("device_list"), ids);
        if (body.has("header") && body.get("header").isJsonObject()) {
            JsonObject header = body.getAsJsonObject("header");
            collect(header.get("device_list"), ids);
            collect(header.get("device_id"), ids);
        }
        collect(body.get("device_id"), ids);
        return ids;
    }

    private static void collect(JsonElement e, List<String> into) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                collect(item, into);
            }
        } else if (e.isJsonPrimitive() && !into.contains(e.getAsString())) {
            into.add(e.getAsString());
        }
    }
}
