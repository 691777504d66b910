// Stand-in endpoints of the Aliyun IoT Living Platform cloud (part of the CloudServer stand-in), the
// cloud the IoT API client stand-in (com.aliyun.iot.aep.sdk.apiclient) POSTs its requests to:
// body {"id","version","request":{"apiVer"},"params":{...}}, answer
// {"code":200,"message":"success","data":...} (another code on failure).
// State, all from requests: devices bound by /awss/token/user/bind (iotId derived from productKey
// and deviceName) and unbound by /uc/unbindAccountAndDev; per device its online state, reported
// properties, alarm events and firmware (set by the device side through the static methods below,
// which a device stand-in or a test calls); a firmware upgrade started by batchUpgradeByUser moves on
// one step per progress query until the new version is the device's.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AliyunEndpoints {

    /** Firmware upgrade: step added per progress query. */
    private static final int STEP_PER_QUERY = 25;

    private static final class Device {
        String iotId;
        String productKey;
        String deviceName;
        boolean online;
        final JsonObject properties = new JsonObject();
        final List<JsonObject> events = new ArrayList<>();
        String firmwareVersion = "";
        JsonObject offeredFirmware;
        int upgradeStep = -1;
        /** Where the pan-tilt head points, in steps (PTZActionControl of the thing model turns it). */
        int pan;
        int tilt;
    }

    private static final Map<String, Device> DEVICES = new LinkedHashMap<>();

    private AliyunEndpoints() {
    }

    static void register(CloudServer s) {
        s.route("POST", "/awss/token/user/bind", c -> {
            JsonObject p = params(c);
            String pk = str(p, "productKey");
            String dn = str(p, "deviceName");
            if (pk.isEmpty() || dn.isEmpty() || str(p, "token").isEmpty()) {
                return answer(400, "productKey, deviceName and token are required", null);
            }
            String iotId = iotIdOf(pk, dn);
            synchronized (DEVICES) {
                Device d = DEVICES.get(iotId);
                if (d == null) {
                    d = new Device();
                    d.iotId = iotId;
                    d.productKey = pk;
                    d.deviceName = dn;
                    DEVICES.put(iotId, d);
                }
            }
            return answer(200, "success", new JsonPrimitive(iotId));
        });
        s.route("POST", "/uc/unbindAccountAndDev", c -> {
            String iotId = str(params(c), "iotId");
            synchronized (DEVICES) {
                if (DEVICES.remove(iotId) == null) {
                    return notBound(iotId);
                }
            }
            return answer(200, "success", null);
        });
        s.route("POST", "/thing/info/get", c -> {
            synchronized (DEVICES) {
                Device d = DEVICES.get(str(params(c), "iotId"));
                if (d == null) {
                    return notBound(str(params(c), "iotId"));
                }
                JsonObject data = new JsonObject();
                data.addProperty("iotId", d.iotId);
                data.addProperty("productKey", d.productKey);
                data.addProperty("deviceName", d.deviceName);
                data.addProperty("status", d.online ? "1" : "3");
                data.addProperty("firmwareVersion", d.firmwareVersion);
                return answer(200, "success", data);
            }
        });
        s.route("POST", "/thing/properties/get", c -> {
            synchronized (DEVICES) {
                Device d = DEVICES.get(str(params(c), "iotId"));
                if (d == null) {
                    return notBound(str(params(c), "iotId"));
                }
                return answer(200, "success", d.properties.deepCopy());
            }
        });
        s.route("POST", "/vision/customer/event/query", c -> {
            JsonObject p = params(c);
            long begin = num(p, "beginTime", Long.MIN_VALUE);
            long end = num(p, "endTime", Long.MAX_VALUE);
            long type = num(p, "eventType", 0);
            int start = (int) num(p, "pageStart", 0);
            int size = (int) num(p, "pageSize", 20);
            synchronized (DEVICES) {
                Device d = DEVICES.get(str(p, "iotId"));
                if (d == null) {
                    return notBound(str(p, "iotId"));
                }
                JsonArray list = new JsonArray();
                int matched = 0;
                for (JsonObject e : d.events) {
                    long t = eventMillis(e);
                    if (t < begin || t > end || (type != 0 && type != num(e, "eventType", 0))) {
                        continue;
                    }
                    if (matched++ >= start && list.size() < size) {
                        list.add(e.deepCopy());
                    }
                }
                JsonObject data = new JsonObject();
                data.add("eventList", list);
                data.addProperty("nextValid", matched > start + list.size());
                data.addProperty("nextBeginTime", start + list.size());
                return answer(200, "success", data);
            }
        });
        s.route("POST", "/vision/customer/event/delete/byeventids", c -> {
            JsonElement ids = params(c).get("eventIds");
            List<String> wanted = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    wanted.add(id.getAsString());
                }
            } else if (ids != null && !ids.isJsonNull()) {
                wanted.add(ids.getAsString());
            }
            synchronized (DEVICES) {
                for (Device d : DEVICES.values()) {
                    for (Iterator<JsonObject> it = d.events.iterator(); it.hasNext(); ) {
                        if (wanted.contains(str(it.next(), "eventId"))) {
                            it.remove();
                        }
                    }
                }
            }
            return answer(200, "success", null);
        });
        s.route("POST", "/vision/customer/vod/getbyeventid", c -> {
            String eventId = str(params(c), "eventId");
            synchronized (DEVICES) {
                for (Device d : DEVICES.values()) {
                    for (JsonObject e : d.events) {
                        if (eventId.equals(str(e, "eventId"))) {
                            JsonArray vodList = new JsonArray();
                            if (!str(e, "fileName").isEmpty()) {
                                JsonObject vod = new JsonObject();
                                vod.addProperty("fileName", str(e, "fileName"));
                                vod.addProperty("iotId", d.iotId);
                                // the play address and start of the recording the event's clip is
                                JsonObject recording = CloudVideoEndpoints.aliRecording(d.iotId, str(e, "fileName"));
                                if (recording != null && recording.has("vodUrl")) {
                                    vod.addProperty("vodUrl", recording.get("vodUrl").getAsString());
                                    vod.addProperty("beginTime", recording.get("beginTime").getAsString());
                                }
                                vodList.add(vod);
                            }
                            JsonObject data = new JsonObject();
                            data.add("vodList", vodList);
                            return answer(200, "success", data);
                        }
                    }
                }
            }
            return answer(404, "event not found: " + eventId, null);
        });
        s.route("POST", "/thing/ota/info/queryByUser", c -> {
            synchronized (DEVICES) {
                Device d = DEVICES.get(str(params(c), "iotId"));
                if (d == null) {
                    return answer(9132, "not-existent job record", null);
                }
                JsonObject data = d.offeredFirmware == null ? new JsonObject() : d.offeredFirmware.deepCopy();
                data.addProperty("iotId", d.iotId);
                data.addProperty("currentVersion", d.firmwareVersion);
                if (!data.has("version")) {
                    data.addProperty("version", d.firmwareVersion);
                }
                return answer(200, "success", data);
            }
        });
        s.route("POST", "/thing/ota/batchUpgradeByUser", c -> {
            JsonElement ids = params(c).get("iotIds");
            List<String> wanted = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    wanted.add(id.getAsString());
                }
            } else if (ids != null && !ids.isJsonNull()) {
                wanted.add(ids.getAsString());
            }
            synchronized (DEVICES) {
                for (String id : wanted) {
                    Device d = DEVICES.get(id);
                    if (d == null || d.offeredFirmware == null) {
                        return answer(9132, "not-existent job record", null);
                    }
                    d.upgradeStep = 0;
                }
            }
            return answer(200, "success", null);
        });
        s.route("POST", "/thing/ota/progress/getByUser", c -> {
            synchronized (DEVICES) {
                Device d = DEVICES.get(str(params(c), "iotId"));
                if (d == null || d.offeredFirmware == null) {
                    return answer(9132, "not-existent job record", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("iotId", d.iotId);
                data.addProperty("needConfirm", false);
                if (d.upgradeStep < 0) {
                    data.addProperty("upgradeStatus", 0);
                    data.addProperty("step", 0);
                    data.addProperty("success", true);
                    data.addProperty("desc", "waiting");
                } else {
                    // Each progress query here adds STEP_PER_QUERY (25) to the step, so the fourth
                    // query after batchUpgradeByUser reaches 100. That query makes the offered
                    // version the device's and clears the offer. This is unlike the real Aliyun
                    // cloud, which reports the progress that the device itself reports while it
                    // downloads and installs the firmware, however often it is asked.
                    d.upgradeStep = Math.min(100, d.upgradeStep + STEP_PER_QUERY);
                    boolean done = d.upgradeStep >= 100;
                    if (done) {
                        d.firmwareVersion = str(d.offeredFirmware, "version");
                        d.offeredFirmware = null;
                        d.upgradeStep = -1;
                    }
                    data.addProperty("upgradeStatus", done ? 4 : 1);
                    data.addProperty("step", done ? 100 : d.upgradeStep);
                    data.addProperty("success", true);
                    data.addProperty("desc", done ? "upgraded" : "upgrading");
                }
                return answer(200, "success", data);
            }
        });
        s.route("POST", "/thing/properties/set", c -> {
            // The device takes the values it is sent and reports them back, which the cloud pushes
            // down the phone's channel as "/thing/properties".
            JsonObject p = params(c);
            String iotId = str(p, "iotId");
            JsonElement items = p.get("items");
            if (items == null || !items.isJsonObject()) {
                return answer(460, "items are required", null);
            }
            JsonObject pushed = new JsonObject();
            synchronized (DEVICES) {
                Device d = DEVICES.get(iotId);
                if (d == null) {
                    return notBound(iotId);
                }
                if (!d.online) {
                    return answer(9201, "device offline", null);
                }
                for (Map.Entry<String, JsonElement> e : items.getAsJsonObject().entrySet()) {
                    JsonObject v = new JsonObject();
                    v.add("value", e.getValue());
                    v.addProperty("time", System.currentTimeMillis());
                    d.properties.add(e.getKey(), v);
                    pushed.add(e.getKey(), v.deepCopy());
                }
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("iotId", iotId);
            msg.add("items", pushed);
            com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel.getInstance()
                    .push("/thing/properties", msg.toString());
            return answer(200, "success", null);
        });
        s.route("POST", "/account/unregister", c -> {
            // Cancelling the platform account (a sign-in service): its devices are unbound.
            synchronized (DEVICES) {
                // This stub keeps no accounts, so it unbinds every device it holds, not only those
                // of the account being cancelled. The real platform unbinds only the cancelling
                // account's devices.
                DEVICES.clear();
            }
            return answer(200, "success", null);
        });
        s.route("POST", "/thing/service/invoke", c -> {
            // A service of the device's thing model (reboot, wake-up, SD card, NAS, 4G, records):
            // the device answers with the state it reports (QueryDetRecordAlarmList: its alarms of the span);
            // a wake-up or reboot brings it online.
            JsonObject p = params(c);
            synchronized (DEVICES) {
                Device d = DEVICES.get(str(p, "iotId"));
                if (d == null) {
                    return notBound(str(p, "iotId"));
                }
                String identifier = str(p, "identifier");
                if ("WakeUp".equals(identifier) || "Reboot".equals(identifier)) {
                    d.online = true;
                } else if (!d.online) {
                    return answer(9201, "device offline", null);
                } else if ("PTZActionControl".equals(identifier) && p.has("args")) {
                    // ActionType of the thing model: 0 left, 1 right, 2 up, 3 down; Step is the speed
                    JsonObject args = p.getAsJsonObject("args");
                    int step = args.has("Step") ? args.get("Step").getAsInt() : 1;
                    switch (args.has("ActionType") ? args.get("ActionType").getAsInt() : -1) {
                        case 0: d.pan -= step; break;
                        case 1: d.pan += step; break;
                        case 2: d.tilt += step; break;
                        case 3: d.tilt -= step; break;
                        default: return answer(460, "unknown ActionType", null);
                    }
                } else if ("QueryDetRecordAlarmList".equals(identifier)) {
                    return answer(200, "success", detRecordAlarms(d, p.has("args") ? p.getAsJsonObject("args") : new JsonObject()));
                }
                JsonObject data = new JsonObject();
                for (Map.Entry<String, JsonElement> e : d.properties.entrySet()) {
                    data.add(e.getKey(), e.getValue().getAsJsonObject().get("value"));
                }
                return answer(200, "success", data);
            }
        });
        s.route("POST", "/vision/customer/monthrecord/query", c -> {
            // One character per day of the month ("yyyyMM"): '1' where the device has an event.
            JsonObject p = params(c);
            String month = str(p, "month");
            synchronized (DEVICES) {
                Device d = DEVICES.get(str(p, "iotId"));
                if (d == null) {
                    return notBound(str(p, "iotId"));
                }
                if (month.length() != 6) {
                    return answer(460, "month must be yyyyMM", null);
                }
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.clear();
                cal.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4)) - 1, 1);
                char[] flags = new char[cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)];
                java.util.Arrays.fill(flags, '0');
                for (JsonObject event : d.events) {
                    java.util.Calendar at = java.util.Calendar.getInstance();
                    at.setTimeInMillis(eventMillis(event));
                    if (at.get(java.util.Calendar.YEAR) == cal.get(java.util.Calendar.YEAR)
                            && at.get(java.util.Calendar.MONTH) == cal.get(java.util.Calendar.MONTH)) {
                        flags[at.get(java.util.Calendar.DAY_OF_MONTH) - 1] = '1';
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("recordFlags", new String(flags));
                return answer(200, "success", data);
            }
        });
    }

    /**
     * The device's alarms of a span (BeginTime to EndTime, seconds) whose type is in EventType (bit n: the
     * event code n), as its QueryDetRecordAlarmList answers: num, datalist (their times in seconds, comma
     * separated, at most 90) and endflag (1 when no more follow).
     */
    private static JsonObject detRecordAlarms(Device d, JsonObject args) {
        long begin = num(args, "BeginTime", 0), end = num(args, "EndTime", Long.MAX_VALUE), mask = num(args, "EventType", 0);
        List<Long> times = new ArrayList<>();
        for (JsonObject e : d.events) {
            long t = eventMillis(e) / 1000, code = num(e, "eventType", -1);
            if (t >= begin && t < end && code >= 0 && code < 63 && (mask & (1L << code)) != 0) {
                times.add(t);
            }
        }
        java.util.Collections.sort(times);
        List<Long> page = times.subList(0, Math.min(90, times.size()));
        JsonObject data = new JsonObject();
        data.addProperty("num", page.size());
        data.addProperty("datalist", page.stream().map(String::valueOf).collect(java.util.stream.Collectors.joining(",")));
        data.addProperty("endflag", page.size() == times.size() ? 1 : 0);
        return data;
    }

    // --- the device side (a device stand-in or a test) ---

    /** The iotId the cloud gives a device at binding. */
    public static String iotIdOf(String productKey, String deviceName) {
        return UUID.nameUUIDFromBytes((productKey + "/" + deviceName).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
    }

    /** A device bound before this run (a data file of the cloud stand-in gives it an account). */
    static void addBound(String iotId, String productKey, String deviceName, boolean online) {
        synchronized (DEVICES) {
            Device d = new Device();
            d.iotId = iotId;
            d.productKey = productKey;
            d.deviceName = deviceName;
            d.online = online;
            DEVICES.putIfAbsent(iotId, d);
        }
    }

    public static void setOnline(String iotId, boolean online) {
        synchronized (DEVICES) {
            device(iotId).online = online;
        }
    }

    /** A property the device reports, answered by /thing/properties/get as {"value","time"}. */
    public static void reportProperty(String iotId, String name, Object value) {
        JsonObject p = new JsonObject();
        p.add("value", CloudServer.GSON.toJsonTree(value));
        p.addProperty("time", System.currentTimeMillis());
        synchronized (DEVICES) {
            device(iotId).properties.add(name, p);
        }
    }

    /** An alarm event the device raised (fields eventId, eventTime in ms or as the app shows it with eventTimeUTC, eventType, fileName...). */
    public static void addEvent(String iotId, JsonObject event) {
        synchronized (DEVICES) {
            device(iotId).events.add(event.deepCopy());
        }
    }

    /** Whether the device is bound and online, so that it streams its live picture to a player. */
    public static boolean isOnline(String iotId) {
        synchronized (DEVICES) {
            Device d = DEVICES.get(iotId);
            return d != null && d.online;
        }
    }

    /** Where the device's pan-tilt head points: {pan, tilt} in steps, right and up positive. */
    public static int[] ptzPositionOf(String iotId) {
        synchronized (DEVICES) {
            Device d = device(iotId);
            return new int[]{d.pan, d.tilt};
        }
    }

    public static void setFirmware(String iotId, String currentVersion) {
        synchronized (DEVICES) {
            device(iotId).firmwareVersion = currentVersion;
        }
    }

    /** A newer firmware the cloud offers the device. */
    public static void offerFirmware(String iotId, String version, String url, String md5) {
        JsonObject f = new JsonObject();
        f.addProperty("version", version);
        f.addProperty("url", url);
        f.addProperty("md5", md5);
        synchronized (DEVICES) {
            device(iotId).offeredFirmware = f;
        }
    }

    private static Device device(String iotId) {
        Device d = DEVICES.get(iotId);
        if (d == null) {
            throw new IllegalStateException("device not bound: " + iotId);
        }
        return d;
    }

    // --- helpers ---

    private static JsonObject params(CloudServer.Call c) {
        JsonObject body = c.json();
        JsonElement p = body == null ? null : body.get("params");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** When an event happened (ms): its eventTime in ms, or else its eventTimeUTC ("yyyy-MM-ddTHH:mm:ssZ"). */
    private static long eventMillis(JsonObject e) {
        long t = num(e, "eventTime", -1);
        try {
            return t >= 0 ? t : java.time.Instant.parse(str(e, "eventTimeUTC")).toEpochMilli();
        } catch (java.time.format.DateTimeParseException ex) {
            return 0;
        }
    }

    private static long num(JsonObject o, String name, long fallback) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    private static JsonObject notBound(String iotId) {
        return answer(404, "device not bound: " + iotId, null);
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }
}
