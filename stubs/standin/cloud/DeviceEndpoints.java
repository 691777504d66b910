// Stand-in for the device-binding part of the app's cloud: bind tokens, a device's access progress, bind and
// unbind (the app's /api/am/device/v3/bindUnbind, the LAN bind /api/dm/device/v1/bind and the device SDK's
// openapi/sdk/* calls), device nickname, and asking the owner of a device to release it.
//
// State, all from requests and from the device stand-ins: a device is known to the cloud once it has come
// online (deviceOnline: the camera joined the router it was given over its hotspot, Bluetooth or LAN, or
// a 4G camera on its SIM), with the model and firmware version its stand-in camera reports; it is bound to at most one user, with a name. Binding a device makes it part of
// that account's device list: devicesOf(userId) is the one copy of the bound devices that the device-list
// endpoints read. A camera that scanned the QR code of a bind token (or a 4G camera given one) reports
// itself with the token (deviceOnlineWithToken); the app finds it by the token and binds it.
//
// Progress of a device, as the SDK's queryDeviceAccessProgress and the app's queryAccessProgress answer it:
// "1" not yet seen by the cloud, "0" online and ready to bind. Bind errors: E_006_037 device not online, E_006_021 bound by another user
// (with the owner's account), E_006_116 already in your list. The MQTT cluster of a device is the broker's. The owner query of a LAN search answers, per
// device asked, whether it is bound, to whom, and whether to the user asking.
//
// Phone-call reminder of a device (/v5/vas/queryCallInfo, /api/am/phoneReminder/v3/modify): its owner's
// switch, time window and numbers to call, as the owner set them; a number is only added with the code the
// cloud sent to that number.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceEndpoints {

    /** A device as the cloud knows it. */
    public static final class Device {
        public final String uid;
        public volatile String sk;
        public volatile String name;
        /** user id of the owner, null while unbound */
        public volatile String ownerUserId;
        public volatile String bindType;
        /** "4G" for a SIM camera, "" otherwise */
        public volatile String netType = "";
        /** the model a device reported when it came online ("" when it did not) */
        public volatile String model = "";
        /** the firmware version a device reported when it came online ("" when it did not) */
        public volatile String version = "";
        public volatile long boundAt;
        public volatile boolean online;

        Device(String uid) {
            this.uid = uid;
        }
    }

    /** One request to the owner to release a device. */
    public static final class UnbindApplication {
        public final String deviceId;
        public final String applicantUserId;
        public final String contactPhone;
        public final String photoObjectKey;
        public final String remark;

        UnbindApplication(String deviceId, String applicantUserId, String contactPhone, String photoObjectKey, String remark) {
            this.deviceId = deviceId;
            this.applicantUserId = applicantUserId;
            this.contactPhone = contactPhone;
            this.photoObjectKey = photoObjectKey;
            this.remark = remark;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Device> DEVICES = new LinkedHashMap<>();
    /** bind token -> user id */
    private static final Map<String, String> TOKENS = new LinkedHashMap<>();
    /** bind token -> uid of the device that bound itself with it */
    private static final Map<String, String> TOKEN_DEVICES = new LinkedHashMap<>();
    /** photo object key -> device id */
    private static final Map<String, String> PHOTOS = new LinkedHashMap<>();
    /** account -> verification code for an unbind application */
    private static final Map<String, String> CODES = new LinkedHashMap<>();
    private static final List<UnbindApplication> APPLICATIONS = new ArrayList<>();
    /** photo object keys whose picture arrived */
    private static final java.util.Set<String> UPLOADED = new java.util.HashSet<>();
    /** uid -> the phone-call reminder its owner set: call_phone_switch, begin_time_str, end_time_str, phone_list_str */
    private static final Map<String, Map<String, String>> REMINDERS = new LinkedHashMap<>();

    private DeviceEndpoints() {
    }

    public static void register(CloudServer s) {
        s.route("POST", "/openapi/sdk/applyBindToken", DeviceEndpoints::applyBindToken);
        s.route("POST", "/openapi/sdk/declareBindToken", DeviceEndpoints::declareBindToken);
        s.route("POST", "/openapi/sdk/queryDeviceAccessProgress", DeviceEndpoints::sdkProgress);
        s.route("POST", "/openapi/sdk/deviceBindUnbind", DeviceEndpoints::sdkBindUnbind);
        s.route("POST", "/api/am/device/v3/bindUnbind", DeviceEndpoints::bindUnbind);
        s.route("POST", "/api/dm/device/v1/bind", DeviceEndpoints::lanBind);
        s.route("POST", "/api/dm/device/v3/applyBindToken", DeviceEndpoints::appApplyBindToken);
        s.route("POST", "/api/dm/device/v3/reportAppToken", DeviceEndpoints::reportAppToken);
        s.route("POST", "/api/dm/device/v3/queryBindDevice", DeviceEndpoints::queryBindDevice);
        s.route("POST", "/api/dm/device/v3/queryAccessProgress", DeviceEndpoints::accessProgress);
        s.route("POST", "/api/dm/device/v3/queryDeviceOnlineStatus", DeviceEndpoints::onlineStatus);
        s.route("POST", "/api/dm/device/v3/modifyDeviceNickname", DeviceEndpoints::nickname);
        s.route("POST", "/api/dm/device/v3/queryDeviceOwner", DeviceEndpoints::queryOwner);
        s.route("POST", "/api/am/deviceMqttConfig/v3/queryDeviceCluster", DeviceEndpoints::deviceCluster);
        s.route("POST", "/api/dm/unbind/v2/getVerifyCode", DeviceEndpoints::unbindCode);
        s.route("POST", "/api/dm/unbind/v2/getPhotoUploadUrl", DeviceEndpoints::photoUrl);
        s.route("*", "/standin/unbind/photo", DeviceEndpoints::photoUpload);
        s.route("POST", "/api/dm/unbind/v2/applyDeviceUnbind", DeviceEndpoints::applyUnbind);
        s.route("POST", "/v5/vas/queryCallInfo", DeviceEndpoints::queryCallInfo);
        s.route("POST", "/api/am/phoneReminder/v3/modify", DeviceEndpoints::modifyReminder);
    }

    // --- what other parts and the device stand-ins read and call ---

    /** The devices bound to a user, in the order they were bound. */
    public static synchronized List<Device> devicesOf(String userId) {
        List<Device> list = new ArrayList<>();
        for (Device d : DEVICES.values()) {
            if (userId != null && userId.equals(d.ownerUserId)) {
                list.add(d);
            }
        }
        list.sort((a, b) -> Long.compare(a.boundAt, b.boundAt));
        return list;
    }

    /** The device of a uid, or null when the cloud has never seen it. */
    public static synchronized Device device(String uid) {
        return DEVICES.get(uid);
    }

    /** Device side: the camera reached the cloud (joined a router, or a 4G camera on its SIM). */
    public static synchronized Device deviceOnline(String uid, String sk) {
        Device d = DEVICES.computeIfAbsent(uid, Device::new);
        if (sk != null && !sk.isEmpty()) {
            d.sk = sk;
        }
        d.online = true;
        // what the camera tells the cloud of itself: its model and firmware (as its P2P side reports them)
        standin.camera.StandInCamera camera = standin.camera.StandInCamera.find(uid);
        if (camera != null) {
            int f = camera.firmware;
            d.model = camera.model;
            d.version = String.format("V%d.%d.%d.%d", f >>> 24, (f >> 16) & 0xff, (f >> 8) & 0xff, f & 0xff);
        }
        return d;
    }

    /**
     * Device side: a camera that read the bind token from the QR code on the phone (or a 4G camera given
     * one) comes online and reports itself with that token; the app then finds it by the token
     * (queryBindDevice) and binds it. Returns false when the cloud never gave out that token.
     */
    public static synchronized boolean deviceOnlineWithToken(String uid, String sk, String bindToken, String netType) {
        if (!TOKENS.containsKey(bindToken)) {
            return false;
        }
        Device d = deviceOnline(uid, sk);
        d.netType = netType == null ? "" : netType;
        TOKEN_DEVICES.put(bindToken, uid);
        return true;
    }

    /** The unbind applications made so far, oldest first. */
    public static synchronized List<UnbindApplication> unbindApplications() {
        return new ArrayList<>(APPLICATIONS);
    }

    // --- endpoints ---

    private static synchronized Object applyBindToken(CloudServer.Call c) {
        String user = AccountEndpoints.signedInUserId();
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        return CloudServer.ok("bindToken", newToken(user));
    }

    private static synchronized Object appApplyBindToken(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        return CloudServer.ok("bind_token", newToken(user));
    }

    private static String newToken(String user) {
        String token = String.format("%016x", RANDOM.nextLong());
        TOKENS.put(token, user);
        return token;
    }

    private static synchronized Object reportAppToken(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        String token = c.field("bind_token");
        if (token.isEmpty()) {
            return CloudServer.error("E_000_001", "bind_token missing");
        }
        String owner = TOKENS.get(token);
        if (owner != null && !owner.equals(user)) {
            return CloudServer.error("E_006_117", "bind token taken");
        }
        TOKENS.put(token, user);
        return CloudServer.ok();
    }

    private static synchronized Object queryBindDevice(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        String token = c.field("bind_token");
        if (!user.equals(TOKENS.get(token))) {
            return CloudServer.error("E_006_118", "unknown bind token");
        }
        JsonObject r = CloudServer.ok();
        Device d = DEVICES.get(TOKEN_DEVICES.get(token));
        if (d != null) {
            // the camera that reported itself with this token
            JsonObject body = new JsonObject();
            body.addProperty("device_id", d.uid);
            body.addProperty("device_pwd", d.sk);
            r.add("body_info", body);
        }
        return r;
    }

    private static synchronized Object onlineStatus(CloudServer.Call c) {
        if (AccountEndpoints.userIdOf(c) == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        Device d = DEVICES.get(c.field("device_id"));
        return CloudServer.ok("onlineStatus", d != null && d.online);
    }

    /** The MQTT cluster of each device asked (header.device_list): the one broker of this stand-in. */
    private static synchronized Object deviceCluster(CloudServer.Call c) {
        if (AccountEndpoints.userIdOf(c) == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        JsonObject header = c.json().has("header") && c.json().get("header").isJsonObject() ? c.json().getAsJsonObject("header") : new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement id : header.has("device_list") ? header.getAsJsonArray("device_list") : new JsonArray()) {
            JsonObject a = new JsonObject();
            a.addProperty("device_id", id.getAsString());
            a.addProperty("url", MqttEndpoints.clusterAddress());
            a.addProperty("cluster_id", "1");
            a.addProperty("mongoClusterId", "1");
            list.add(a);
        }
        return CloudServer.ok("device_mqtt_address", list);
    }

    private static synchronized Object declareBindToken(CloudServer.Call c) {
        String token = c.field("bindToken");
        if (!TOKENS.containsKey(token)) {
            return CloudServer.error("E_006_118", "unknown bind token");
        }
        return CloudServer.ok("bindToken", token);
    }

    private static synchronized Object sdkProgress(CloudServer.Call c) {
        Device d = DEVICES.get(c.field("deviceId"));
        JsonObject data = new JsonObject();
        data.addProperty("progress", d != null && d.online ? "0" : "1");
        return CloudServer.ok("data", data);
    }

    private static synchronized Object sdkBindUnbind(CloudServer.Call c) {
        String user = AccountEndpoints.signedInUserId();
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        JsonObject r = bindOrUnbind(user, c.field("operation"), c.field("deviceId"), c.field("deviceSk"),
                c.field("deviceName"), c.field("bindType"));
        return r;
    }

    /**
     * Owners of the devices a LAN search found: the uids of header.device_list answer in belvirex_devices, the
     * aliLV_devices (product_key, device_name) in aliLV_devices; a device the cloud does not know is unbound.
     */
    private static synchronized Object queryOwner(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        JsonObject body = c.json();
        JsonObject r = CloudServer.ok();
        JsonArray own = new JsonArray();
        JsonElement list = body.has("header") && body.get("header").isJsonObject()
                ? body.getAsJsonObject("header").get("device_list") : null;
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = ownerOf(e.getAsString(), user);
                o.addProperty("device_id", e.getAsString());
                own.add(o);
            }
        }
        r.add("belvirex_devices", own);
        JsonArray ali = new JsonArray();
        JsonElement aliList = body.get("aliLV_devices");
        if (aliList != null && aliList.isJsonArray()) {
            for (JsonElement e : aliList.getAsJsonArray()) {
                JsonObject asked = e.getAsJsonObject();
                String name = asked.has("device_name") ? asked.get("device_name").getAsString() : "";
                JsonObject o = ownerOf(name, user);
                o.addProperty("device_name", name);
                o.add("product_key", asked.get("product_key"));
                ali.add(o);
            }
        }
        r.add("aliLV_devices", ali);
        return r;
    }

    private static JsonObject ownerOf(String uid, String user) {
        Device d = DEVICES.get(uid);
        boolean bound = d != null && d.ownerUserId != null;
        JsonObject o = new JsonObject();
        o.addProperty("device_bound", String.valueOf(bound));
        o.addProperty("bindByCurUser", String.valueOf(bound && user.equals(d.ownerUserId)));
        o.addProperty("sharedself", false);
        if (bound) {
            String owner = AccountEndpoints.accountOf(d.ownerUserId);
            o.addProperty("owner_phone", owner);
            o.addProperty("owner_account", owner);
            o.addProperty("owner_user_id", d.ownerUserId);
        }
        return o;
    }

    private static synchronized Object bindUnbind(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        return bindOrUnbind(user, c.field("operation"), c.field("device_id"), c.field("device_sk"),
                c.field("device_name"), c.field("bind_type"));
    }

    private static JsonObject bindOrUnbind(String user, String operation, String uid, String sk, String name, String bindType) {
        if (uid.isEmpty()) {
            return CloudServer.error("E_000_001", "device_id missing");
        }
        Device d = DEVICES.get(uid);
        if ("1".equals(operation)) {
            if (d == null && HomeEndpoints.unbindFileDevice(user, uid)) {
                return CloudServer.ok();
            }
            if (d == null || !user.equals(d.ownerUserId)) {
                return CloudServer.error("E_006_022", "device not bound to you");
            }
            d.ownerUserId = null;
            return CloudServer.ok();
        }
        if (d == null || !d.online) {
            return CloudServer.error("E_006_037", "device not online");
        }
        if (d.ownerUserId != null) {
            return ownedError(d, user);
        }
        // the key the camera reports, or the one a wired camera's page derives from its id and the account
        if (d.sk != null && !sk.isEmpty() && !d.sk.equals(sk) && !sk.equals(derivedKey(uid, user))) {
            return CloudServer.error("E_006_020", "device key does not match");
        }
        bind(d, user, name, bindType);
        return CloudServer.ok();
    }

    /** HMAC-SHA256 of device id + user id, keyed by the first 16 characters of the device id, in upper-case hex. */
    private static String derivedKey(String uid, String user) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(uid.substring(0, Math.min(16, uid.length())).getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((uid + user).getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ownedError(Device d, String user) {
        if (user.equals(d.ownerUserId)) {
            return CloudServer.error("E_006_116", "device already in your list");
        }
        String owner = AccountEndpoints.accountOf(d.ownerUserId);
        JsonObject e = CloudServer.error("E_006_021", owner == null ? "" : owner);
        JsonObject body = new JsonObject();
        body.addProperty("bound_phone", owner);
        body.addProperty("owner_account", owner);
        body.addProperty("owner_user_id", d.ownerUserId);
        e.add("body_info", body);
        e.addProperty("owner_account", owner);
        e.addProperty("owner_user_id", d.ownerUserId);
        return e;
    }

    private static void bind(Device d, String user, String name, String bindType) {
        d.ownerUserId = user;
        d.name = name == null || name.isEmpty() ? d.uid : name;
        d.bindType = bindType;
        d.boundAt = System.currentTimeMillis();
    }

    private static synchronized Object lanBind(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.errorV2("E_000_003");
        }
        JsonObject r = bindOrUnbind(user, "0", c.field("device_id"), "", c.field("device_name"), "2");
        String code = r.get("error_code").getAsString();
        JsonObject v2 = new JsonObject();
        // the old API's answer is flat: error_no, error_msg and, when bound by someone else, body_info
        if ("0".equals(code)) {
            v2.addProperty("error_no", "0");
            v2.addProperty("error_msg", "");
            return v2;
        }
        // the old API's code for "bound by someone else"
        v2.addProperty("error_no", "E_006_021".equals(code) ? "441" : code);
        v2.addProperty("error_msg", r.get("error_msg").getAsString());
        if (r.has("body_info")) {
            v2.add("body_info", r.get("body_info"));
        }
        return v2;
    }

    private static Object accessProgress(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        Device d = device(c.field("device_id"));
        JsonObject r = CloudServer.ok();
        // "0": online and free to bind (or already yours), "1": not online yet; bound by someone else is
        // the bind error E_006_021 with the owner
        if (d != null && d.ownerUserId != null && !d.ownerUserId.equals(user)) {
            JsonObject e = ownedError(d, user);
            // the id of this user's request to the owner to share it, while one waits (not under this class's lock:
            // the share stand-in asks this class for devices under its own)
            for (ShareEndpoints.Application a : ShareEndpoints.applications()) {
                if (a.deviceId.equals(d.uid) && a.userId.equals(user)) {
                    e.addProperty("msg_id", a.msgId);
                }
            }
            return e;
        }
        r.addProperty("progress", d == null || !d.online ? "1" : "0");
        return r;
    }

    private static synchronized Object nickname(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        Device d = DEVICES.get(c.field("device_id"));
        String name = c.field("alias_name").trim();
        if (d == null && !name.isEmpty() && HomeEndpoints.renameFileDevice(user, c.field("device_id"), name)) {
            return CloudServer.ok();
        }
        if (d == null || !user.equals(d.ownerUserId)) {
            return CloudServer.error("E_006_022", "device not bound to you");
        }
        if (name.isEmpty()) {
            return CloudServer.error("E_000_001", "alias_name missing");
        }
        d.name = name;
        return CloudServer.ok();
    }

    /** The reminder of a device the user owns (a device never set calls nobody, all day), or null. */
    private static Map<String, String> reminderOf(CloudServer.Call c, String user) {
        String uid = c.field("device_id");
        Device d = DEVICES.get(uid);
        // a device bound through the app, or one the data file gives the user's account
        String fileAccount = HomeEndpoints.fileDeviceAccount(uid);
        boolean fileOwner = fileAccount != null && fileAccount.equals(AccountEndpoints.accountOf(user));
        if (!fileOwner && (d == null || !user.equals(d.ownerUserId))) {
            return null;
        }
        return REMINDERS.computeIfAbsent(uid, k -> {
            Map<String, String> r = new LinkedHashMap<>();
            r.put("call_phone_switch", "close");
            r.put("begin_time_str", "00:00");
            r.put("end_time_str", "23:59");
            r.put("phone_list_str", "");
            return r;
        });
    }

    private static synchronized Object queryCallInfo(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        Map<String, String> r = reminderOf(c, user);
        return r == null ? CloudServer.error("E_006_022", "device not bound to you") : CloudServer.ok("data", r);
    }

    private static synchronized Object modifyReminder(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        Map<String, String> r = reminderOf(c, user);
        if (r == null) {
            return CloudServer.error("E_006_022", "device not bound to you");
        }
        String added = c.field("add_phone");
        if (!added.isEmpty() && !AccountEndpoints.codeSentTo(added, c.field("verify_code"))) {
            return CloudServer.error("E_006_007", "wrong code");
        }
        for (String key : new String[]{"call_phone_switch", "begin_time_str", "end_time_str", "phone_list_str"}) {
            if (c.json().has(key)) {
                r.put(key, c.field(key));
            }
        }
        return CloudServer.ok(r);
    }

    private static synchronized Object unbindCode(CloudServer.Call c) {
        String account = c.field("phone_no").isEmpty() ? c.field("email") : c.field("phone_no");
        if (account.isEmpty()) {
            return CloudServer.error("E_000_001", "phone_no or email missing");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(account, code);
        AccountEndpoints.codeSent(code);
        System.out.println("[cloud stand-in] unbind verification code for " + account + ": " + code);
        return CloudServer.ok();
    }

    /** The last unbind verification code sent to an account, or null. */
    public static synchronized String unbindCodeOf(String account) {
        return CODES.get(account);
    }

    private static boolean codeOk(CloudServer.Call c) {
        String code = c.field("verify_code");
        return !code.isEmpty() && code.equals(CODES.get(c.field("contact_phone")));
    }

    private static synchronized Object photoUrl(CloudServer.Call c) {
        if (AccountEndpoints.userIdOf(c) == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        if (!codeOk(c)) {
            return CloudServer.error("E_006_007", "wrong verification code");
        }
        String key = "unbind/" + c.field("device_id") + "/" + String.format("%08x", RANDOM.nextInt()) + "-" + c.field("file_name");
        PHOTOS.put(key, c.field("device_id"));
        JsonObject r = CloudServer.ok();
        r.addProperty("upload_url", CloudServer.start().baseUrl() + "standin/unbind/photo?key="
                + java.net.URLEncoder.encode(key, java.nio.charset.StandardCharsets.UTF_8));
        r.addProperty("photo_object_key", key);
        return r;
    }

    private static synchronized Object photoUpload(CloudServer.Call c) {
        String key = c.query("key");
        if (key == null || !PHOTOS.containsKey(key) || c.bodyBytes().length == 0) {
            c.status(400);
            return "";
        }
        UPLOADED.add(key);
        return "";
    }

    private static synchronized Object applyUnbind(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        String uid = c.field("device_id");
        Device d = DEVICES.get(uid);
        if (d == null || d.ownerUserId == null) {
            return CloudServer.error("E_006_022", "device not bound");
        }
        if (user.equals(d.ownerUserId)) {
            return CloudServer.error("E_006_116", "device already in your list");
        }
        if (!codeOk(c)) {
            return CloudServer.error("E_006_007", "wrong verification code");
        }
        String photo = c.field("photo_object_key");
        if (!uid.equals(PHOTOS.get(photo)) || !UPLOADED.contains(photo)) {
            return CloudServer.error("E_000_001", "photo of the device missing");
        }
        APPLICATIONS.add(new UnbindApplication(uid, user, c.field("contact_phone"), photo, c.field("remark")));
        return CloudServer.ok();
    }
}
