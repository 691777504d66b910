// Stand-in for the app's cloud API (a server, not rebuilt): the device-setting part of it, from
// in-memory state built by the requests. Sharing a device (count check, share, change, remove,
// the shared users' list, a user's request to be shared with and its withdrawal), handing a device
// over to another account, the screen picture upload of a doorbell with a display, the user's
// devices that take video calls, and the Ali user centre's sharing calls. Accounts come from
// AccountEndpoints, device owners from DeviceEndpoints.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ShareEndpoints {

    /** A device is shared with at most this many accounts. */
    public static final int MAX_SHARES = 5;

    /** One account a device is shared with. */
    public static final class Share {
        public final String userId;
        public final String account;
        public volatile String permissions;
        /** "0" until the user accepts it, "1" after. */
        public volatile String operation = "0";

        Share(String userId, String account, String permissions) {
            this.userId = userId;
            this.account = account;
            this.permissions = permissions;
        }
    }

    /** A user's request to the owner to share a device, until it is answered or withdrawn. */
    public static final class Application {
        public final String msgId;
        public final String deviceId;
        public final String userId;

        Application(String msgId, String deviceId, String userId) {
            this.msgId = msgId;
            this.deviceId = deviceId;
            this.userId = userId;
        }
    }

    /** device id -> account -> share */
    private static final Map<String, Map<String, Share>> SHARES = new HashMap<>();
    /** device id -> accounts it was shared with once and no longer is */
    private static final Map<String, Set<String>> FORMER = new HashMap<>();
    private static final Map<String, Application> APPLICATIONS = new LinkedHashMap<>();
    /** object key -> picture uploaded for a device's screen */
    private static final Map<String, byte[]> SCREEN_PICTURES = new HashMap<>();
    /** iot id -> identity -> account (Ali devices) */
    private static final Map<String, Map<String, String>> ALI_BINDINGS = new HashMap<>();

    private ShareEndpoints() {
    }

    public static void register(CloudServer s) {
        s.route("POST", "/api/am/deviceShare/v3/count", ShareEndpoints::count);
        s.route("POST", "/api/am/deviceShare/v3/share", c -> share(c, true));
        s.route("POST", "/api/am/deviceShare/v4/share", c -> share(c, "1".equals(c.field("share_confirm"))));
        s.route("POST", "/api/am/deviceShare/v3/queryUsers", ShareEndpoints::queryUsers);
        s.route("POST", "/api/am/deviceShare/v4/apply", ShareEndpoints::apply);
        s.route("POST", "/api/am/deviceShare/v4/cancel", ShareEndpoints::cancel);
        s.route("POST", "/api/am/deviceShare/v4/shareDelete", ShareEndpoints::quit);
        s.route("POST", "/api/am/user/v3/getIdentityByAccount", c -> {
            if (AccountEndpoints.userIdOf(c) == null) {
                return CloudServer.error("E_000_003", "illegal token");
            }
            return HomeEndpoints.userIdOfAccount(c.field("account")) == null
                    ? CloudServer.error("E_006_029", "account not registered") : CloudServer.ok();
        });
        s.route("POST", "/api/am/device/v3/transfer", ShareEndpoints::transfer);
        s.route("POST", "/api/da/screen/v3/applyPhotoUploadUrl", c -> applyPhotoUrl(s, c));
        s.route("PUT", "/standin/screen/photo", ShareEndpoints::putPhoto);
        s.route("POST", "/api/da/screen/v3/queryDeviceScreenImage", ShareEndpoints::queryScreenImage);
        s.route("POST", "/v5/am/queryUserVideoDevice", ShareEndpoints::videoDevices);
        s.route("POST", "/uc/shareDevicesAndScenes", ShareEndpoints::aliShare);
        s.route("POST", "/uc/listBindingByDev", ShareEndpoints::aliList);
        s.route("POST", "/uc/unbindByManager", ShareEndpoints::aliUnbind);
    }

    /** The shares of a device, in the order they were made. */
    public static synchronized List<Share> sharesOf(String deviceId) {
        Map<String, Share> m = SHARES.get(deviceId);
        return m == null ? new ArrayList<>() : new ArrayList<>(m.values());
    }

    /** The shared user accepts (the invitation arrives to them over MQTT). */
    public static synchronized void accept(String deviceId, String account) {
        Map<String, Share> m = SHARES.get(deviceId);
        Share share = m == null ? null : m.get(account);
        if (share != null) {
            share.operation = "1";
        }
    }

    public static synchronized List<Application> applications() {
        return new ArrayList<>(APPLICATIONS.values());
    }

    /** The picture uploaded under an object key, or null. */
    public static synchronized byte[] screenPicture(String key) {
        return SCREEN_PICTURES.get(key);
    }

    /** null when the caller owns the device, else the error to answer. */
    private static JsonObject ownerError(String user, String deviceId) {
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        DeviceEndpoints.Device d = DeviceEndpoints.device(deviceId);
        String fileAccount = deviceId == null ? null : HomeEndpoints.fileDeviceAccount(deviceId);
        boolean fileOwner = fileAccount != null && fileAccount.equals(AccountEndpoints.accountOf(user));
        if (!fileOwner && (d == null || !user.equals(d.ownerUserId))) {
            return CloudServer.error("E_006_022", "device not bound to you");
        }
        return null;
    }

    /** null when account may get a new share of the device, else the error to answer. */
    private static JsonObject targetError(String user, String deviceId, String account) {
        String target = HomeEndpoints.userIdOfAccount(account);
        if (target == null) {
            return CloudServer.error("E_006_029", "account not registered");
        }
        if (target.equals(user)) {
            return CloudServer.error("E_006_065", "cannot share with yourself");
        }
        Map<String, Share> m = SHARES.get(deviceId);
        if (m != null && m.containsKey(account)) {
            return CloudServer.error("E_006_076", "already shared with this account");
        }
        if (m != null && m.size() >= MAX_SHARES) {
            return CloudServer.error("E_006_071", "a device is shared with at most " + MAX_SHARES + " accounts");
        }
        return null;
    }

    private static synchronized Object count(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        String deviceId = c.field("device_id");
        JsonObject e = ownerError(user, deviceId);
        if (e == null) {
            e = targetError(user, deviceId, c.field("share_user"));
        }
        return e != null ? e : CloudServer.ok();
    }

    /**
     * operation "0" shares, "1" changes the permissions, "2" removes (the app's codes). A first share with an
     * account the device was shared with before needs confirming (E_009_003) unless confirmed.
     */
    private static synchronized Object share(CloudServer.Call c, boolean confirmed) {
        String user = AccountEndpoints.userIdOf(c);
        String deviceId = c.field("device_id");
        String account = c.field("share_user");
        String operation = c.field("operation");
        JsonObject e = ownerError(user, deviceId);
        if (e != null) {
            return e;
        }
        Map<String, Share> m = SHARES.computeIfAbsent(deviceId, k -> new LinkedHashMap<>());
        switch (operation) {
            case "0": {
                e = targetError(user, deviceId, account);
                if (e != null) {
                    return e;
                }
                Set<String> former = FORMER.get(deviceId);
                if (!confirmed && former != null && former.contains(account)) {
                    return CloudServer.error("E_009_003", "shared with this account before");
                }
                m.put(account, new Share(HomeEndpoints.userIdOfAccount(account), account, c.field("share_permissions")));
                // the cloud tells the account of the invitation: a system message it answers
                String name = HomeEndpoints.devicesOf(user).stream().filter(d -> d.uid.equals(deviceId)).map(d -> d.name).findFirst().orElse(deviceId);
                MessageEndpoints.addSystemMessageTo(account, "1", AccountEndpoints.accountOf(user) + " shares " + name + " with you",
                        deviceId, name, AccountEndpoints.accountOf(user), "");
                if (former != null) {
                    former.remove(account);
                }
                JsonObject r = CloudServer.ok();
                r.addProperty("isDncrypt", 0);
                return r;
            }
            case "1": {
                Share share = m.get(account);
                if (share == null) {
                    return CloudServer.error("E_006_002", "not shared with this account");
                }
                share.permissions = c.field("share_permissions");
                return CloudServer.ok();
            }
            case "2": {
                if (m.remove(account) == null) {
                    return CloudServer.error("E_006_002", "not shared with this account");
                }
                FORMER.computeIfAbsent(deviceId, k -> new HashSet<>()).add(account);
                return CloudServer.ok();
            }
            default:
                return CloudServer.error("E_000_001", "unknown operation " + operation);
        }
    }

    private static synchronized Object queryUsers(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        String deviceId = c.field("device_id");
        JsonObject e = ownerError(user, deviceId);
        if (e != null) {
            return e;
        }
        JsonArray list = new JsonArray();
        for (Share share : sharesOf(deviceId)) {
            JsonObject o = new JsonObject();
            o.addProperty("share_user_id", share.userId);
            o.addProperty("share_user_phone", share.account);
            o.addProperty("share_permissions", share.permissions);
            o.addProperty("operation", share.operation);
            list.add(o);
        }
        return CloudServer.ok("share_info", list);
    }

    private static synchronized Object apply(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        String deviceId = c.field("device_id");
        DeviceEndpoints.Device d = DeviceEndpoints.device(deviceId);
        if (d == null || d.ownerUserId == null) {
            return CloudServer.error("E_006_022", "the device has no owner");
        }
        Application a = new Application(UUID.randomUUID().toString(), deviceId, user);
        APPLICATIONS.put(a.msgId, a);
        JsonObject r = CloudServer.ok();
        r.addProperty("data", a.msgId);
        return r;
    }

    private static synchronized Object cancel(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        Application a = APPLICATIONS.get(c.field("msgId"));
        if (a == null || !user.equals(a.userId)) {
            return CloudServer.error("E_006_002", "no such request");
        }
        APPLICATIONS.remove(a.msgId);
        return CloudServer.ok();
    }

    /** The shared user removes a device shared with them. */
    private static synchronized Object quit(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        String deviceId = c.field("device_id");
        Map<String, Share> m = SHARES.get(deviceId);
        String account = AccountEndpoints.accountOf(user);
        if (m == null || account == null || m.remove(account) == null) {
            return CloudServer.error("E_006_002", "not shared with this account");
        }
        return CloudServer.ok();
    }

    /** The owner hands the device over; its shares end with the old owner. */
    private static synchronized Object transfer(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        String deviceId = c.field("device_id");
        JsonObject e = ownerError(user, deviceId);
        if (e != null) {
            return e;
        }
        String target = HomeEndpoints.userIdOfAccount(c.field("target_account"));
        if (target == null) {
            return CloudServer.error("E_006_029", "account not registered");
        }
        if (target.equals(user)) {
            return CloudServer.error("E_006_065", "the device is already yours");
        }
        if (DeviceEndpoints.device(deviceId) != null) {
            DeviceEndpoints.device(deviceId).ownerUserId = target;
        } else {
            HomeEndpoints.moveFileDevice(deviceId, c.field("target_account"));
        }
        SHARES.remove(deviceId);
        FORMER.remove(deviceId);
        return CloudServer.ok();
    }

    private static synchronized Object applyPhotoUrl(CloudServer s, CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        JsonObject e = ownerError(user, c.field("device_id"));
        if (e != null) {
            return e;
        }
        String key = c.field("device_id") + "/" + UUID.randomUUID() + "-" + c.field("file_name");
        JsonObject r = CloudServer.ok();
        r.addProperty("upload_url", s.baseUrl() + "standin/screen/photo?key=" + key);
        r.addProperty("photo_object_key", key);
        return r;
    }

    private static synchronized Object putPhoto(CloudServer.Call c) {
        String key = c.query("key");
        if (key == null || key.isEmpty() || c.bodyBytes().length == 0) {
            c.status(400);
            return "no picture";
        }
        SCREEN_PICTURES.put(key, c.bodyBytes());
        return "";
    }

    private static synchronized Object queryScreenImage(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        String deviceId = c.field("device_id");
        JsonObject e = ownerError(user, deviceId);
        if (e != null) {
            return e;
        }
        String latest = null;
        for (String key : SCREEN_PICTURES.keySet()) {
            if (key.startsWith(deviceId + "/")) {
                latest = key;
            }
        }
        JsonObject r = CloudServer.ok();
        r.addProperty("photo_object_key", latest);
        return r;
    }

    /** The user's own devices, which can all take a video call from a doorbell. */
    private static synchronized Object videoDevices(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        JsonArray list = new JsonArray();
        for (DeviceEndpoints.Device d : DeviceEndpoints.devicesOf(user)) {
            JsonObject o = new JsonObject();
            o.addProperty("deviceId", d.uid);
            o.addProperty("nickName", d.name);
            list.add(o);
        }
        return CloudServer.ok("data", list);
    }

    /* ---------------- Ali user centre (IoT API envelope: code, message, data) ---------------- */

    private static JsonObject aliParams(CloudServer.Call c) {
        JsonElement p = c.json().get("params");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject iot(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static synchronized Object aliShare(CloudServer.Call c) {
        JsonObject p = aliParams(c);
        String account = str(p, "accountAttr");
        String identity = AccountEndpoints.userIdOfAccount(account);
        if (identity == null) {
            return iot(2064, "account not exist", new com.google.gson.JsonPrimitive(account));
        }
        JsonElement ids = p.get("iotIdList");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                ALI_BINDINGS.computeIfAbsent(id.getAsString(), k -> new LinkedHashMap<>()).put(identity, account);
            }
        }
        return iot(200, "success", null);
    }

    private static synchronized Object aliList(CloudServer.Call c) {
        Map<String, String> bound = ALI_BINDINGS.get(str(aliParams(c), "iotId"));
        JsonArray list = new JsonArray();
        if (bound != null) {
            for (Map.Entry<String, String> en : bound.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("identityId", en.getKey());
                o.addProperty("identityAlias", en.getValue());
                o.addProperty("owned", 0);
                list.add(o);
            }
        }
        // the platform's page of bindings: its list under "data"
        JsonObject page = new JsonObject();
        page.addProperty("total", list.size());
        page.addProperty("pageNo", 1);
        page.addProperty("pageSize", 100);
        page.add("data", list);
        return iot(200, "success", page);
    }

    private static synchronized Object aliUnbind(CloudServer.Call c) {
        JsonObject p = aliParams(c);
        Map<String, String> bound = ALI_BINDINGS.get(str(p, "iotId"));
        if (bound == null || bound.remove(str(p, "targetIdentityId")) == null) {
            return iot(2065, "not bound", null);
        }
        return iot(200, "success", null);
    }
}
