// Stand-in for the device-settings part of the app's cloud: what the cloud keeps of a device's settings
// (/v5/da/queryDeviceSettings: its properties and its alarm-message push settings) and the changes the
// settings screens make to them (/api/am/warn_msg/v3/set_warn_msg_push, .../switch_warn_msg_report).
//
// State, all from requests: per device, the properties set so far (a device nobody has set pushes its
// alarm messages: msgpush_enable 1, all day every day: msgpush_schedule) and the push setting last sent (on, an Aliyun camera's off, rate 0, no hours until set).
// Switching the report tells the app to pass the change on to the device (needSendReportCommand 1)
// only when the value changed, with the device's push hours (msg_push_schedule).
//
// Also the alarm voice packets a device can play (/api/dm/voice_packet/v3/get_list: the packets kept
// for the device, none until some are added) and its alarm pushes through the WeChat official account
// (/api/am/wx_pub/v3/...): a device is bound once its follow page (the URL apply_auth answers) has been
// opened, and unbound by device_unbind. The battery levels of a device (/api/dm/device/v3/power_statistics)
// are the points recorded for it per period ("hour", "day"), none until some are recorded. A recorded
// voice becomes a packet in three steps: get_upload_url names it (at most 10 own voices a device),
// the file is PUT to that URL, and add keeps it with its alias (only once uploaded); delete removes it.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsEndpoints {

    private static final Map<String, JsonObject> PROPERTIES = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> PUSH_SETTINGS = new ConcurrentHashMap<>();
    private static final Map<String, JsonArray> VOICE_PACKETS = new ConcurrentHashMap<>();
    /** Devices whose alarms go to the WeChat official account. */
    private static final Set<String> WX_PUB_BOUND = ConcurrentHashMap.newKeySet();
    private static final Map<String, JsonArray> POWER_POINTS = new ConcurrentHashMap<>();
    /** Uploaded voice files by the name get_upload_url gave them. */
    private static final Map<String, byte[]> VOICE_FILES = new ConcurrentHashMap<>();
    private static int lastVoiceName;
    private static int lastVoicePacketId = 100;

    private SettingsEndpoints() {
    }

    static void register(CloudServer s) {
        s.route("POST", "/v5/da/queryDeviceSettings", SettingsEndpoints::query);
        s.route("POST", "/api/am/warn_msg/v3/set_warn_msg_push", SettingsEndpoints::setPush);
        s.route("POST", "/api/am/warn_msg/v3/switch_warn_msg_report", SettingsEndpoints::switchReport);
        s.route("POST", "/api/dm/voice_packet/v3/get_list", SettingsEndpoints::voicePackets);
        s.route("POST", "/api/am/wx_pub/v3/query_bind_info", SettingsEndpoints::wxPubBindInfo);
        s.route("POST", "/api/am/wx_pub/v3/apply_auth", SettingsEndpoints::wxPubApplyAuth);
        s.route("GET", "/wx_pub/follow", SettingsEndpoints::wxPubFollow);
        s.route("POST", "/api/am/wx_pub/v3/device_unbind", SettingsEndpoints::wxPubUnbind);
        s.route("POST", "/api/dm/device/v3/power_statistics", SettingsEndpoints::powerStatistics);
        s.route("POST", "/api/dm/voice_packet/v3/get_upload_url", SettingsEndpoints::voiceUploadUrl);
        s.route("PUT", "/standin/voice_upload", SettingsEndpoints::voiceUpload);
        s.route("POST", "/api/dm/voice_packet/v3/add", SettingsEndpoints::voiceAdd);
        s.route("POST", "/api/dm/voice_packet/v3/delete", SettingsEndpoints::voiceDelete);
    }

    /** What the cloud keeps of a device's properties (for tests: what the screens set). */
    public static JsonObject properties(String deviceId) {
        return PROPERTIES.computeIfAbsent(deviceId, id -> {
            JsonObject p = new JsonObject();
            p.addProperty("msgpush_enable", 1);
            // the camera reports its card's record mode: all day (2) until it is set (66478)
            p.addProperty("record_type", 2);
            // and the time zone it keeps its clock in (66357), China's until it is set
            p.addProperty("time_zone", "GMT+08:00");
            // pushed all day, every day, until someone sets hours
            JsonObject schedule = new JsonObject();
            schedule.addProperty("start_time", "00:00");
            schedule.addProperty("stop_time", "23:59");
            JsonArray week = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                week.add(day);
            }
            schedule.add("week", week);
            p.add("msgpush_schedule", schedule);
            return p;
        });
    }

    static JsonObject pushSetting(String deviceId) {
        return PUSH_SETTINGS.computeIfAbsent(deviceId, id -> {
            JsonObject w = new JsonObject();
            w.addProperty("pushEnable", 1);
            w.addProperty("msgPushRate", 0);
            return w;
        });
    }

    /** The device of the request's header, or null. */
    private static String deviceId(CloudServer.Call c) {
        JsonObject body = c.json();
        JsonElement header = body == null ? null : body.get("header");
        if (header == null || !header.isJsonObject() || !header.getAsJsonObject().has("device_id")) {
            return null;
        }
        return header.getAsJsonObject().get("device_id").getAsString();
    }

    private static JsonObject checked(CloudServer.Call c) {
        if (AccountEndpoints.userIdOf(c) == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        if (deviceId(c) == null) {
            return CloudServer.error("E_000_001", "device_id missing");
        }
        return null;
    }

    private static Object query(CloudServer.Call c) {
        JsonObject error = checked(c);
        if (error != null) {
            return error;
        }
        String id = deviceId(c);
        JsonObject data = new JsonObject();
        synchronized (SettingsEndpoints.class) {
            data.add("properties", properties(id).deepCopy());
            data.add("warnMsgPushSetting", pushSetting(id).deepCopy());
        }
        return CloudServer.ok("data", data);
    }

    private static Object setPush(CloudServer.Call c) {
        JsonObject error = checked(c);
        if (error != null) {
            return error;
        }
        JsonObject body = c.json();
        synchronized (SettingsEndpoints.class) {
            JsonObject w = pushSetting(deviceId(c));
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getKey().equals("pushEnable") || e.getKey().equals("msgPushRate") || e.getKey().startsWith("msgPushWeek")) {
                    w.add(e.getKey(), e.getValue());
                }
            }
        }
        return CloudServer.ok();
    }

    private static Object switchReport(CloudServer.Call c) {
        JsonObject error = checked(c);
        if (error != null) {
            return error;
        }
        JsonObject body = c.json();
        boolean changed = false;
        JsonObject data = new JsonObject();
        synchronized (SettingsEndpoints.class) {
            JsonObject p = properties(deviceId(c));
            for (String key : new String[]{"msgpush_enable", "dl_subdivide_push_type"}) {
                if (body.has(key) && !body.get(key).equals(p.get(key))) {
                    p.add(key, body.get(key));
                    changed = true;
                }
            }
            data.addProperty("needSendReportCommand", changed ? 1 : 0);
            // the hours the device pushes in, which the app sends on with the switch
            data.add("msg_push_schedule", p.get("msgpush_schedule"));
            data.addProperty("dlSubdividePushType", p.has("dl_subdivide_push_type") ? p.get("dl_subdivide_push_type").getAsInt() : 0);
        }
        return CloudServer.ok("data", data);
    }

    /** The alarm voice packets kept for a device (for tests: add packets to it). */
    public static JsonArray voicePackets(String deviceId) {
        return VOICE_PACKETS.computeIfAbsent(deviceId, id -> new JsonArray());
    }

    /** The request's device_id field, or null when a session or the device is missing. */
    private static JsonObject checkedDevice(CloudServer.Call c) {
        if (AccountEndpoints.userIdOf(c) == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        if (c.field("device_id").isEmpty()) {
            return CloudServer.error("E_000_001", "device_id missing");
        }
        return null;
    }

    private static Object voicePackets(CloudServer.Call c) {
        JsonObject error = checkedDevice(c);
        if (error != null) {
            return error;
        }
        synchronized (SettingsEndpoints.class) {
            return CloudServer.ok("voice_packet_list", voicePackets(c.field("device_id")).deepCopy());
        }
    }

    private static Object wxPubBindInfo(CloudServer.Call c) {
        JsonObject error = checkedDevice(c);
        if (error != null) {
            return error;
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_bind", WX_PUB_BOUND.contains(c.field("device_id")));
        data.addProperty("is_disable", false);
        return CloudServer.ok(data);
    }

    private static Object wxPubApplyAuth(CloudServer.Call c) {
        JsonObject error = checkedDevice(c);
        if (error != null) {
            return error;
        }
        String base = CloudServer.start().baseUrl();
        JsonObject data = new JsonObject();
        data.addProperty("wx_login_url", base + "wx_pub/follow?device_id=" + c.field("device_id"));
        data.addProperty("wx_white_url", base);
        return CloudServer.ok(data);
    }

    /** The follow page: opening it binds the device's pushes. */
    private static Object wxPubFollow(CloudServer.Call c) {
        String id = c.query("device_id");
        if (id == null || id.isEmpty()) {
            return "<html><body>device_id missing</body></html>";
        }
        WX_PUB_BOUND.add(id);
        return "<html><body>Alarm pushes of " + id + " now go to the official account.</body></html>";
    }

    private static Object wxPubUnbind(CloudServer.Call c) {
        JsonObject error = checkedDevice(c);
        if (error != null) {
            return error;
        }
        WX_PUB_BOUND.remove(c.field("device_id"));
        return CloudServer.ok();
    }

    /** The battery levels recorded for a device over a period ("hour" or "day"); for tests: add points ({time, capacity}). */
    public static JsonArray powerPoints(String deviceId, String type) {
        return POWER_POINTS.computeIfAbsent(deviceId + "/" + type, k -> new JsonArray());
    }

    private static Object powerStatistics(CloudServer.Call c) {
        JsonObject error = checkedDevice(c);
        if (error != null) {
            return error;
        }
        String type = c.field("type");
        if (!type.equals("hour") && !type.equals("day")) {
            return CloudServer.error("E_000_001", "type must be hour or day");
        }
        synchronized (SettingsEndpoints.class) {
            return CloudServer.ok("power_list", powerPoints(c.field("device_id"), type).deepCopy());
        }
    }

    /** The voice file uploaded under a name, or null (for tests). */
    public static byte[] voiceFile(String name) {
        return VOICE_FILES.get(name);
    }

    private static synchronized Object voiceUploadUrl(CloudServer.Call c) {
        JsonObject error = checkedDevice(c);
        if (error != null) {
            return error;
        }
        if (voicePackets(c.field("device_id")).size() >= 10) {
            return CloudServer.error("E_006_048", "no room for another voice");
        }
        String name = "voice_" + (++lastVoiceName);
        JsonObject data = new JsonObject();
        data.addProperty("voice_packet_name", name);
        data.addProperty("upload_url", CloudServer.start().baseUrl() + "standin/voice_upload?name=" + name);
        return CloudServer.ok(data);
    }

    private static Object voiceUpload(CloudServer.Call c) {
        String name = c.query("name");
        if (name == null || name.isEmpty()) {
            c.status(400);
            return "name missing";
        }
        VOICE_FILES.put(name, c.bodyBytes());
        return "";
    }

    private static synchronized Object voiceAdd(CloudServer.Call c) {
        JsonObject error = checkedDevice(c);
        if (error != null) {
            return error;
        }
        String name = c.field("voice_packet_name");
        if (!VOICE_FILES.containsKey(name)) {
            return CloudServer.error("E_000_001", "voice file not uploaded");
        }
        JsonObject packet = new JsonObject();
        packet.addProperty("voice_packet_id", String.valueOf(++lastVoicePacketId));
        packet.addProperty("name", name);
        packet.addProperty("alias", c.field("alias"));
        packet.addProperty("download_url", CloudServer.start().baseUrl() + "standin/voice_upload?name=" + name);
        packet.addProperty("device_id", c.field("device_id"));
        voicePackets(c.field("device_id")).add(packet);
        return CloudServer.ok("voice_packet_info", packet.deepCopy());
    }

    private static synchronized Object voiceDelete(CloudServer.Call c) {
        JsonObject error = checkedDevice(c);
        if (error != null) {
            return error;
        }
        JsonArray list = voicePackets(c.field("device_id"));
        String id = c.field("voice_packet_id");
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getAsJsonObject().get("voice_packet_id").getAsString())) {
                list.remove(i);
                return CloudServer.ok();
            }
        }
        return CloudServer.error("E_000_001", "no such voice packet");
    }
}
