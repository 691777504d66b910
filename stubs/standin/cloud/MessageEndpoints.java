// Stand-in endpoints of the alarm and system messages (helper "playback"): the message centre's list of the
// caller's devices (own and accepted shares) with alarms, a device's alarm list (V2), the days with alarms and their tags (bird / other), system messages with their read state, and the answers to a share
// invitation (accept, reject; leaving a share is ShareEndpoints' shareDelete). State is kept in memory
// and computed from the requests; an alarm (what a camera reports to the real cloud) and a system
// message (what the cloud creates when one user shares a device with another) are put in place through addAlarm/addSystemMessage or the /standin/message/... calls.
// A system message put for one account (addSystemMessageTo) is listed to that account alone; accepting a
// share invitation gives the invited account the device (HomeEndpoints.shareAccepted).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MessageEndpoints {

    /** device id -> its alarms, oldest first. */
    private static final Map<String, List<JsonObject>> alarms = new LinkedHashMap<>();
    /** device id -> device name, as the alarms named it. */
    private static final Map<String, String> deviceNames = new LinkedHashMap<>();
    /** device id -> alarms not yet seen in the device's alarm list. */
    private static final Map<String, Integer> unread = new LinkedHashMap<>();
    /** System messages, newest first. */
    private static final List<JsonObject> systemMessages = new ArrayList<>();
    private static final AtomicLong ids = new AtomicLong(1000);

    private MessageEndpoints() {
    }

    static void register(CloudServer s) {
        s.route("POST", "/standin/message/alarm", c -> {
            JsonObject in = c.json();
            return CloudServer.ok("data", addAlarm(in.get("device_id").getAsString(), str(in, "device_name"),
                    in.has("event_type") ? in.get("event_type").getAsInt() : 0, str(in, "image_url")));
        });
        s.route("POST", "/standin/message/system", c -> {
            JsonObject in = c.json();
            return CloudServer.ok("data", addSystemMessage(str(in, "type"), str(in, "title"), str(in, "device_id"),
                    str(in, "device_name"), str(in, "initiator_user_account"), str(in, "extra_field")));
        });

        // ---- message centre: the caller's devices with alarms, newest alarm first ----
        s.route("POST", "/v5/am/queryMessageDeviceList", c -> {
            JsonObject page = c.json().has("page") ? c.json().getAsJsonObject("page") : new JsonObject();
            int size = page.has("size") ? page.get("size").getAsInt() : 10;
            String rowKey = page.has("nextStartRowKey") && !page.get("nextStartRowKey").isJsonNull()
                    ? page.get("nextStartRowKey").getAsString() : "";
            int from = rowKey.isEmpty() ? 0 : Integer.parseInt(rowKey);
            List<JsonObject> rows = new ArrayList<>();
            // the caller's own devices and the shares it accepted, as its home list has them
            String user = AccountEndpoints.userIdOf(c);
            List<String> mine = new ArrayList<>();
            for (HomeEndpoints.Listed d : user == null ? new ArrayList<HomeEndpoints.Listed>() : HomeEndpoints.devicesOf(user)) {
                mine.add(d.uid);
            }
            synchronized (MessageEndpoints.class) {
                List<String> devices = new ArrayList<>(alarms.keySet());
                devices.retainAll(mine);
                devices.sort((a, b) -> Long.compare(latest(b).get("time").getAsLong(), latest(a).get("time").getAsLong()));
                for (String id : devices) {
                    JsonObject last = latest(id);
                    JsonObject row = new JsonObject();
                    row.addProperty("deviceId", id);
                    row.addProperty("deviceName", deviceNames.get(id));
                    row.addProperty("binocularLensType", "");
                    row.addProperty("lastMsgContent", last.get("message").getAsString());
                    row.addProperty("lastMsgTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(last.get("time").getAsLong())));
                    row.addProperty("imageUrl", last.get("event_file_url").getAsString());
                    row.addProperty("unreadCount", unread.getOrDefault(id, 0));
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            int to = Math.min(rows.size(), from + size);
            data.add("rows", CloudServer.GSON.toJsonTree(rows.subList(Math.min(from, to), to)));
            if (to < rows.size()) {
                data.addProperty("nextStartRowKey", String.valueOf(to));
            }
            return CloudServer.ok("data", data);
        });

        // ---- one device's alarms (V2 list): reading them clears the device's unread count ----
        CloudServer.Endpoint warnList = c -> {
            JsonObject in = c.json();
            String device = firstDevice(in);
            JsonObject page = in.has("page") ? in.getAsJsonObject("page") : new JsonObject();
            int from = page.has("from") ? page.get("from").getAsInt() : 0;
            int size = page.has("size") ? page.get("size").getAsInt() : 20;
            String date = str(in, "warn_date");
            List<JsonObject> list = new ArrayList<>();
            synchronized (MessageEndpoints.class) {
                List<JsonObject> all = alarms.getOrDefault(device, new ArrayList<>());
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject a = all.get(i);
                    if (date.isEmpty() || a.get("event_date").getAsString().equals(date.replace("-", ""))) {
                        list.add(a);
                    }
                }
                unread.remove(device);
            }
            JsonObject body = new JsonObject();
            int to = Math.min(list.size(), from + size);
            body.add("warn_msg_list", CloudServer.GSON.toJsonTree(list.subList(Math.min(from, to), to)));
            return CloudServer.ok("body_info", body);
        };
        s.route("POST", "/api/event/warnMsg/v2/list", warnList);
        s.route("POST", "/api/event/warnMsg/v2/listNew", warnList);

        // ---- the days on which the device has alarms, and each day's tags (a bird seen, other events) ----
        s.route("POST", "/api/event/warn/v4/calendarExistence", c -> {
            JsonArray days = new JsonArray();
            for (String day : alarmDays(firstDevice(c.json())).keySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("date", day);
                d.addProperty("exists", true);
                days.add(d);
            }
            JsonObject data = new JsonObject();
            data.add("dateList", days);
            return CloudServer.ok("data", data);
        });
        s.route("POST", "/api/event/warnMsg/v2/dateEventTag", c -> {
            JsonObject in = c.json();
            String from = str(in, "start_date");
            String to = str(in, "end_date");
            JsonArray tags = new JsonArray();
            for (Map.Entry<String, int[]> day : alarmDays(firstDevice(in)).entrySet()) {
                if ((from.isEmpty() || day.getKey().compareTo(from) >= 0) && (to.isEmpty() || day.getKey().compareTo(to) <= 0)) {
                    JsonObject d = new JsonObject();
                    d.addProperty("date", day.getKey());
                    d.addProperty("has_bird", day.getValue()[0] > 0);
                    d.addProperty("has_other", day.getValue()[1] > 0);
                    tags.add(d);
                }
            }
            JsonObject body = new JsonObject();
            body.add("dateEvents", tags);
            return CloudServer.ok("body_info", body);
        });

        // ---- deleting alarms: by event id, from the device of the header ----
        s.route("POST", "/api/event/warnMsg/v2/delete", c -> {
            JsonObject in = c.json();
            String device = firstDevice(in);
            List<String> eids = new ArrayList<>();
            if (in.has("event_list") && in.get("event_list").isJsonArray()) {
                for (JsonElement e : in.getAsJsonArray("event_list")) {
                    eids.add(e.getAsJsonObject().get("eid").getAsString());
                }
            }
            synchronized (MessageEndpoints.class) {
                List<JsonObject> all = alarms.get(device);
                if (all == null) {
                    return CloudServer.error("E_006_002", "no alarms of this device");
                }
                all.removeIf(a -> eids.contains(a.get("eid").getAsString()));
                if (all.isEmpty()) {
                    alarms.remove(device);
                    unread.remove(device);
                }
            }
            return CloudServer.ok();
        });

        // ---- system messages ----
        s.route("POST", "/api/event/message/v4/list", c -> {
            JsonObject in = c.json();
            List<String> types = types(in);
            JsonObject page = in.has("page") ? in.getAsJsonObject("page") : new JsonObject();
            int size = page.has("size") ? page.get("size").getAsInt() : 10;
            String rowKey = page.has("nextStartRowKey") && !page.get("nextStartRowKey").isJsonNull()
                    ? page.get("nextStartRowKey").getAsString() : "";
            int from = rowKey.isEmpty() ? 0 : Integer.parseInt(rowKey);
            List<JsonObject> rows = new ArrayList<>();
            boolean hasUnread = false;
            String account = account(c);
            synchronized (MessageEndpoints.class) {
                for (JsonObject m : systemMessages) {
                    if (forAccount(m, account) && (types.isEmpty() || types.contains(m.get("type").getAsString()))) {
                        rows.add(m);
                        hasUnread |= "0".equals(m.get("read_flag").getAsString());
                    }
                }
            }
            int to = Math.min(rows.size(), from + size);
            JsonObject data = new JsonObject();
            data.addProperty("hasUnread", hasUnread);
            data.addProperty("hasNext", to < rows.size());
            if (to < rows.size()) {
                data.addProperty("nextStartRowKey", String.valueOf(to));
            }
            data.add("data", CloudServer.GSON.toJsonTree(rows.subList(Math.min(from, to), to)));
            return CloudServer.ok("data", data);
        });
        s.route("POST", "/api/event/message/v4/queryExistUnreadMsg", c -> {
            List<String> types = types(c.json());
            String account = account(c);
            synchronized (MessageEndpoints.class) {
                for (JsonObject m : systemMessages) {
                    if (forAccount(m, account) && (types.isEmpty() || types.contains(m.get("type").getAsString()))
                            && "0".equals(m.get("read_flag").getAsString())) {
                        return CloudServer.ok("data", "Y");
                    }
                }
            }
            return CloudServer.ok("data", "N");
        });
        s.route("POST", "/api/event/message/v4/markAsRead", c -> {
            JsonObject m = systemMessage(c.field("msgId"));
            if (m == null) {
                return CloudServer.error("E_006_001", "message not found");
            }
            m.addProperty("read_flag", "1");
            return CloudServer.ok();
        });
        s.route("POST", "/api/event/message/v4/checkMsgIsValid", c -> {
            JsonObject m = systemMessage(c.field("msgId"));
            if (m == null || !"0".equals(m.get("status").getAsString())) {
                return CloudServer.error("E_006_027", "message is no longer valid");
            }
            return CloudServer.ok("data", m);
        });
        s.route("POST", "/api/event/message/v4/queryMessageIsAgree", c -> {
            List<String> devices = new ArrayList<>();
            JsonObject header = c.json().has("header") ? c.json().getAsJsonObject("header") : new JsonObject();
            if (header.has("device_list")) {
                for (JsonElement e : header.getAsJsonArray("device_list")) {
                    devices.add(e.getAsString());
                }
            }
            synchronized (MessageEndpoints.class) {
                for (JsonObject m : systemMessages) {
                    if ("1".equals(m.get("type").getAsString()) && "0".equals(m.get("status").getAsString())
                            && devices.contains(m.get("device_id").getAsString())) {
                        return CloudServer.ok("data", m);
                    }
                }
            }
            return CloudServer.ok();
        });

        // ---- answers to a share invitation (type 1) or application (type 2) ----
        s.route("POST", "/api/am/deviceShare/v4/agree", c -> {
            Object r = answer(c.field("msgId"), "1");
            JsonObject m = systemMessage(c.field("msgId"));
            if ("0".equals(((JsonObject) r).get("error_code").getAsString()) && "1".equals(m.get("type").getAsString())) {
                HomeEndpoints.shareAccepted(account(c), m.get("device_id").getAsString());
                ShareEndpoints.accept(m.get("device_id").getAsString(), account(c));
            }
            return r;
        });
        s.route("POST", "/api/am/deviceShare/v4/refuse", c -> answer(c.field("msgId"), "2"));
    }

    /** A camera reports an alarm; returns the alarm as the device's list shows it. */
    public static synchronized JsonObject addAlarm(String deviceId, String deviceName, int eventType, String imageUrl) {
        return addAlarm(deviceId, deviceName, eventType, imageUrl, null);
    }

    /** The same, with the event's value (a lock's: the user who opened it). */
    public static synchronized JsonObject addAlarm(String deviceId, String deviceName, int eventType, String imageUrl, String eventValue) {
        long now = System.currentTimeMillis() + ids.get();
        Date at = new Date(now);
        JsonObject a = new JsonObject();
        String id = String.valueOf(ids.incrementAndGet());
        a.addProperty("rowKey", id);
        a.addProperty("event_id", id);
        a.addProperty("eid", id);
        a.addProperty("event_type", eventType);
        a.addProperty("event_status", 0);
        a.addProperty("event_time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(at));
        a.addProperty("event_date", new SimpleDateFormat("yyyyMMdd", Locale.US).format(at));
        a.addProperty("event_file_url", imageUrl == null ? "" : imageUrl);
        if (eventValue != null) {
            a.addProperty("event_value", eventValue);
        }
        String name = deviceName == null || deviceName.isEmpty() ? deviceId : deviceName;
        a.addProperty("message", name + " triggered an alarm");
        a.addProperty("time", now);
        alarms.computeIfAbsent(deviceId, k -> new ArrayList<>()).add(a);
        deviceNames.put(deviceId, name);
        unread.merge(deviceId, 1, Integer::sum);
        return a;
    }

    /** The cloud creates a system message (type 1 share invitation, 2 share application, 4 renewal, 5/6 coupon). */
    public static synchronized JsonObject addSystemMessage(String type, String title, String deviceId, String deviceName,
                                                           String initiator, String extraField) {
        Date at = new Date();
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(ids.incrementAndGet()));
        m.addProperty("type", type == null || type.isEmpty() ? "1" : type);
        m.addProperty("title", title);
        m.addProperty("status", "0");
        m.addProperty("read_flag", "0");
        m.addProperty("device_id", deviceId == null ? "" : deviceId);
        m.addProperty("device_name", deviceName == null ? "" : deviceName);
        m.addProperty("initiator_user_account", initiator == null ? "" : initiator);
        m.addProperty("extra_field", extraField == null ? "" : extraField);
        m.addProperty("request_params", "{\"device_id\":\"" + (deviceId == null ? "" : deviceId) + "\"}");
        m.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(at));
        m.addProperty("create_date", new SimpleDateFormat("yyyyMMdd", Locale.US).format(at));
        systemMessages.add(0, m);
        return m;
    }

    /** A system message the cloud creates for one account alone (e.g. the invitation of the account a device is shared with). */
    public static synchronized JsonObject addSystemMessageTo(String account, String type, String title, String deviceId,
                                                             String deviceName, String initiator, String extraField) {
        JsonObject m = addSystemMessage(type, title, deviceId, deviceName, initiator, extraField);
        m.addProperty("target_user_account", account);
        return m;
    }

    /** The state of a system message ("0" waiting, "1" accepted, "2" rejected), null if unknown. */
    public static synchronized String systemMessageStatus(String id) {
        JsonObject m = systemMessage(id);
        return m == null ? null : m.get("status").getAsString();
    }

    /** The event ids of a device's alarms, oldest first. */
    public static synchronized List<String> alarmIds(String deviceId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject a : alarms.getOrDefault(deviceId, new ArrayList<>())) {
            ids.add(a.get("eid").getAsString());
        }
        return ids;
    }

    /** Forgets every alarm and system message (tests start from an empty cloud). */
    public static synchronized void clear() {
        alarms.clear();
        deviceNames.clear();
        unread.clear();
        systemMessages.clear();
    }

    private static synchronized Object answer(String msgId, String status) {
        JsonObject m = systemMessage(msgId);
        if (m == null || !"0".equals(m.get("status").getAsString())) {
            return CloudServer.error("E_006_027", "the invitation is no longer valid");
        }
        m.addProperty("status", status);
        m.addProperty("read_flag", "1");
        return CloudServer.ok();
    }

    /** The account of the caller's token, "" without one. */
    private static String account(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        String account = user == null ? null : AccountEndpoints.accountOf(user);
        return account == null ? "" : account;
    }

    /** A message for everyone, or for this account. */
    private static boolean forAccount(JsonObject m, String account) {
        return !m.has("target_user_account") || m.get("target_user_account").getAsString().equals(account);
    }

    private static synchronized JsonObject systemMessage(String id) {
        for (JsonObject m : systemMessages) {
            if (m.get("id").getAsString().equals(id)) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject latest(String deviceId) {
        List<JsonObject> list = alarms.get(deviceId);
        return list.get(list.size() - 1);
    }

    /** The device a V2 call is about: the first entry of header.device_list. */
    /** The days (yyyyMMdd, in order) on which a device has alarms: count of bird alarms (type 23) and of others. */
    private static synchronized Map<String, int[]> alarmDays(String deviceId) {
        Map<String, int[]> days = new java.util.TreeMap<>();
        for (JsonObject a : alarms.getOrDefault(deviceId, new ArrayList<>())) {
            days.computeIfAbsent(a.get("event_date").getAsString(), k -> new int[2])[a.get("event_type").getAsInt() == 23 ? 0 : 1]++;
        }
        return days;
    }

    private static String firstDevice(JsonObject in) {
        JsonObject header = in.has("header") && in.get("header").isJsonObject() ? in.getAsJsonObject("header") : new JsonObject();
        if (header.has("device_list") && header.get("device_list").isJsonPrimitive()) {
            return header.get("device_list").getAsString();
        }
        if (header.has("device_list") && header.getAsJsonArray("device_list").size() > 0) {
            return header.getAsJsonArray("device_list").get(0).getAsString();
        }
        return "";
    }

    private static List<String> types(JsonObject in) {
        List<String> types = new ArrayList<>();
        if (in.has("types") && in.get("types").isJsonArray()) {
            for (JsonElement e : (JsonArray) in.get("types")) {
                types.add(e.getAsString());
            }
        }
        return types;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
