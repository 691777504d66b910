// Stand-in for the home-page part of the app's cloud HTTP API (part of the CloudServer stand-in): the device
// list (V5, page by page, by group), device detail, search, groups, the multi-screen layout, the user's
// notice, the home banners and the page a banner opens, the announcement file and its notice page, and the count
// of a device's openings from the list.
//
// State, all computed from requests: the devices of a user are the ones bound to the account through the
// app (DeviceEndpoints.devicesOf, the one copy of the bound devices), plus, for trying the home page before
// any device is bound, the devices a data file of this stand-in gives an account (home-devices.json: the
// file named by the system property standin.home.devices, else stubs/standin/cloud/home-devices.json when
// present; each entry {"account","uid","name","model","version","password","online","features"}, version the
// firmware the device runs, features the device's feature names and values its detail sends, e.g.
// {"binocular_lens":"1"}; "solution":"ALILV" with "product_key" and "device_name" a camera of the Aliyun platform
// (its "uid" the iotId its cloud stand-in knows it by; "lenses": the iotIds of a multi-lens one's lenses, the PTZ lens first,
// each its own camera there, listed in its row's "ipc"; its "properties" what it reports there, its "recordings" its SD card's RecordList, its "alarms" [{"day","time","type"}] (type the event code, e.g. 6 motion) its events, read as recordings are); each other such device also gets a stand-in camera with its password (the password the cloud
// keeps handing for it, even once a drive changes the camera's), and its SD card the
// recordings of "recordings": [{"day","start","end","type"}], day 0 the phone's today and -1 the day before, start
// and end "HH:mm:ss" in the camera's time zone, those not yet begun by now left off; "share_to": an account
// the owner invites to share the device, which gets the invitation among its system messages and, once it
// accepts, the device on its list as a shared one; "properties": what the device has reported of itself to the
// cloud (e.g. a 4G camera's imei, network_carrier; "p2p_type": 1 a camera on the RTC P2P), "mifi": its hotspot {"mifi_switch","mifi_ssid",
// "mifi_pwd"}, "preConnect": true the pre-connect switch its list row carries (the home page then connects it in the
// background), "g4_signal": the signal (CSQ) its 4G radio answers with and "feature_list": the numbered features its
// list row carries, e.g. [2051] a camera that runs the store's AI algorithms). Each listed device gets its MQTT stand-in camera
// (MqttEndpoints.cameraFor) and the broker's address as its cluster URL. Groups, the device order, the
// saved multi-screen layout, notices and banners are per user and start empty; the announcement starts
// closed. Tests publish a notice, a banner or an announcement through the public methods.
// Also the user's answers on alarms: the accuracy of an alarm's recognition (with a note) and the names given
// to the faces of a device's alarms (a face named, or said to be another named face), kept per account and
// device with the face's picture (its object key, a path of this server); similar faces of a face are the
// device's other named faces, and asked with no face, all of them (the face library). All start empty.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.camera.StandInCamera;

public final class HomeEndpoints {

    /** A device as the home list shows it. */
    static final class Listed {
        final String uid;
        final String name;
        final String model;
        final boolean online;
        final boolean lowPower;
        /** the device's pre-connect switch, as its list row carries it */
        boolean preConnect;
        /** shared with someone (own device) or with the user (shared device) */
        boolean sharing;
        /** what a shared device allows the user, as the owner set it ("1,2") */
        String permissions = "";
        /** featureName -> featureValue, as the device detail sends them */
        final JsonObject features = new JsonObject();
        /** the firmware version the device reports ("" while unknown) */
        String version = "";
        /** shared with the user by its owner */
        boolean shared;
        /** the ICCID of a 4G camera's SIM card ("" without one) */
        String iccid = "";
        /** "ALILV" for a camera of the Aliyun platform, with its product key and device name there ("" for the app's own) */
        String solution = "";
        String productKey = "";
        String deviceName = "";
        /** its MiFi hotspot as the device reported it (null: none) */
        JsonObject mifi;
        /** the numbered features the device list row carries (featureList, e.g. 2051 intelligent algorithms) */
        JsonArray featureIds = new JsonArray();
        /** a multi-lens Aliyun camera's lenses, their iotIds, the PTZ lens first (empty: none) */
        JsonArray lenses = new JsonArray();

        Listed(String uid, String name, String model, boolean online, boolean lowPower) {
            this.uid = uid;
            this.name = name;
            this.model = model;
            this.online = online;
            this.lowPower = lowPower;
        }
    }

    /** A group of devices of one user. */
    static final class Group {
        final int id;
        final String name;
        final List<String> deviceIds = new ArrayList<>();

        Group(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** account -> devices the data file gives it */
    private static final Map<String, List<JsonObject>> FILE_DEVICES = new ConcurrentHashMap<>();
    /** user id -> groups */
    private static final Map<String, List<Group>> GROUPS = new ConcurrentHashMap<>();
    /** user id -> device ids in the order the user sorted them */
    private static final Map<String, List<String>> ORDER = new ConcurrentHashMap<>();
    /** user id -> device id -> screen numbers picked for the multi-screen view */
    private static final Map<String, Map<String, List<String>>> SCREENS = new ConcurrentHashMap<>();
    /** user id -> notice {notice_id, notice_title, notice_content} */
    private static final Map<String, JsonObject> NOTICES = new ConcurrentHashMap<>();
    /** user id -> banners {id, name, imageLink, jumpLink, h5Link} */
    private static final Map<String, List<JsonObject>> BANNERS = new ConcurrentHashMap<>();
    private static volatile JsonObject announcement = closedAnnouncement();
    /** device id -> how often the user opened it from the list */
    private static final Map<String, Integer> RATE_REPORTS = new ConcurrentHashMap<>();
    private static int nextGroupId = 1;
    /** device id -> the password the data file gives it */
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();

    private HomeEndpoints() {
    }

    static void register(CloudServer s) {
        loadDataFile();
        s.route("POST", "/v5/am/queryDeviceList", HomeEndpoints::deviceList);
        s.route("POST", "/v5/da/queryDeviceInfo", HomeEndpoints::deviceDetail);
        s.route("POST", "/v5/am/findDevicesByCriteria", HomeEndpoints::search);
        s.route("POST", "/v5/am/queryGroupingList", HomeEndpoints::groupingList);
        s.route("POST", "/v5/am/deviceListSort", HomeEndpoints::sort);
        s.route("POST", "/v5/am/addGrouping", HomeEndpoints::addGrouping);
        s.route("POST", "/v5/am/deleteGrouping", HomeEndpoints::deleteGrouping);
        s.route("POST", "/v5/am/sortGrouping", HomeEndpoints::sortGrouping);
        s.route("POST", "/v5/am/saveGroupingDevices", HomeEndpoints::saveGroupingDevices);
        s.route("POST", "/v5/am/forceRefresh", c -> user(c) == null ? illegalToken() : CloudServer.ok());
        s.route("POST", "/v5/am/getUserAllMultiScreenList", c -> multiScreen(c, false));
        s.route("POST", "/v5/am/getUserMultiScreenList", c -> multiScreen(c, true));
        s.route("POST", "/v5/am/saveUserMultiScreenList", HomeEndpoints::saveMultiScreen);
        s.route("POST", "/v5/am/queryNotice", HomeEndpoints::notice);
        s.route("POST", "/v5/am/queryBannerSwitch", c -> {
            String user = user(c);
            return user == null ? illegalToken() : CloudServer.ok("data", !bannersOf(user).isEmpty());
        });
        s.route("POST", "/v5/am/queryBannerDetail", c -> {
            String user = user(c);
            return user == null ? illegalToken() : CloudServer.ok("data", bannersOf(user));
        });
        s.route("POST", "/v5/am/closeBanner", c -> {
            String user = user(c);
            if (user == null) {
                return illegalToken();
            }
            // the user closed the home banner: it is not sent again
            BANNERS.remove(user);
            BANNERS.remove(String.valueOf(AccountEndpoints.accountOf(user)));
            return CloudServer.ok();
        });
        s.route("GET", "/banner/image.png", c -> bannerImage());
        // the pages a banner and the announcement link to: the cloud-storage offer and the service notice
        s.route("GET", "/banner/cloud.html", c -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Cloud storage</title></head>"
                + "<body><h3>Cloud storage</h3><p>Keep your cameras' alarm clips in the cloud for 7 or 30 days, safe even when the SD card is taken.</p>"
                + "<p><a href=\"/standin/h5/vas/0.html\">See the packages</a></p></body></html>");
        s.route("GET", "/announcement/notice.html", c -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Service notice</title></head>"
                + "<body><h3>Service notice</h3><p>The cloud service is upgraded tonight from 02:00 to 04:00; live view and alarms keep working.</p></body></html>");
        s.route("GET", "/announcement/index.json", c -> announcement);
        s.route("POST", "/api/app/rate/v2/report", HomeEndpoints::rateReport);
        s.route("POST", "/api/event/warnMsg/v2/updateEventAccurate", HomeEndpoints::eventAccurate);
        s.route("POST", "/api/event/face/v2/querySimilarFace", HomeEndpoints::similarFaces);
        s.route("POST", "/api/event/face/v2/correctionFace", c -> correctFace(c, false));
        s.route("POST", "/api/event/face/v2/correctionSimilarFace", c -> correctFace(c, true));
    }

    // --- the user's answers on alarms: recognition accuracy and the faces' names ---

    /** eid -> the last accuracy answer the user gave on the alarm (eventInfo as sent). */
    private static final Map<String, JsonObject> EVENT_ANSWERS = new ConcurrentHashMap<>();
    /** account + " " + device -> face id -> the face the user named: face_name and face_file (its picture's key). */
    private static final Map<String, Map<String, JsonObject>> FACES = new ConcurrentHashMap<>();

    /** The accuracy answer last given on the alarm eid (event_accurate "1"/"0", any note as feedback), or null. */
    public static JsonObject eventAnswer(String eid) {
        return EVENT_ANSWERS.get(eid);
    }

    /** The faces of a device an account named. */
    private static Map<String, JsonObject> faces(String user, String deviceId) {
        return FACES.computeIfAbsent(AccountEndpoints.accountOf(user) + " " + deviceId, k -> new LinkedHashMap<>());
    }

    /** Forgets the faces every account named (a test's start). */
    public static void clearFaces() {
        FACES.clear();
    }

    private static Object eventAccurate(CloudServer.Call c) {
        if (user(c) == null) {
            return illegalToken();
        }
        JsonObject in = c.json();
        JsonObject info = in.has("eventInfo") && in.get("eventInfo").isJsonObject() ? in.getAsJsonObject("eventInfo") : null;
        if (info == null || str(info, "eid").isEmpty() || str(info, "event_accurate").isEmpty()) {
            return CloudServer.error("E_006_001", "eventInfo.eid and event_accurate are required");
        }
        EVENT_ANSWERS.put(str(info, "eid"), info.deepCopy());
        return CloudServer.ok();
    }

    /** The named faces of the device other than the one asked about. */
    private static synchronized Object similarFaces(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        JsonObject in = c.json();
        String asked = str(in, "face_no").isEmpty() ? str(in, "warn_face_id") : str(in, "face_no");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> f : faces(user, headerDevice(in)).entrySet()) {
            if (!f.getKey().equals(asked)) {
                String file = str(f.getValue(), "face_file");
                JsonObject o = new JsonObject();
                o.addProperty("faceNo", f.getKey());
                o.addProperty("objectKey", file);
                o.addProperty("imgPath", file.isEmpty() ? "" : CloudServer.start().baseUrl() + file);
                o.addProperty("faceName", str(f.getValue(), "face_name"));
                list.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("face_list", list);
        return CloudServer.ok("body_info", body);
    }

    /**
     * Names a face (correctionFace), or says it is the known face target_face_id (correctionSimilarFace; without a
     * target the capture was not recognised right and counts as unknown). Answers with the alarm's face as it reads now.
     */
    private static synchronized Object correctFace(CloudServer.Call c, boolean similar) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        JsonObject in = c.json();
        String device = headerDevice(in);
        String face = str(in, "face_id");
        if (face.isEmpty()) {
            return CloudServer.error("E_006_001", "face_id is required");
        }
        Map<String, JsonObject> named = faces(user, device);
        String name;
        if (!similar) {
            name = str(in, "face_name");
            if (name.isEmpty()) {
                return CloudServer.error("E_006_001", "face_name is required");
            }
        } else {
            String target = str(in, "target_face_id");
            name = target.isEmpty() ? "" : named.containsKey(target) ? str(named.get(target), "face_name") : str(in, "target_face_name");
        }
        if (name.isEmpty()) {
            named.remove(face);
        } else {
            JsonObject f = new JsonObject();
            f.addProperty("face_name", name);
            f.addProperty("face_file", str(in, "face_file"));
            named.put(face, f);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("rowKey", str(in, "rowKey"));
        msg.addProperty("face_file", str(in, "face_file"));
        msg.addProperty("unknown", name.isEmpty() ? 1 : 0);
        msg.addProperty("warn_face_id", face);
        if (!name.isEmpty()) {
            msg.addProperty("source_face_id", face);
        }
        msg.addProperty("face_name", name);
        return CloudServer.ok("warn_msg_info", msg);
    }

    private static String headerDevice(JsonObject in) {
        JsonObject header = in.has("header") && in.get("header").isJsonObject() ? in.getAsJsonObject("header") : new JsonObject();
        JsonArray list = array(header, "device_list");
        return list.size() > 0 ? list.get(0).getAsString() : "";
    }

    // --- what tests publish ---

    /** Publishes the announcement file: state "open" or "close", times "yyyy-MM-dd HH:mm:ss" (Beijing time). */
    public static void publishAnnouncement(String state, String startTime, String endTime, String showUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("start_time", startTime);
        o.addProperty("end_time", endTime);
        o.addProperty("show_url", showUrl);
        announcement = o;
    }

    /** Gives a user a notice (null takes it away). */
    public static void publishNotice(String userId, String title, String content) {
        if (title == null) {
            NOTICES.remove(userId);
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("notice_id", String.valueOf(System.nanoTime()));
        o.addProperty("notice_title", title);
        o.addProperty("notice_content", content);
        NOTICES.put(userId, o);
    }

    /** Adds a home banner for a user (a user id, or an account before its first sign-in). */
    public static void publishBanner(String userId, String name, String imageLink, String h5Link) {
        JsonObject o = new JsonObject();
        List<JsonObject> list = BANNERS.computeIfAbsent(userId, k -> new ArrayList<>());
        o.addProperty("id", String.valueOf(list.size() + 1));
        o.addProperty("name", name);
        o.addProperty("imageLink", imageLink);
        o.addProperty("jumpLink", "");
        o.addProperty("h5Link", h5Link);
        list.add(o);
    }

    /** Makes a group of a user's devices. */
    public static synchronized int addGroup(String userId, String name, List<String> deviceIds) {
        Group g = new Group(nextGroupId++, name);
        g.deviceIds.addAll(deviceIds);
        GROUPS.computeIfAbsent(userId, k -> new ArrayList<>()).add(g);
        return g.id;
    }

    // --- devices ---

    private static void loadDataFile() {
        String path = System.getProperty("standin.home.devices", "stubs/standin/cloud/home-devices.json");
        File f = new File(path);
        if (!f.isFile()) {
            return;
        }
        try {
            JsonArray list = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement e : list) {
                JsonObject d = e.getAsJsonObject();
                FILE_DEVICES.computeIfAbsent(str(d, "account"), k -> new ArrayList<>()).add(d);
                PASSWORDS.put(str(d, "uid"), str(d, "password"));
                if (!str(d, "share_to").isEmpty()) {
                    MessageEndpoints.addSystemMessageTo(str(d, "share_to"), "1", str(d, "account") + " shares " + str(d, "name") + " with you",
                            str(d, "uid"), str(d, "name"), str(d, "account"), "");
                }
                if ("ALILV".equals(str(d, "solution"))) {
                    // a camera of the Aliyun platform: its cloud knows it under its iotId (the "uid")
                    AliyunEndpoints.addBound(str(d, "uid"), str(d, "product_key"), str(d, "device_name"), !d.has("online") || d.get("online").getAsBoolean());
                    // it pushes no alarm until the app turns its push on
                    SettingsEndpoints.pushSetting(str(d, "uid")).addProperty("pushEnable", 0);
                    JsonArray lenses = array(d, "lenses");
                    for (int i = 0; i < lenses.size(); i++) {
                        AliyunEndpoints.addBound(lenses.get(i).getAsString(), str(d, "product_key"), str(d, "device_name") + "-" + (i + 1), !d.has("online") || d.get("online").getAsBoolean());
                    }
                    if (d.has("properties") && d.get("properties").isJsonObject()) {
                        // what it reports of itself (e.g. its SD card's StorageTotalCapacity), answered by its thing model's services
                        for (Map.Entry<String, JsonElement> property : d.getAsJsonObject("properties").entrySet()) {
                            AliyunEndpoints.reportProperty(str(d, "uid"), property.getKey(), property.getValue());
                        }
                    }
                    if (d.has("recordings")) {
                        AliyunEndpoints.reportProperty(str(d, "uid"), "RecordList", aliRecordList(str(d, "uid"), d.getAsJsonArray("recordings")));
                    }
                    if (d.has("alarms")) {
                        addAliAlarms(str(d, "uid"), d.getAsJsonArray("alarms"));
                    }
                } else if (StandInCamera.find(str(d, "uid")) == null) {
                    // a camera the file lists as offline is not reachable either
                    StandInCamera cam = StandInCamera.add(str(d, "uid"), str(d, "password"));
                    cam.online = !d.has("online") || d.get("online").getAsBoolean();
                    cam.lensesSideBySide = d.has("features") && d.getAsJsonObject("features").has("three_camera");
                    if (d.has("recordings")) {
                        addRecordings(cam, d.getAsJsonArray("recordings"));
                    }
                    if (d.has("location")) {
                        // the GPS fix the camera reports (the device map's place)
                        JsonObject at = d.getAsJsonObject("location");
                        cam.latitude = at.get("latitude").getAsDouble();
                        cam.longitude = at.get("longitude").getAsDouble();
                        cam.address = str(at, "address");
                    }
                }
            }
        } catch (Exception x) {
            throw new IllegalStateException("home devices file " + f + " unreadable", x);
        }
    }

    /** The data file's recordings on the camera's SD card, from the camera's midnight of the phone's date they name. */
    private static void addRecordings(StandInCamera cam, JsonArray recordings) {
        long midnight = cameraMidnight(cam.gmt);
        for (JsonElement e : recordings) {
            JsonObject r = e.getAsJsonObject();
            long zero = midnight + r.get("day").getAsInt() * 86400L;
            long start = zero + seconds(str(r, "start")), end = zero + seconds(str(r, "end"));
            if (start < cam.deviceTime()) {
                cam.addRecording((int) start, (int) Math.min(end, cam.deviceTime()), r.get("type").getAsInt());
            }
        }
    }

    /** An Aliyun camera's SD card recordings (its RecordList: BeginTime and EndTime in seconds), from the camera's midnight of the phone's date, those not yet begun left off. */
    private static JsonArray aliRecordList(String uid, JsonArray recordings) {
        long now = System.currentTimeMillis() / 1000;
        long midnight = cameraMidnight(SettingsEndpoints.properties(uid).get("time_zone").getAsString());
        JsonArray list = new JsonArray();
        for (JsonElement e : recordings) {
            JsonObject r = e.getAsJsonObject();
            long zero = midnight + r.get("day").getAsInt() * 86400L;
            long start = zero + seconds(str(r, "start")), end = zero + seconds(str(r, "end"));
            if (start < now) {
                JsonObject record = new JsonObject();
                record.addProperty("BeginTime", start);
                record.addProperty("EndTime", Math.min(end, now));
                list.add(record);
            }
        }
        return list;
    }

    /** An Aliyun camera's alarms, its events (QueryDetRecordAlarmList, its event list), from the camera's midnight of the phone's date as its recordings, those not yet raised left off. */
    private static void addAliAlarms(String uid, JsonArray alarms) {
        String zone = SettingsEndpoints.properties(uid).get("time_zone").getAsString();
        java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shown.setTimeZone(java.util.TimeZone.getTimeZone(zone));
        for (JsonElement e : alarms) {
            JsonObject a = e.getAsJsonObject();
            long at = cameraMidnight(zone) + a.get("day").getAsInt() * 86400L + seconds(str(a, "time"));
            if (at < System.currentTimeMillis() / 1000) {
                JsonObject event = new JsonObject();
                event.addProperty("eventId", uid + "-" + at);
                event.addProperty("iotId", uid);
                event.addProperty("eventType", str(a, "type"));
                event.addProperty("eventTime", shown.format(new java.util.Date(at * 1000)));
                event.addProperty("eventTimeUTC", java.time.Instant.ofEpochSecond(at).toString());
                AliyunEndpoints.addEvent(uid, event);
            }
        }
    }

    /** The midnight (seconds) that begins the phone's date in the camera's time zone. */
    private static long cameraMidnight(String zone) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(zone));
        day.clear();
        day.set(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis() / 1000;
    }

    private static int seconds(String hhmmss) {
        String[] p = hhmmss.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
    }

    /** The password the cloud holds for a device: the data file's for its devices (a camera reset on site may no longer take it), else the camera's. */
    private static String passwordOnRecord(String uid) {
        StandInCamera camera = StandInCamera.find(uid);
        return PASSWORDS.getOrDefault(uid, camera == null ? "" : camera.password);
    }

    /** The devices of a user, bound ones first, in the user's order when he sorted them. */
    /** Renames a device the data file gives the user's account; false when it gives none of that id. */
    static boolean renameFileDevice(String userId, String uid, String name) {
        String account = AccountEndpoints.accountOf(userId);
        for (JsonObject d : FILE_DEVICES.getOrDefault(account == null ? "" : account, new ArrayList<>())) {
            if (uid.equals(str(d, "uid"))) {
                d.addProperty("name", name);
                return true;
            }
        }
        return false;
    }

    /** A feature value the data file gives a device ("" when none). */
    static String feature(String uid, String name) {
        for (List<JsonObject> devices : FILE_DEVICES.values()) {
            for (JsonObject d : devices) {
                if (uid.equals(str(d, "uid")) && d.has("features") && d.getAsJsonObject("features").has(name)) {
                    return d.getAsJsonObject("features").get(name).getAsString();
                }
            }
        }
        return "";
    }

    /** The account accepted the invitation to share a device of the data file: the device joins its list as shared. */
    static void shareAccepted(String account, String uid) {
        for (List<JsonObject> devices : FILE_DEVICES.values()) {
            for (JsonObject d : new ArrayList<>(devices)) {
                if (uid.equals(str(d, "uid")) && !d.has("shared")) {
                    JsonObject copy = d.deepCopy();
                    copy.addProperty("shared", true);
                    copy.remove("share_to");
                    List<JsonObject> mine = FILE_DEVICES.computeIfAbsent(account, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
                    mine.removeIf(o -> uid.equals(str(o, "uid")));
                    mine.add(copy);
                    return;
                }
            }
        }
    }

    /**
     * The user id of an account, opened at its first use when the data file gives it devices (a
     * partner account that has not signed in yet), else null when it has no app account.
     */
    static synchronized String userIdOfAccount(String account) {
        String user = AccountEndpoints.userIdOfAccount(account);
        if (user == null && account != null && FILE_DEVICES.containsKey(account)) {
            user = AccountEndpoints.openAccount(account).userId;
        }
        return user;
    }

    /** The account the data file gives a device to (it may have been handed over since), or null. */
    static synchronized String fileDeviceAccount(String uid) {
        for (Map.Entry<String, List<JsonObject>> e : FILE_DEVICES.entrySet()) {
            for (JsonObject d : e.getValue()) {
                if (uid.equals(str(d, "uid"))) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /** Hands a device of the data file over to another account. */
    static synchronized void moveFileDevice(String uid, String account) {
        String from = fileDeviceAccount(uid);
        if (from == null) {
            return;
        }
        for (JsonObject d : new ArrayList<>(FILE_DEVICES.get(from))) {
            if (uid.equals(str(d, "uid"))) {
                FILE_DEVICES.get(from).remove(d);
                d.addProperty("account", account);
                FILE_DEVICES.computeIfAbsent(account, k -> new ArrayList<>()).add(d);
            }
        }
    }

    /** A device reports the firmware version it runs (after an upgrade): its list row carries that one from now on. */
    public static synchronized void reportVersion(String uid, String version) {
        DeviceEndpoints.Device bound = DeviceEndpoints.device(uid);
        if (bound != null) {
            bound.version = version;
        }
        for (List<JsonObject> devices : FILE_DEVICES.values()) {
            for (JsonObject d : devices) {
                if (uid.equals(str(d, "uid"))) {
                    d.addProperty("version", version);
                }
            }
        }
    }

    /** The firmware version the cloud knows a device runs ("" for a device it does not know). */
    static synchronized String versionOf(String uid) {
        for (List<JsonObject> devices : FILE_DEVICES.values()) {
            for (JsonObject d : devices) {
                if (uid.equals(str(d, "uid"))) {
                    return str(d, "version");
                }
            }
        }
        DeviceEndpoints.Device bound = DeviceEndpoints.device(uid);
        return bound == null ? "" : bound.version;
    }

    /** A data-file camera reports its MiFi hotspot (switch, name, password): the device detail hands it from now on. */
    public static synchronized void reportMifi(String uid, int mifiSwitch, String ssid, String password) {
        for (List<JsonObject> devices : FILE_DEVICES.values()) {
            for (JsonObject d : devices) {
                if (uid.equals(str(d, "uid"))) {
                    JsonObject mifi = new JsonObject();
                    mifi.addProperty("mifi_switch", mifiSwitch);
                    mifi.addProperty("mifi_ssid", ssid);
                    mifi.addProperty("mifi_pwd", password);
                    d.add("mifi", mifi);
                }
            }
        }
    }

    private static Listed fileListed(JsonObject d) {
        String uid = str(d, "uid");
        Listed l = new Listed(uid, str(d, "name").isEmpty() ? uid : str(d, "name"), str(d, "model"),
                !d.has("online") || d.get("online").getAsBoolean(), d.has("lowPower") && d.get("lowPower").getAsBoolean());
        l.version = str(d, "version");
        l.preConnect = d.has("preConnect") && d.get("preConnect").getAsBoolean();
        if (d.has("features") && d.get("features").isJsonObject()) {
            d.getAsJsonObject("features").entrySet().forEach(e -> l.features.add(e.getKey(), e.getValue()));
        }
        if (d.has("properties") && d.get("properties").isJsonObject()) {
            synchronized (SettingsEndpoints.class) {
                JsonObject p = SettingsEndpoints.properties(uid);
                d.getAsJsonObject("properties").entrySet().forEach(e -> {
                    if (!p.has(e.getKey())) {
                        p.add(e.getKey(), e.getValue());
                    }
                });
            }
        }
        if (d.has("mifi") && d.get("mifi").isJsonObject()) {
            l.mifi = d.getAsJsonObject("mifi");
        }
        l.featureIds = array(d, "feature_list");
        if (d.has("g4_signal")) {
            MqttEndpoints.cameraFor(uid).hold(66448, "value", d.get("g4_signal"));
        }
        l.shared = d.has("shared") && d.get("shared").getAsBoolean();
        l.iccid = str(d, "iccid");
        l.solution = str(d, "solution");
        l.productKey = str(d, "product_key");
        l.deviceName = str(d, "device_name");
        l.lenses = array(d, "lenses");
        l.sharing = !ShareEndpoints.sharesOf(uid).isEmpty();
        return l;
    }

    /** Takes a device the data file gives the user's account off it; false when it gives none of that id. */
    static boolean unbindFileDevice(String userId, String uid) {
        String account = AccountEndpoints.accountOf(userId);
        return FILE_DEVICES.getOrDefault(account == null ? "" : account, new ArrayList<>()).removeIf(d -> uid.equals(str(d, "uid")));
    }

    static List<Listed> devicesOf(String userId) {
        Map<String, Listed> byId = new LinkedHashMap<>();
        for (DeviceEndpoints.Device d : DeviceEndpoints.devicesOf(userId)) {
            String name = d.name == null || d.name.isEmpty() ? d.uid : d.name;
            Listed l = new Listed(d.uid, name, "4G".equals(d.netType) ? "4G" : d.model, d.online, false);
            l.version = d.version;
            byId.put(d.uid, l);
        }
        String account = AccountEndpoints.accountOf(userId);
        for (JsonObject d : FILE_DEVICES.getOrDefault(account == null ? "" : account, new ArrayList<>())) {
            Listed l = fileListed(d);
            if (l.shared) {
                // a device shared with this account: what its owner lets the account do
                for (ShareEndpoints.Share share : ShareEndpoints.sharesOf(l.uid)) {
                    if (share.account.equals(account)) {
                        l.permissions = share.permissions == null ? "" : share.permissions;
                    }
                }
                l.sharing = true;
            }
            byId.putIfAbsent(l.uid, l);
        }
        List<Listed> list = new ArrayList<>();
        for (String uid : ORDER.getOrDefault(userId, new ArrayList<>())) {
            Listed l = byId.remove(uid);
            if (l != null) {
                list.add(l);
            }
        }
        list.addAll(byId.values());
        return list;
    }

    private static JsonObject row(Listed d) {
        standin.mqtt.MqttCameraStandIn camera = MqttEndpoints.cameraFor(d.uid);
        JsonObject r = new JsonObject();
        r.addProperty("uid", d.uid);
        r.addProperty("solution", d.solution.isEmpty() ? "belvirex" : d.solution);
        if (!d.productKey.isEmpty()) {
            JsonObject ali = new JsonObject();
            ali.addProperty("productKey", d.productKey);
            ali.addProperty("deviceName", d.deviceName);
            ali.addProperty("nickName", d.name);
            ali.addProperty("owned", d.shared ? "0" : "1");
            JsonArray ipc = new JsonArray();
            for (int i = 0; i < d.lenses.size(); i++) {
                JsonObject lens = new JsonObject();
                lens.add("iotId", d.lenses.get(i));
                lens.addProperty("productKey", d.productKey);
                lens.addProperty("deviceName", d.deviceName + "-" + (i + 1));
                lens.addProperty("nickName", d.name);
                ipc.add(lens);
            }
            if (ipc.size() > 0) {
                ali.add("ipc", ipc);
            }
            r.add("aliLVDeviceInfo", ali);
        }
        JsonObject info = new JsonObject();
        info.addProperty("relationType", d.shared ? 2 : 1);
        info.addProperty("sharing", d.sharing);
        JsonArray permissions = new JsonArray();
        for (String p : d.permissions.split(",")) {
            if (!p.trim().isEmpty()) {
                permissions.add(Integer.parseInt(p.trim()));
            }
        }
        info.add("sharePermission", permissions);
        info.addProperty("isOnline", d.online ? 1 : 0);
        info.addProperty("deviceModel", d.model);
        info.addProperty("nickName", d.name);
        r.add("belvirexDeviceInfo", info);
        r.addProperty("deviceVersion", d.version);
        r.addProperty("mqttOfflineTime", 0);
        r.addProperty("clusterId", "1");
        r.addProperty("mongoClusterId", "1");
        r.addProperty("clusterUrl", MqttEndpoints.clusterAddress());
        // the device's service state, 0 in service (its online state is isOnline above)
        r.addProperty("status", 0);
        r.addProperty("lowPowerConsumption", d.lowPower);
        r.addProperty("preConnect", d.preConnect);
        r.addProperty("isFlow", "4G".equals(d.model));
        r.addProperty("devicePwd", passwordOnRecord(d.uid));
        String csDisplay = StoreEndpoints.csDisplay(d.uid);
        r.addProperty("csDisplay", csDisplay);
        if ("OPEN".equals(csDisplay)) {
            // an opened cloud package: its recording paused (1) or not (0), as the camera took it from the cloud switch (66440)
            JsonObject cloudSwitch = camera.getState(66440);
            r.addProperty("cloudStoragePauseState", cloudSwitch != null && cloudSwitch.has("value") ? cloudSwitch.get("value").getAsString() : "0");
        }
        r.addProperty("csVasType", "0");
        r.addProperty("fcVasType", "4G".equals(d.model) ? "3" : "0");
        r.addProperty("csClaimStatus", StoreEndpoints.claimStatus(d.uid));
        r.add("tweCallPkgInfo", StoreEndpoints.callPackage(d.uid));
        if (d.featureIds.size() > 0) {
            r.add("featureList", d.featureIds);
        }
        return r;
    }

    private static Object deviceList(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        JsonObject body = c.json();
        List<Listed> all = devicesOf(user);
        int groupId = body.has("groupingId") ? body.get("groupingId").getAsInt() : 0;
        if (groupId != 0) {
            Group g = group(user, groupId);
            List<Listed> inGroup = new ArrayList<>();
            for (Listed d : all) {
                if (g != null && g.deviceIds.contains(d.uid)) {
                    inGroup.add(d);
                }
            }
            all = inGroup;
        }
        String byId = body.has("deviceId") ? body.get("deviceId").getAsString() : "";
        String byName = body.has("deviceName") ? body.get("deviceName").getAsString() : "";
        List<Listed> matching = new ArrayList<>();
        for (Listed d : all) {
            if ((byId.isEmpty() || byId.equals(d.uid)) && (byName.isEmpty() || d.name.contains(byName))) {
                matching.add(d);
            }
        }
        JsonObject page = body.has("page") && body.get("page").isJsonObject() ? body.getAsJsonObject("page") : new JsonObject();
        int size = page.has("size") && page.get("size").getAsInt() > 0 ? page.get("size").getAsInt() : 10;
        String key = page.has("nextStartRowKey") && !page.get("nextStartRowKey").isJsonNull() ? page.get("nextStartRowKey").getAsString() : "";
        int start = key.isEmpty() ? 0 : Integer.parseInt(key);
        JsonArray rows = new JsonArray();
        for (int i = start; i < Math.min(matching.size(), start + size); i++) {
            rows.add(row(matching.get(i)));
        }
        int end = start + rows.size();
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        // the list's last page carries no key (the home page stops asking for more)
        if (end < matching.size()) {
            data.addProperty("nextStartRowKey", String.valueOf(end));
        }
        data.addProperty("count", matching.size());
        data.addProperty("showAlgo", StoreEndpoints.sellsAlgorithms() ? "Y" : "N");
        return CloudServer.ok("data", data);
    }

    private static Object deviceDetail(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        String deviceId = c.field("device_id");
        // one device by header.device_id, or up to four by header.device_list (the search and message centre)
        JsonArray asked = deviceId.isEmpty() ? array(c.json().has("header") && c.json().get("header").isJsonObject()
                ? c.json().getAsJsonObject("header") : new JsonObject(), "device_list") : new JsonArray();
        JsonArray data = new JsonArray();
        for (Listed d : devicesOf(user)) {
            if (d.uid.equals(deviceId) || asked.contains(new com.google.gson.JsonPrimitive(d.uid))) {
                JsonObject detail = new JsonObject();
                detail.add("deviceListInfo", row(d));
                JsonArray features = new JsonArray();
                for (Map.Entry<String, JsonElement> e : d.features.entrySet()) {
                    JsonObject f = new JsonObject();
                    f.addProperty("featureName", e.getKey());
                    f.addProperty("featureValue", e.getValue().getAsString());
                    features.add(f);
                }
                detail.add("featureList", features);
                JsonObject settings = new JsonObject();
                JsonObject properties;
                synchronized (SettingsEndpoints.class) {
                    properties = SettingsEndpoints.properties(d.uid).deepCopy();
                    if ("ALILV".equals(d.solution)) {
                        // an Aliyun camera's alarm push is the one the cloud keeps (set_warn_msg_push): on or off, rate, hours of each weekday
                        JsonObject push = SettingsEndpoints.pushSetting(d.uid);
                        properties.add("msgpush_enable", push.get("pushEnable"));
                        properties.add("push_rate", push.get("msgPushRate"));
                        JsonObject schedule = new JsonObject();
                        for (int day = 1; day <= 7; day++) {
                            if (push.has("msgPushWeek" + day)) {
                                schedule.add("week" + day, push.get("msgPushWeek" + day).deepCopy());
                            }
                        }
                        properties.add("newmsg_push_schedule", schedule);
                    }
                }
                if (!properties.has("p2p_type")) {
                    // the P2P solution the device reported (1: RTC); 0 while it reported none
                    properties.addProperty("p2p_type", 0);
                }
                if ("4G".equals(d.model)) {
                    // a camera on its SIM reports the 4G network and the card it holds
                    properties.addProperty("network_type", 2);
                    properties.addProperty("iccid", d.iccid);
                }
                if (d.features.has("timing_reboot") && !properties.has("fixed_time_reboot")) {
                    // a camera that restarts on a schedule reports it: off, 00:00-03:00 every day until set
                    JsonObject reboot = new JsonObject();
                    reboot.addProperty("switch_enable", 0);
                    reboot.addProperty("start_time", "00:00");
                    reboot.addProperty("stop_time", "03:00");
                    JsonArray week = new JsonArray();
                    for (int day = 1; day <= 7; day++) {
                        week.add(day);
                    }
                    reboot.add("week", week);
                    reboot.addProperty("fixed_reboot_time", "02:00");
                    properties.add("fixed_time_reboot", reboot);
                    properties.addProperty("fixed_time_reboot_switch", 0);
                }
                settings.add("properties", properties);
                if (d.mifi != null) {
                    settings.add("mifiInfo", d.mifi);
                }
                detail.add("deviceSettingsInfo", settings);
                detail.addProperty("filterOpen", false);
                detail.add("userHabitsList", new JsonArray());
                data.add(detail);
            }
        }
        if (data.size() == 0) {
            return CloudServer.error("E_006_001", "device not in your list");
        }
        return CloudServer.ok("data", data);
    }

    /** type 1 searches by name, otherwise by device id; both match a part of it. An empty value with a lens type
     *  (2 one lens, 3 two, 4 four, 5 three, as the players ask) lists the devices of that type, with 6 all of them. */
    private static Object search(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        String type = c.field("type");
        String value = c.field("queryValue").toLowerCase();
        JsonArray rows = new JsonArray();
        for (Listed d : devicesOf(user)) {
            String target = "1".equals(type) ? d.name : d.uid;
            String lens = d.features.has("three_camera") ? "5" : d.features.has("four_camera") ? "4" : d.features.has("binocular_lens") ? "3" : "2";
            if (value.isEmpty() ? "6".equals(type) || lens.equals(type) : target.toLowerCase().contains(value)) {
                MqttEndpoints.cameraFor(d.uid);
                JsonObject r = new JsonObject();
                r.addProperty("deviceId", d.uid);
                r.addProperty("nickName", d.name);
                r.addProperty("solution", "belvirex");
                r.addProperty("isOnline", d.online ? "Y" : "N");
                r.addProperty("status", d.online ? "1" : "0");
                r.addProperty("lowPowerConsumption", d.lowPower);
                synchronized (SettingsEndpoints.class) {
                    JsonElement p2p = SettingsEndpoints.properties(d.uid).get("p2p_type");
                    r.addProperty("p2pType", p2p == null ? 0 : p2p.getAsInt());
                }
                rows.add(r);
            }
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("nextStartRowKey", "");
        return CloudServer.ok("data", data);
    }

    private static Group group(String user, int id) {
        for (Group g : GROUPS.getOrDefault(user, new ArrayList<>())) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    private static Object groupingList(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        List<String> ids = new ArrayList<>();
        for (Listed d : devicesOf(user)) {
            ids.add(d.uid);
        }
        JsonArray list = new JsonArray();
        for (Group g : GROUPS.getOrDefault(user, new ArrayList<>())) {
            int count = 0;
            for (String id : g.deviceIds) {
                if (ids.contains(id)) {
                    count++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("groupingId", g.id);
            o.addProperty("groupingName", g.name);
            o.addProperty("deviceCount", count);
            o.addProperty("userId", user);
            list.add(o);
        }
        JsonObject fields = new JsonObject();
        fields.add("groupingList", list);
        return CloudServer.ok(fields);
    }


    /** A new group; a name the user already has is refused. */
    private static synchronized Object addGrouping(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        String name = c.field("groupingName").trim();
        if (name.isEmpty()) {
            return CloudServer.error("E_000_001", "groupingName missing");
        }
        for (Group g : GROUPS.getOrDefault(user, new ArrayList<>())) {
            if (g.name.equals(name)) {
                return CloudServer.error("E_006_130", "group name taken");
            }
        }
        int id = addGroup(user, name, new ArrayList<>());
        return CloudServer.ok("groupingId", id);
    }

    private static synchronized Object deleteGrouping(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        Group g = group(user, c.json().has("groupingId") ? c.json().get("groupingId").getAsInt() : 0);
        if (g == null) {
            return CloudServer.error("E_006_131", "no such group");
        }
        GROUPS.get(user).remove(g);
        return CloudServer.ok();
    }

    /** The groups in the order given; groups left out keep their place after them. */
    private static synchronized Object sortGrouping(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        List<Group> groups = GROUPS.getOrDefault(user, new ArrayList<>());
        List<Group> sorted = new ArrayList<>();
        for (JsonElement e : array(c.json(), "groupingIds")) {
            Group g = group(user, e.getAsInt());
            if (g != null && !sorted.contains(g)) {
                sorted.add(g);
            }
        }
        for (Group g : groups) {
            if (!sorted.contains(g)) {
                sorted.add(g);
            }
        }
        GROUPS.put(user, new ArrayList<>(sorted));
        return CloudServer.ok();
    }

    /** The group's devices become the ones given (only devices of the user count). */
    private static synchronized Object saveGroupingDevices(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        JsonObject body = c.json();
        Group g = group(user, body.has("groupingId") ? body.get("groupingId").getAsInt() : 0);
        if (g == null) {
            return CloudServer.error("E_006_131", "no such group");
        }
        List<String> mine = new ArrayList<>();
        for (Listed d : devicesOf(user)) {
            mine.add(d.uid);
        }
        g.deviceIds.clear();
        for (JsonElement e : array(body, "deviceIds")) {
            if (mine.contains(e.getAsString())) {
                g.deviceIds.add(e.getAsString());
            }
        }
        return CloudServer.ok();
    }

    private static Object sort(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        List<String> order = new ArrayList<>();
        JsonObject body = c.json();
        if (body.has("deviceIds") && body.get("deviceIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("deviceIds")) {
                order.add(e.getAsString());
            }
        }
        ORDER.put(user, order);
        return CloudServer.ok();
    }

    /**
     * The user's devices with the screens picked for each; mine=true only the devices that have screens
     * picked. A device none was picked for is offered with no screens picked.
     */
    private static Object multiScreen(CloudServer.Call c, boolean mine) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        Map<String, List<String>> saved = SCREENS.getOrDefault(user, new LinkedHashMap<>());
        JsonArray rows = new JsonArray();
        for (Listed d : devicesOf(user)) {
            List<String> screens = saved.get(d.uid);
            if (mine && (screens == null || screens.isEmpty())) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("deviceId", d.uid);
            r.addProperty("nickName", d.name);
            r.addProperty("deviceModel", d.model);
            r.addProperty("devicePwd", passwordOnRecord(d.uid));
            r.addProperty("isOnline", d.online ? "Y" : "N");
            r.addProperty("lowPowerConsumption", d.lowPower);
            // the data package of a 4G camera's card is in effect (the stand-in's cards have no limit)
            r.addProperty("fcPackageStatus", "1");
            JsonArray picked = new JsonArray();
            if (screens != null) {
                screens.forEach(picked::add);
            }
            r.add("selectedScreenNos", picked);
            rows.add(r);
        }
        // the first row tells whether every device is picked with its screens
        if (rows.size() > 0) {
            boolean all = true;
            for (Listed d : devicesOf(user)) {
                List<String> screens = saved.get(d.uid);
                all = all && screens != null && !screens.isEmpty();
            }
            rows.get(0).getAsJsonObject().addProperty("allSelected", String.valueOf(all));
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        // the account may use the multi-screen view ("N" switches it off)
        data.addProperty("supportMultiScreen", "Y");
        // one page holds every device; "0" marks the last page of the multi-screen lists
        data.addProperty("nextStartRowKey", "0");
        return CloudServer.ok("data", data);
    }

    /**
     * rows: devices added with their screens; removeRows: devices taken out; allSelected "Y" picks every
     * device with all its pictures' screens ("0" the first), "N" drops them all.
     */
    private static Object saveMultiScreen(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        Map<String, List<String>> saved = SCREENS.computeIfAbsent(user, k -> new LinkedHashMap<>());
        JsonObject body = c.json();
        String all = str(body, "allSelected");
        if ("N".equals(all)) {
            saved.clear();
        } else if ("Y".equals(all)) {
            for (Listed d : devicesOf(user)) {
                // its pictures' channels, "0" the first (the dome of a gun-ball camera): a four-lens camera
                // sends three pictures, a three-lens or two-lens one two
                int lenses = d.features.has("four_camera") ? 3 : d.features.has("three_camera") || d.features.has("binocular_lens") ? 2 : 1;
                List<String> screens = new ArrayList<>();
                for (int i = 0; i < lenses; i++) {
                    screens.add(String.valueOf(i));
                }
                saved.put(d.uid, screens);
            }
        }
        for (JsonElement e : array(body, "rows")) {
            JsonObject r = e.getAsJsonObject();
            List<String> screens = new ArrayList<>();
            for (JsonElement s : array(r, "selectedScreenNos")) {
                screens.add(s.getAsString());
            }
            saved.put(str(r, "deviceId"), screens);
        }
        for (JsonElement e : array(body, "removeRows")) {
            saved.remove(str(e.getAsJsonObject(), "deviceId"));
        }
        return CloudServer.ok();
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static Object notice(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        JsonObject fields = new JsonObject();
        JsonObject n = NOTICES.get(user);
        if (n != null) {
            fields.add("notice", n);
        }
        return CloudServer.ok(fields);
    }

    private static List<JsonObject> bannersOf(String user) {
        List<JsonObject> list = BANNERS.get(user);
        String account = AccountEndpoints.accountOf(user);
        return list != null || account == null ? (list == null ? new ArrayList<>() : list) : BANNERS.getOrDefault(account, new ArrayList<>());
    }

    /** A tap on a device of the list is counted for that device (the header's device_list). */
    private static Object rateReport(CloudServer.Call c) {
        String user = user(c);
        if (user == null) {
            return illegalToken();
        }
        String device = headerDevice(c.json());
        if (device.isEmpty()) {
            return CloudServer.error("E_00_002", "device missing");
        }
        RATE_REPORTS.merge(device, 1, Integer::sum);
        return CloudServer.ok();
    }

    /** A banner's picture (the imageLink baseUrl + "banner/image.png"): a plain 690x240 picture. */
    private static byte[] bannerImage() throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(690, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x2E, 0x7C, 0xF6));
        g.fillRect(0, 0, 690, 240);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static JsonObject closedAnnouncement() {
        JsonObject o = new JsonObject();
        o.addProperty("state", "close");
        return o;
    }

    private static String user(CloudServer.Call c) {
        return AccountEndpoints.userIdOf(c);
    }

    private static JsonObject illegalToken() {
        return CloudServer.error("E_000_003", "illegal token");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
