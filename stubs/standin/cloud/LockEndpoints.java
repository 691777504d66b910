// Stand-in for the smart-lock part of the app's cloud (helper "locks"): binding a lock to the user who
// paired it, the lock's users and their credentials (password, fingerprint, face, palm vein, card, each
// with the number the lock gave it), temporary/visitor passwords the platform generates (or a camera lock makes and reports), the lock's
// reported settings (volume, pick-proof alarm, battery, firmware) and its clock. A bound lock is also
// one of the user's devices (DeviceEndpoints), so the home list shows it. State is in memory per
// lock uid and computed from the requests; nothing is canned. A temporary password is valid from its
// effective time to its expiry (status 0), after that it counts as expired (status 1).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class LockEndpoints {

    /** One credential of a lock user. */
    static final class Credential {
        long id;
        int pwdId;
        int type;
        int fingerType;
        String createTime;
    }

    /** One lock user. */
    static final class User {
        long id;
        String name;
        int number;
        int type;
        String createTime;
        String updateTime;
        final List<Credential> credentials = new ArrayList<>();
    }

    /** One temporary password. */
    static final class TempPwd {
        long id;
        int lockId;
        String buzSn;
        String pwd;
        int type;
        long effective;
        long expired;
        String startTime;
        String endTime;
        String week;
        String month;
        String createTime;
    }

    /** A lock as the cloud knows it. */
    public static final class Lock {
        public final String uid;
        public volatile String ownerUserId;
        public volatile String mac;
        public volatile String name;
        public volatile int firmwareVer;
        public volatile String volume = "";
        public volatile String pickProof = "";
        public volatile String battery = "";
        public volatile long confirmedTime;
        final List<User> users = new ArrayList<>();
        final List<TempPwd> tempPwds = new ArrayList<>();
        int nextUserNumber = 1;
        int nextTempLockId = 1;

        Lock(String uid) {
            this.uid = uid;
        }
    }

    private static final Map<String, Lock> locks = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(5000);
    private static final SecureRandom RANDOM = new SecureRandom();

    private LockEndpoints() {
    }

    /** The lock with this uid, null while no request named it. */
    public static Lock lock(String uid) {
        return locks.get(uid);
    }

    private static Lock lockOf(CloudServer.Call c) {
        String uid = c.field("device_id");
        return locks.computeIfAbsent(uid, Lock::new);
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static long number(CloudServer.Call c, String name) {
        String v = c.field(name);
        if (v.isEmpty()) {
            return 0;
        }
        return (long) Double.parseDouble(v);
    }

    static void register(CloudServer s) {
        s.route("POST", "/api/dm/smartLock/v1/bindDevice", LockEndpoints::bind);
        s.route("POST", "/api/dm/smartLock/v1/unbindDevice", LockEndpoints::unbind);
        s.route("POST", "/api/dm/smartLock/v1/queryDeviceOwner", LockEndpoints::owner);
        s.route("POST", "/api/dm/smartLock/v1/user/list", LockEndpoints::userList);
        s.route("POST", "/api/dm/smartLock/v1/user/info", LockEndpoints::userInfo);
        s.route("POST", "/api/dm/smartLock/v1/user/add", LockEndpoints::addUser);
        s.route("POST", "/api/dm/smartLock/v1/user/update", LockEndpoints::updateUser);
        s.route("POST", "/api/dm/smartLock/v1/user/delete", LockEndpoints::deleteUser);
        s.route("POST", "/api/dm/smartLock/v1/pwd/add", LockEndpoints::addCredential);
        s.route("POST", "/api/dm/smartLock/v1/pwd/delete", LockEndpoints::deleteCredential);
        s.route("POST", "/api/dm/smartLock/v1/pwd/sync", LockEndpoints::syncCredentials);
        s.route("POST", "/api/dm/smartLock/v1/tempPwd/list", LockEndpoints::tempList);
        s.route("POST", "/api/dm/smartLock/v1/tempPwd/add", LockEndpoints::addTemp);
        s.route("POST", "/api/dm/smartLock/v1/tempPwd/delete", LockEndpoints::deleteTemp);
        s.route("POST", "/api/dm/smartLock/v1/tempPwd/effectCount", c -> CloudServer.ok("count", effectCount(lockOf(c))));
        s.route("POST", "/api/dm/smartLock/v1/tempPwd/shareUrl", LockEndpoints::shareUrl);
        s.route("GET", "/standin/lock/share", c -> "<html><body><p>" + c.query("pwd") + "</p></body></html>");
        s.route("POST", "/api/dm/smartLock/v1/time/query", c -> CloudServer.ok("serverTime", System.currentTimeMillis() / 1000));
        s.route("POST", "/api/dm/smartLock/v1/time/confirm", c -> {
            lockOf(c).confirmedTime = number(c, "server_time");
            return CloudServer.ok();
        });
        s.route("POST", "/api/dm/smartLock/v1/setting/report", c -> {
            // a report carries what changed: firmware -1 and fields left out keep what the cloud has
            Lock l = lockOf(c);
            l.firmwareVer = number(c, "firmware_ver") < 0 ? l.firmwareVer : (int) number(c, "firmware_ver");
            if (DeviceEndpoints.device(l.uid) != null) {
                DeviceEndpoints.device(l.uid).version = String.valueOf(l.firmwareVer);
            }
            l.volume = c.field("volume").isEmpty() ? l.volume : c.field("volume");
            l.pickProof = c.field("pick_proof").isEmpty() ? l.pickProof : c.field("pick_proof");
            l.battery = c.field("ele_quantity").isEmpty() ? l.battery : c.field("ele_quantity");
            return CloudServer.ok();
        });
    }

    private static synchronized Object bind(CloudServer.Call c) {
        String user = c.field("user_id");
        Lock l = lockOf(c);
        if (l.ownerUserId != null) {
            return l.ownerUserId.equals(user) ? CloudServer.error("E_006_116", "already in your list")
                    : CloudServer.error("E_006_021", java.util.Objects.toString(AccountEndpoints.accountOf(l.ownerUserId), ""));
        }
        l.ownerUserId = user;
        l.mac = c.field("mac");
        l.name = c.field("device_name");
        l.firmwareVer = (int) number(c, "firmware_ver");
        l.volume = c.field("volume");
        l.pickProof = c.field("pick_proof");
        l.battery = c.field("battery");
        // the lock is one of the account's devices from now on: the home list shows it
        DeviceEndpoints.Device d = DeviceEndpoints.deviceOnline(l.uid, null);
        d.ownerUserId = user;
        d.name = l.name;
        d.model = c.field("model");
        d.boundAt = System.currentTimeMillis();
        d.version = String.valueOf(l.firmwareVer);
        // what the lock reported at pairing is part of the device's record (its detail carries it)
        synchronized (SettingsEndpoints.class) {
            // the lock reports its mac as bare digits; the record keeps the Bluetooth address form
            SettingsEndpoints.properties(l.uid).addProperty("mac_address", l.mac.replaceAll("(..)(?!$)", "$1:"));
            SettingsEndpoints.properties(l.uid).addProperty("mbq_pair_code", c.field("pair_code"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("device_id", l.uid);
        body.addProperty("device_name", l.name);
        return CloudServer.ok("body_info", body);
    }

    private static synchronized Object unbind(CloudServer.Call c) {
        Lock l = lockOf(c);
        if (l.ownerUserId == null || !l.ownerUserId.equals(c.field("user_id"))) {
            return CloudServer.error("E_006_020", "not the owner");
        }
        locks.remove(l.uid);
        DeviceEndpoints.Device d = DeviceEndpoints.device(l.uid);
        if (d != null) {
            d.ownerUserId = null;
        }
        return CloudServer.ok();
    }

    private static Object owner(CloudServer.Call c) {
        Lock l = lockOf(c);
        JsonArray list = new JsonArray();
        JsonObject o = new JsonObject();
        boolean bound = l.ownerUserId != null;
        o.addProperty("device_bound", String.valueOf(bound));
        o.addProperty("bindByCurUser", String.valueOf(bound && l.ownerUserId.equals(c.field("user_id"))));
        o.addProperty("owner_user_id", bound ? l.ownerUserId : "");
        o.addProperty("owner_phone", bound ? java.util.Objects.toString(AccountEndpoints.accountOf(l.ownerUserId), "") : "");
        list.add(o);
        return CloudServer.ok("belvirex_devices", list);
    }

    private static JsonObject userJson(String uid, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("smartLockUserId", u.id);
        o.addProperty("uid", uid);
        o.addProperty("userName", u.name);
        o.addProperty("userNumber", u.number);
        o.addProperty("type", u.type);
        o.addProperty("createTime", u.createTime);
        o.addProperty("updateTime", u.updateTime);
        JsonArray prints = new JsonArray();
        for (Credential cr : u.credentials) {
            JsonObject p = new JsonObject();
            p.addProperty("smartLockFingerprintId", cr.id);
            p.addProperty("lockUserId", u.id);
            p.addProperty("pwdId", cr.pwdId);
            p.addProperty("type", cr.type);
            p.addProperty("fingerType", cr.fingerType);
            p.addProperty("createTime", cr.createTime);
            p.addProperty("updateTime", cr.createTime);
            p.addProperty("lastModifyTime", cr.createTime);
            prints.add(p);
        }
        o.add("smartLockFingerprintList", prints);
        return o;
    }

    private static Object userList(CloudServer.Call c) {
        Lock l = lockOf(c);
        int index = Math.max(1, (int) number(c, "page_index"));
        int size = Math.max(1, (int) number(c, "page_size"));
        JsonArray data = new JsonArray();
        synchronized (l) {
            for (int i = (index - 1) * size; i < Math.min(l.users.size(), index * size); i++) {
                data.add(userJson(l.uid, l.users.get(i)));
            }
            JsonObject r = CloudServer.ok("data", data);
            r.addProperty("total", l.users.size());
            return r;
        }
    }

    private static User user(Lock l, long id) {
        for (User u : l.users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    private static Object userInfo(CloudServer.Call c) {
        Lock l = lockOf(c);
        synchronized (l) {
            User u = user(l, number(c, "smart_lock_user_id"));
            return u == null ? CloudServer.error("E_009_001", "no such lock user") : CloudServer.ok("data", userJson(l.uid, u));
        }
    }

    private static Object addUser(CloudServer.Call c) {
        Lock l = lockOf(c);
        String name = c.field("user_name");
        synchronized (l) {
            for (User u : l.users) {
                if (u.name.equals(name)) {
                    return CloudServer.error("E_009_002", "user name exists");
                }
            }
            User u = new User();
            u.id = ids.incrementAndGet();
            u.name = name;
            u.type = (int) number(c, "type");
            u.number = l.nextUserNumber++;
            u.createTime = now();
            u.updateTime = u.createTime;
            l.users.add(u);
            JsonObject r = CloudServer.ok();
            r.addProperty("smartLockUserId", u.id);
            r.addProperty("userNumber", String.valueOf(u.number));
            return r;
        }
    }

    private static Object updateUser(CloudServer.Call c) {
        Lock l = lockOf(c);
        synchronized (l) {
            User u = user(l, number(c, "smart_lock_user_id"));
            if (u == null) {
                return CloudServer.error("E_009_001", "no such lock user");
            }
            u.name = c.field("user_name");
            u.updateTime = now();
            return CloudServer.ok();
        }
    }

    private static Object deleteUser(CloudServer.Call c) {
        Lock l = lockOf(c);
        synchronized (l) {
            User u = user(l, number(c, "smart_lock_user_id"));
            if (u == null) {
                return CloudServer.error("E_009_001", "no such lock user");
            }
            l.users.remove(u);
            return CloudServer.ok();
        }
    }

    private static Object addCredential(CloudServer.Call c) {
        Lock l = lockOf(c);
        synchronized (l) {
            User u = user(l, number(c, "smart_lock_user_id"));
            if (u == null) {
                return CloudServer.error("E_009_001", "no such lock user");
            }
            Credential cr = new Credential();
            cr.id = ids.incrementAndGet();
            cr.pwdId = (int) number(c, "pwd_id");
            cr.type = (int) number(c, "type");
            cr.fingerType = (int) number(c, "finger_type");
            cr.createTime = now();
            u.credentials.add(cr);
            return CloudServer.ok("pwdId", cr.pwdId);
        }
    }

    private static Object deleteCredential(CloudServer.Call c) {
        Lock l = lockOf(c);
        synchronized (l) {
            User u = user(l, number(c, "smart_lock_user_id"));
            int pwdId = (int) number(c, "pwd_id");
            if (u == null || !u.credentials.removeIf(cr -> cr.pwdId == pwdId)) {
                return CloudServer.error("E_009_003", "no such credential");
            }
            return CloudServer.ok();
        }
    }

    /**
     * The lock's own list of user numbers read over Bluetooth (hex, 7 bytes a record: user number,
     * type, credential type, credential number...): users the lock no longer has are dropped.
     */
    private static Object syncCredentials(CloudServer.Call c) {
        Lock l = lockOf(c);
        String hex = c.field("pwd_content");
        List<Integer> numbers = new ArrayList<>();
        for (int i = 0; i + 14 <= hex.length(); i += 14) {
            numbers.add(Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        synchronized (l) {
            l.users.removeIf(u -> !numbers.contains(u.number));
        }
        return CloudServer.ok();
    }

    private static int status(TempPwd t, long now) {
        return now >= t.expired * 1000 ? 1 : 0;
    }

    private static int effectCount(Lock l) {
        long now = System.currentTimeMillis();
        int n = 0;
        synchronized (l) {
            for (TempPwd t : l.tempPwds) {
                if (status(t, now) == 0) {
                    n++;
                }
            }
        }
        return n;
    }

    private static JsonObject tempJson(CloudServer.Call c, TempPwd t, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("smartLockTempwdId", t.id);
        o.addProperty("tempwdLockId", t.lockId);
        o.addProperty("buzSn", t.buzSn);
        o.addProperty("tempwd", t.pwd);
        o.addProperty("type", t.type);
        o.addProperty("status", status(t, now));
        o.addProperty("effectiveTime", format(t.effective * 1000));
        o.addProperty("expiredTime", format(t.expired * 1000));
        o.addProperty("startTime", t.startTime);
        o.addProperty("endTime", t.endTime);
        o.addProperty("week", t.week);
        o.addProperty("month", t.month);
        o.addProperty("createTime", t.createTime);
        o.addProperty("shareUrl", shareLink(c, t));
        return o;
    }

    private static String shareLink(CloudServer.Call c, TempPwd t) {
        return "http://" + c.header("host") + "/standin/lock/share?pwd=" + t.pwd;
    }

    private static Object tempList(CloudServer.Call c) {
        Lock l = lockOf(c);
        int index = Math.max(1, (int) number(c, "page_index"));
        int size = Math.max(1, (int) number(c, "page_size"));
        long now = System.currentTimeMillis();
        JsonArray data = new JsonArray();
        synchronized (l) {
            for (int i = (index - 1) * size; i < Math.min(l.tempPwds.size(), index * size); i++) {
                data.add(tempJson(c, l.tempPwds.get(i), now));
            }
        }
        JsonObject r = CloudServer.ok("data", data);
        r.addProperty("effectCount", effectCount(l));
        return r;
    }

    /**
     * The platform generates the password (eight digits) once the administrator password is given and is the lock's;
     * the rules (type, effective and expiry in seconds, week or month days, daily window) are kept.
     */
    private static Object addTemp(CloudServer.Call c) {
        Lock l = lockOf(c);
        if (c.field("adminPwd").isEmpty()) {
            return CloudServer.error("E_009_004", "administrator password missing");
        }
        // the password must be an administrator's on the lock (the lock stand-in of that uid, when there is one)
        standin.ble.BleLockStandIn device = standin.ble.BleLockStandIn.find(l.uid);
        if (device != null && !device.isAdminPassword(c.field("adminPwd"))) {
            return CloudServer.error("E_009_007", "wrong administrator password");
        }
        JsonObject in = c.json();
        TempPwd t = new TempPwd();
        t.id = ids.incrementAndGet();
        t.buzSn = c.field("buzSn").isEmpty() ? String.valueOf(t.id) : c.field("buzSn");
        t.type = (int) number(c, "tempwdType");
        t.effective = number(c, "effectiveTime");
        t.expired = number(c, "expiredTime");
        if (t.expired <= t.effective) {
            return CloudServer.error("E_009_005", "expiry not after the effective time");
        }
        t.startTime = c.field("startTime");
        t.endTime = c.field("endTime");
        t.week = text(in.get("week"));
        t.month = text(in.get("month"));
        StringBuilder pwd = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            pwd.append(RANDOM.nextInt(10));
        }
        t.pwd = pwd.toString();
        t.createTime = now();
        synchronized (l) {
            t.lockId = l.nextTempLockId++;
            l.tempPwds.add(t);
        }
        return CloudServer.ok("data", tempJson(c, t, System.currentTimeMillis()));
    }

    /** A visitor password a camera lock made itself (cmd 66569) and tells the cloud: kept and listed as addTemp's are. */
    public static void madeByLock(String uid, String buzSn, String pwd, int type, long effective, long expired,
                                  String startTime, String endTime, String week) {
        Lock l = locks.computeIfAbsent(uid, Lock::new);
        TempPwd t = new TempPwd();
        t.id = ids.incrementAndGet();
        t.buzSn = buzSn;
        t.pwd = pwd;
        t.type = type;
        t.effective = effective;
        t.expired = expired;
        t.startTime = startTime;
        t.endTime = endTime;
        t.week = week;
        t.month = "";
        t.createTime = now();
        synchronized (l) {
            t.lockId = l.nextTempLockId++;
            l.tempPwds.add(t);
        }
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    private static Object deleteTemp(CloudServer.Call c) {
        Lock l = lockOf(c);
        long id = number(c, "smart_lock_tempwd_id");
        synchronized (l) {
            return l.tempPwds.removeIf(t -> t.id == id) ? CloudServer.ok() : CloudServer.error("E_009_006", "no such password");
        }
    }

    private static Object shareUrl(CloudServer.Call c) {
        Lock l = lockOf(c);
        String sn = c.field("buz_sn");
        synchronized (l) {
            for (TempPwd t : l.tempPwds) {
                if (t.buzSn.equals(sn)) {
                    return CloudServer.ok("shareUrl", shareLink(c, t));
                }
            }
        }
        return CloudServer.error("E_009_006", "no such password");
    }
}
