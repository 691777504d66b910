// Stand-in for a camera on the MQTT side (a device, not rebuilt): it subscribes to its command topic
// (qaiot/mqtt/<uid>), keeps the settings it is sent, and answers each request on the app's topic
// for it (qaiot/mqtt/user/<uid>): a request that carries values is a "set" (stored, then echoed back
// with status 0), one that carries none is a "get" (answered with what is stored for that cmd), so a
// value set and read back is the new value. It can also publish the events the app listens for:
// online status (66525), motion alarm (12304) and, on the user's topic, a share invitation. Asked for its Wi-Fi link (66524)
// it answers the signal of the network it is on, its packet loss and delay (wifiLink). Its 433 MHz
// sensors are paired, listed and unpaired as a camera does (66492, 66495, 66493). It refuses (status -1) a
// GB28181 platform whose server address is no IPv4 address. A format of its card
// (66354) ends at once: its progress (66456) reads 100 and the card (66418) is empty. A record mode
// (66478) or time zone (66357) it is set is reported to the cloud's properties of the device
// (record_type, time_zone), as are a timed-reboot schedule (66511: fixed_time_reboot), the alarm types
// it pushes (66526: push_alarm_type), its alarm volume (66528) and, a camera lock, its night vision (66581),
// going-out reminder (66571), its app video call switch (66572: dl_intercom_switch) and the lock events it pushes (66591); also its flash alarm (66513), alarm sound
// (66433, or a voice set by 66466, whose answer names it as value), tamper alarm (66519), night vision mode (66435), light level (66434), fill
// light (88032), power mode (66523), camera on/off (66721) and its off hours (66722), privacy mask (66457), record plan's mode and days (66404);
// its security enhancement (66516) and security password (66517), motion sensitivity (66338) and humanoid switch (66436);
// its picture flip (66352: flip_mirror), indicator light (66390: led), alarm push hours (66406: msgpush_schedule, and
// 66454's periods: newmsg_push_schedule) and
// full-colour hours (66438: light_schedule), its light's mode and level (66532: lighting_brightness_param); its wide dynamic range (66540: wdr_mode), screen rotation (66554: lcd_rotation),
// relays (66472, 66473: relay1_switch, relay2_switch), stop recording on low battery (66531: low_battery_push_switch, also in its answer) and,
// a camera lock, its child lock (66580: child_lock_status, which its device info, 66577, answers);
// a doorbell's screen (66534), quick reply (66522), chime and weather (66520: ringtone_type, ringtone_volume, weather_switch); its MiFi
// hotspot (66561) goes to the cloud's device detail. Set to a Wi-Fi
// network (66417), it names that one as its current network in its scan (66416). Its NAS store config
// (66507) holds what its store switch (66504), keeping time (66505), upload interval (66506: upload_interval) and store path (66502) set.
// Its search for NAS shares (66497) lists those test code puts on its network (shareNas); adding one (66498) logs in to it
// (-1: no such share, -2: a wrong user name or password), which its store config then names, and the folder list (66499)
// gives the added share's folders. Started, it tells the cloud its address on this machine and its MAC (ip_address,
// mac_address, the MAC its LAN search answer gives). Its PTZ presets
// (66485-66491 but 66487/66488) are kept with the position of the P2P side's camera of the same uid.
// A firmware it is sent (66400) downloads over the first half of UPGRADE_MS, its progress (66585) reading
// 0 to 99, and flashes at 99 for the rest; it then restarts into the new firmware, answering nothing for RESTART_MS,
// and tells the cloud the version it now runs. An
// algorithm package it is sent (66565) it downloads and checks (size and MD5), answers "installing" (status 100), reports
// its progress (131076, ASProgress 0 to 99) over INSTALL_MS, then tells the cloud the version it runs and answers
// "installed" (300); a package it cannot fetch or whose size or MD5 differ fails (status -1). Test code can make
// it refuse a setting (refuse(cmd)): it then answers status -1 with what it holds, unchanged. Asked for its battery
// (66432) it answers its charge (capacity, percent) and whether it charges (chargingStatus 1): BATTERY_PERCENT, not
// charging, until test code holds others. Asked where it is (12435) it answers the GPS fix of the P2P side's camera
// of the same uid (latitude, longitude, desc: its address), or status -1 when that camera has none.
// A camera lock makes a visitor password (66569) for the rules it is sent (pwd_type, pwd_schedule) when passwd is one of
// its administrators' passwords (as test code gives them): eight digits, answered with the rules and told to the cloud,
// which lists it; another passwd is refused (status -1).
package standin.mqtt;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class MqttCameraStandIn {

    public static final String COMMAND_TOPIC_PRE = "qaiot/mqtt/";
    public static final String REPLY_TOPIC_PRE = "qaiot/mqtt/user/";
    public static final int CMD_ONLINE_STATUS = 66525;
    public static final int CMD_SD_CAPACITY = 66418;
    public static final int CMD_FORMAT_SD = 66354;
    public static final int CMD_FORMAT_PROGRESS = 66456;
    public static final int CMD_SET_RECORD_TYPE = 66478;
    public static final int CMD_SET_TIME_ZONE = 66357;
    public static final int CMD_GET_WIFIS = 66416;
    public static final int CMD_SET_WIFI = 66417;
    public static final int CMD_SET_NAS_SWITCH = 66504;
    public static final int CMD_SET_NAS_TIME = 66505;
    public static final int CMD_SET_NAS_INTERVAL = 66506;
    public static final int CMD_GET_NAS_CONFIG = 66507;
    public static final int CMD_SEARCH_NAS = 66497;
    public static final int CMD_ADD_NAS = 66498;
    public static final int CMD_GET_NAS_FOLDERS = 66499;
    public static final int CMD_SET_NAS_PATH = 66502;
    public static final int CMD_MOTION_ALARM = 12304;
    public static final int CMD_ADD_SENSOR = 66492;
    public static final int CMD_DELETE_SENSOR = 66493;
    public static final int CMD_GET_SENSORS = 66495;
    public static final int CMD_ADD_PRESET = 66485;
    public static final int CMD_GET_PRESETS = 66486;
    public static final int CMD_RENAME_PRESET = 66489;
    public static final int CMD_DELETE_PRESETS = 66490;
    public static final int CMD_MOVE_TO_PRESET = 66491;
    public static final int CMD_GET_GB28181 = 66825;
    public static final int CMD_SET_GB28181 = 66832;
    public static final int CMD_UPGRADE = 66400;
    public static final int CMD_UPGRADE_PROGRESS = 66585;
    public static final int CMD_BATTERY = 66432;
    public static final int CMD_MAP_POSITION = 12435;
    public static final int CMD_ADD_TEMP_PWD = 66569;
    public static final int CMD_WIFI_INFO = 66524;
    /** The signal (percent) of the Wi-Fi the camera is on while its scan (66416) gives none for that network. */
    public static final int WIFI_SIGNAL = 72;
    /** The charge a camera's battery holds until test code holds another (percent). */
    public static final int BATTERY_PERCENT = 85;
    public static final int CMD_ALG_INSTALL = 66565;
    public static final int CMD_ALG_INSTALL_PROGRESS = 131076;
    /** How long an algorithm package takes to install (ms). */
    public static final long INSTALL_MS = 5_000;
    /** Settings the camera reports to the cloud's properties of the device: cmd, the value it is set, the property. */
    private static final String[][] REPORTED = {
            {"66513", "alarm_light_switch", "flash_alarm"},
            {"66433", "value", "alarm_sound_select"},
            {"66466", "voice_id", "alarm_sound_select"},
            {"66519", "tamper_alarm_switch", "tamper_alarm_switch"},
            {"66435", "value", "light_mode"},
            {"66434", "value", "yellow_light"},
            {"88032", "filllight_mode", "fill_light_mode"},
            {"66523", "power_saving_mode", "power_saving_mode"},
            {"66721", "value", "video_on_off_enable"},
            {"66722", "video_on_off_switch", "video_on_off_switch"},
            {"66722", "video_on_off_schedule", "video_on_off_schedule"},
            {"66457", "ptz_hide_mode", "ptz_hide_mode"},
            {"66457", "ptz_hide_schedule", "ptz_hide_schedule"},
            {"66404", "record_type", "record_type"},
            {"66404", "record_schedule", "record_schedule"},
            {"66534", "lcd_auto_lock", "lcd_auto_lock"},
            {"66534", "lcd_wallpaper_type", "lcd_wallpaper_type"},
            {"66522", "quick_voice_reply", "quick_voice_reply"},
            {"66516", "security_enhanced_switch", "security_enhance_switch"},
            {"66517", "security_password", "security_enhance_pwd"},
            {"66338", "value", "md_sensitivity"},
            {"66436", "value", "person_switch"},
            {"66352", "value", "flip_mirror"},
            {"66390", "value", "led"},
            {"66540", "value", "wdr_mode"},
            {"66554", "value", "lcd_rotation"},
            {"66472", "value", "relay1_switch"},
            {"66473", "value", "relay2_switch"},
            {"66531", "value", "low_battery_push_switch"},
            {"66580", "child_lock_status", "child_lock_status"},
            {"66406", "msgpush_schedule", "msgpush_schedule"},
            {"66454", "newmsg_push_schedule", "newmsg_push_schedule"},
            {"66438", "light_schedule", "light_schedule"},
            {"66572", "dl_intercom_switch", "dl_intercom_switch"},
    };
    /** How long a firmware takes to download and flash, and the restart after it (ms). */
    public static final long UPGRADE_MS = 10_000;
    public static final long RESTART_MS = 4_000;

    /** Keys that say who and what a request is, not what it sets. */
    private static final String[] META = {"cmd", "cmd_type", "sessionid", "session_id", "from_type", "from_id", "user_id", "buz_sn"};

    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();
    private final String uid;
    private final MqttClient client;
    private final Gson gson = new Gson();
    /** Per cmd, the values last set. */
    private final Map<Integer, JsonObject> state = new ConcurrentHashMap<>();
    /** The paired 433 MHz sensors ({id, type}). */
    private final JsonArray sensors = new JsonArray();
    private int lastSensorId;
    /** Presets: {coordinateID, name, x, y} (x, y: the PTZ position of the P2P side's camera when it was saved). */
    private final JsonArray presets = new JsonArray();
    private int lastPresetId;
    /** The NAS shares on the camera's network: {samba_name, samba_ip, samba_user_name, samba_user_passwd, samba_list (its folders)}. */
    private final JsonArray nasShares = new JsonArray();
    /** Every request received, in order (what the app sent). */
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();
    /** The setting cmds this camera refuses (status -1, nothing stored), as test code sets them. */
    private final java.util.Set<Integer> refused = ConcurrentHashMap.newKeySet();
    /** A camera lock's administrators' passwords, as test code gives them. */
    private final java.util.Set<String> adminPasswords = ConcurrentHashMap.newKeySet();
    /** When the last firmware upgrade began (0: none). */
    private volatile long upgradeStart;

    public MqttCameraStandIn(String uid, String brokerUri) throws MqttException {
        this.uid = uid;
        this.client = new MqttClient(brokerUri, "camera-" + uid, new MemoryPersistence());
        hold(CMD_BATTERY, "capacity", new com.google.gson.JsonPrimitive(BATTERY_PERCENT));
        hold(CMD_BATTERY, "chargingStatus", new com.google.gson.JsonPrimitive(0));
    }

    public MqttCameraStandIn start() throws MqttException {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setUserName(uid);
        options.setPassword(uid.toCharArray());
        client.connect(options);
        client.subscribe(COMMAND_TOPIC_PRE + uid, 1, (topic, message) ->
                onRequest(new String(message.getPayload(), StandardCharsets.UTF_8)));
        synchronized (standin.cloud.SettingsEndpoints.class) {
            // its address on this machine (the loopback it reaches the broker on) and its MAC; a lock keeps the one it paired with
            JsonObject properties = standin.cloud.SettingsEndpoints.properties(uid);
            if (!properties.has("mac_address")) {
                properties.addProperty("ip_address", "127.0.0.1");
                properties.addProperty("mac_address", standin.camera.LanSearchResponder.mac(uid));
            }
        }
        return this;
    }

    public void stop() throws MqttException {
        if (client.isConnected()) {
            // no request is taken after this, so none is answered on a closing connection
            client.unsubscribe(COMMAND_TOPIC_PRE + uid);
            client.disconnect();
        }
        client.close();
    }

    public String getUid() {
        return uid;
    }

    public List<JsonObject> getReceived() {
        return received;
    }

    /** From now on the camera refuses the setting cmd: it answers status -1 and keeps what it holds. */
    public MqttCameraStandIn refuse(int cmd) {
        refused.add(cmd);
        return this;
    }

    /** A camera lock: one of its administrators has this password. */
    public MqttCameraStandIn administrator(String password) {
        adminPasswords.add(password);
        return this;
    }

    /** What the camera answers for cmd (key) until it is set otherwise, e.g. its 4G signal (66448 "value"). */
    public void hold(int cmd, String key, JsonElement value) {
        JsonObject stored = state.computeIfAbsent(cmd, k -> new JsonObject());
        synchronized (stored) {
            stored.add(key, value);
        }
    }

    /** A NAS share on the camera's network: its name, address, the login it takes and its folders. */
    public void shareNas(String name, String ip, String userName, String password, String... folders) {
        JsonObject share = new JsonObject();
        share.addProperty("samba_name", name);
        share.addProperty("samba_ip", ip);
        share.addProperty("samba_user_name", userName);
        share.addProperty("samba_user_passwd", password);
        JsonArray nodes = new JsonArray();
        for (String folder : folders) {
            JsonObject node = new JsonObject();
            node.addProperty("node", folder);
            nodes.add(node);
        }
        share.add("samba_list", nodes);
        synchronized (nasShares) {
            nasShares.add(share);
        }
    }

    /** What the camera holds for cmd (null when nothing was set). */
    public JsonObject getState(int cmd) {
        return state.get(cmd);
    }

    private void onRequest(String payload) throws MqttException {
        JsonObject request;
        try {
            request = gson.fromJson(payload, JsonObject.class);
        } catch (RuntimeException e) {
            return;
        }
        if (request == null || !request.has("cmd")) {
            return;
        }
        received.add(request);
        int cmd = request.get("cmd").getAsInt();
        if (cmd == CMD_ADD_SENSOR || cmd == CMD_DELETE_SENSOR || cmd == CMD_GET_SENSORS) {
            publish(REPLY_TOPIC_PRE + uid, onSensorRequest(cmd, request));
            return;
        }
        if (cmd >= CMD_ADD_PRESET && cmd <= CMD_MOVE_TO_PRESET && cmd != 66487 && cmd != 66488) {
            publish(REPLY_TOPIC_PRE + uid, onPresetRequest(cmd, request));
            return;
        }
        if (cmd == CMD_SEARCH_NAS || cmd == CMD_ADD_NAS || cmd == CMD_GET_NAS_FOLDERS) {
            publish(REPLY_TOPIC_PRE + uid, onNasRequest(cmd, request));
            return;
        }
        if (cmd == CMD_UPGRADE || cmd == CMD_UPGRADE_PROGRESS) {
            JsonObject reply = onUpgradeRequest(cmd, request);
            if (reply != null) {
                publish(REPLY_TOPIC_PRE + uid, reply);
            }
            return;
        }
        if (cmd == CMD_MAP_POSITION) {
            // its GPS fix (the P2P side's camera of the same uid): latitude, longitude and address; none: status -1
            standin.camera.StandInCamera camera = standin.camera.StandInCamera.find(uid);
            JsonObject reply = envelope(cmd);
            if (camera == null || camera.latitude == null || camera.longitude == null) {
                reply.addProperty("status", -1);
            } else {
                reply.addProperty("latitude", String.valueOf(camera.latitude));
                reply.addProperty("longitude", String.valueOf(camera.longitude));
                reply.addProperty("desc", camera.address == null ? "" : camera.address);
            }
            publish(REPLY_TOPIC_PRE + uid, reply);
            return;
        }
        if (cmd == CMD_ADD_TEMP_PWD) {
            // a camera lock: a visitor password for an administrator's password, made here and told to the cloud
            JsonObject reply = envelope(cmd);
            if (!request.has("passwd") || !adminPasswords.contains(request.get("passwd").getAsString())) {
                reply.addProperty("status", -1);
            } else {
                StringBuilder pwd = new StringBuilder();
                for (int i = 0; i < 8; i++) {
                    pwd.append(RANDOM.nextInt(10));
                }
                JsonObject schedule = request.has("pwd_schedule") ? request.getAsJsonObject("pwd_schedule") : new JsonObject();
                String buzSn = request.has("buz_sn") ? request.get("buz_sn").getAsString() : String.valueOf(System.currentTimeMillis());
                int type = request.has("pwd_type") ? request.get("pwd_type").getAsInt() : 1;
                standin.cloud.LockEndpoints.madeByLock(uid, buzSn, pwd.toString(), type,
                        schedule.has("effective_date") ? schedule.get("effective_date").getAsLong() : 0,
                        schedule.has("expiration_date") ? schedule.get("expiration_date").getAsLong() : 0,
                        schedule.has("start_time") ? schedule.get("start_time").getAsString() : "",
                        schedule.has("stop_time") ? schedule.get("stop_time").getAsString() : "",
                        schedule.has("week") ? schedule.get("week").toString() : "");
                reply.addProperty("passwd", pwd.toString());
                reply.addProperty("buz_sn", buzSn);
                reply.addProperty("pwd_type", type);
                reply.add("pwd_schedule", schedule);
            }
            publish(REPLY_TOPIC_PRE + uid, reply);
            return;
        }
        if (cmd == CMD_ALG_INSTALL) {
            JsonObject reply = envelope(cmd);
            reply.addProperty("status", 100);
            publish(REPLY_TOPIC_PRE + uid, reply);
            new Thread(() -> installAlgorithm(request), "camera-" + uid + "-alg").start();
            return;
        }
        JsonObject values = new JsonObject();
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (!isMeta(e.getKey())) {
                values.add(e.getKey(), e.getValue());
            }
        }
        if (cmd == CMD_SET_GB28181 && values.has("serversipip") && !isIpv4(values.get("serversipip").getAsString())) {
            // the camera refuses a GB28181 platform it cannot reach: the server address is no IPv4 address
            JsonObject refused = envelope(cmd);
            refused.addProperty("status", -1);
            publish(REPLY_TOPIC_PRE + uid, refused);
            return;
        }
        // a query with a cmd of its own reads what its setting cmd stored (GB28181: 66825 reads 66832; a camera lock's
        // device info, 66577, its child lock, 66580)
        JsonObject stored = state.computeIfAbsent(cmd == CMD_GET_GB28181 ? CMD_SET_GB28181 : cmd == 66577 ? 66580 : cmd, k -> new JsonObject());
        boolean refuses = refused.contains(cmd);
        synchronized (stored) {
            for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                if (!refuses) {
                    stored.add(e.getKey(), e.getValue());
                }
            }
        }
        if (!refuses && (cmd == CMD_SET_RECORD_TYPE || cmd == CMD_SET_TIME_ZONE) && values.has("value")) {
            // the camera reports its new record mode or time zone to the cloud (the device's properties)
            synchronized (standin.cloud.SettingsEndpoints.class) {
                standin.cloud.SettingsEndpoints.properties(uid).add(cmd == CMD_SET_RECORD_TYPE ? "record_type" : "time_zone", values.get("value"));
            }
        }
        if (cmd == 66526 && values.has("push_alarm_type") && !refuses) {
            // the camera reports the alarm types it pushes to the cloud (the device's properties)
            synchronized (standin.cloud.SettingsEndpoints.class) {
                standin.cloud.SettingsEndpoints.properties(uid).add("push_alarm_type", values.get("push_alarm_type"));
            }
        }
        if (!refuses && (cmd == 66528 && !(values.has("listening_test") && values.get("listening_test").getAsInt() == 1)
                || cmd == 66581 || cmd == 66571 || cmd == 66591)) {
            // the camera (a camera lock) reports its alarm volume, night vision, going-out reminder and
            // its voice, and the lock events it pushes to the cloud (the device's properties)
            synchronized (standin.cloud.SettingsEndpoints.class) {
                JsonObject properties = standin.cloud.SettingsEndpoints.properties(uid);
                for (String key : new String[]{"alarm_volume", "night_vision_mode", "night_vision_strategy", "dl_reminder_for_goout", "dl_subdivide_push_type"}) {
                    if (values.has(key)) {
                        properties.add(key, values.get(key));
                    }
                }
                if (cmd == 66571 && values.has("dl_voice_id")) {
                    properties.add("alarm_sound_select", values.get("dl_voice_id"));
                }
            }
        }
        for (String[] r : REPORTED) {
            if (!refuses && cmd == Integer.parseInt(r[0]) && values.has(r[1]) && !"del".equals(values.has("action") ? values.get("action").getAsString() : "")) {
                // the camera reports this setting to the cloud (the device's properties)
                synchronized (standin.cloud.SettingsEndpoints.class) {
                    standin.cloud.SettingsEndpoints.properties(uid).add(r[2], values.get(r[1]));
                }
            }
        }
        if (cmd == 66520 && values.has("attr") && values.has("value") && !refuses) {
            // a doorbell reports its weather (attr 1), chime template (attr 2) and volume (attr 3) to the cloud (the device's properties)
            int attr = values.get("attr").getAsInt();
            if (attr >= 1 && attr <= 3) {
                synchronized (standin.cloud.SettingsEndpoints.class) {
                    standin.cloud.SettingsEndpoints.properties(uid).add(new String[]{"weather_switch", "ringtone_type", "ringtone_volume"}[attr - 1], values.get("value"));
                }
            }
        }
        if (cmd == 66532 && values.has("lighting_mode") && !refuses) {
            // the camera reports its light's mode and level to the cloud (the device's properties)
            JsonObject light = new JsonObject();
            light.add("lighting_mode", values.get("lighting_mode"));
            light.add("lighting_level", values.get("lighting_level"));
            synchronized (standin.cloud.SettingsEndpoints.class) {
                standin.cloud.SettingsEndpoints.properties(uid).add("lighting_brightness_param", light);
            }
        }
        if (cmd == 66561 && values.has("ssid") && !refuses) {
            // the camera reports its MiFi hotspot to the cloud (the device detail's mifiInfo)
            standin.cloud.HomeEndpoints.reportMifi(uid, values.has("miFi_switch") ? values.get("miFi_switch").getAsInt() : 0,
                    values.get("ssid").getAsString(), values.has("password") ? values.get("password").getAsString() : "");
        }
        if (cmd == 66511 && values.has("fixed_time_reboot_setting") && !refuses) {
            // the camera reports its timed-reboot schedule to the cloud (the device's properties)
            synchronized (standin.cloud.SettingsEndpoints.class) {
                standin.cloud.SettingsEndpoints.properties(uid).add("fixed_time_reboot", values.get("fixed_time_reboot_setting"));
            }
        }
        if (!refuses && (cmd == CMD_SET_NAS_SWITCH || cmd == CMD_SET_NAS_TIME || cmd == CMD_SET_NAS_INTERVAL || cmd == CMD_SET_NAS_PATH)) {
            // one NAS store config: its query (66507) reads what the switch, the keeping time, the upload interval and the path set
            JsonObject nas = state.computeIfAbsent(CMD_GET_NAS_CONFIG, k -> new JsonObject());
            synchronized (nas) {
                values.entrySet().forEach(e -> nas.add(cmd == CMD_SET_NAS_INTERVAL ? "upload_interval" : e.getKey(), e.getValue()));
            }
        }
        if (!refuses && cmd == CMD_SET_WIFI && values.has("ssid")) {
            // the camera joins the network it is set to: its scan (66416) names that one as current
            JsonObject scan = state.computeIfAbsent(CMD_GET_WIFIS, k -> new JsonObject());
            synchronized (scan) {
                scan.add("current_ssid", values.get("ssid"));
            }
        }
        if (cmd == CMD_FORMAT_SD) {
            // the card is formatted at once: the format progress reads 100 and the card is empty
            state.computeIfAbsent(CMD_FORMAT_PROGRESS, k -> new JsonObject()).addProperty("value", 100);
            JsonObject card = state.get(CMD_SD_CAPACITY);
            if (card != null && card.has("sdcard_total")) {
                synchronized (card) {
                    card.add("sdcard_free", card.get("sdcard_total"));
                }
            }
        }
        JsonObject reply = envelope(cmd);
        if (refuses) {
            reply.addProperty("status", -1);
        }
        if (cmd == CMD_ONLINE_STATUS) {
            // answering at all means it is awake
            reply.addProperty("device_status", 1);
        }
        if (cmd == CMD_WIFI_INFO) {
            wifiLink(reply);
        }
        if (request.has("sessionid")) {
            reply.add("sessionid", request.get("sessionid"));
        }
        synchronized (stored) {
            for (Map.Entry<String, JsonElement> e : stored.entrySet()) {
                reply.add(e.getKey(), e.getValue());
            }
            if (cmd == 66466 && stored.has("voice_id")) {
                // the voice it plays now, by its id
                reply.add("value", stored.get("voice_id"));
            }
            if (cmd == 66531 && stored.has("value")) {
                // stop recording on low battery: the switch it now holds, under the name it reports it by
                reply.add("low_battery_push_switch", stored.get("value"));
            }
        }
        publish(REPLY_TOPIC_PRE + uid, reply);
    }

    /**
     * Its link to the Wi-Fi it is on (66524): the signal its scan (66416) gives the current network (else WIFI_SIGNAL), in dBm
     * (percent / 2 - 100: 80 % is -60 dBm), the packet loss such a signal gives (none from 60 %, a percent per two points below)
     * and the delay (10 ms, plus 2 ms per point below 100 %).
     */
    private void wifiLink(JsonObject reply) {
        int signal = WIFI_SIGNAL;
        JsonObject scan = state.get(CMD_GET_WIFIS);
        if (scan != null) {
            synchronized (scan) {
                if (scan.has("current_ssid") && scan.has("wifilist")) {
                    for (JsonElement e : scan.getAsJsonArray("wifilist")) {
                        JsonObject net = e.getAsJsonObject();
                        if (net.has("ssid") && net.has("signal") && net.get("ssid").getAsString().equals(scan.get("current_ssid").getAsString())) {
                            signal = net.get("signal").getAsInt();
                        }
                    }
                }
            }
        }
        reply.addProperty("wifirssi", signal / 2 - 100);
        reply.addProperty("packet_loss_rate", Math.max(0, 60 - signal) / 2 + "%");
        reply.addProperty("net_delay", String.valueOf(10 + 2 * (100 - signal)));
    }

    /**
     * The 433 MHz sensors paired with the camera: adding pairs the next sensor in range (a door
     * contact, type 1) and answers 1 with the paired list; deleting unpairs the listed ids and
     * answers with the sensors left; getting answers with the paired list.
     */
    private JsonObject onSensorRequest(int cmd, JsonObject request) {
        JsonObject reply = envelope(cmd);
        synchronized (sensors) {
            if (cmd == CMD_ADD_SENSOR) {
                JsonObject sensor = new JsonObject();
                sensor.addProperty("id", ++lastSensorId);
                sensor.addProperty("type", 1);
                sensors.add(sensor);
                reply.addProperty("status", 1);
                reply.add("alivelist", sensors.deepCopy());
            } else if (cmd == CMD_DELETE_SENSOR) {
                if (request.has("deletelist")) {
                    for (JsonElement gone : request.getAsJsonArray("deletelist")) {
                        int id = gone.getAsJsonObject().get("id").getAsInt();
                        for (int i = sensors.size() - 1; i >= 0; i--) {
                            if (sensors.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                                sensors.remove(i);
                            }
                        }
                    }
                }
                reply.add("deletelist", sensors.deepCopy());
            } else {
                reply.add("alivelist", sensors.deepCopy());
            }
        }
        return reply;
    }

    /**
     * The NAS shares on its network: the search lists each one's name and address; adding one logs in
     * to it (-1: no share of that name, -2: another user name or password), after which the store config
     * names it and its login; the folder list gives the folders of the share the store config names.
     */
    private JsonObject onNasRequest(int cmd, JsonObject request) {
        JsonObject reply = envelope(cmd);
        JsonObject config = state.computeIfAbsent(CMD_GET_NAS_CONFIG, k -> new JsonObject());
        JsonElement name = cmd == CMD_ADD_NAS ? request.get("samba_name") : config.get("samba_name");
        JsonArray list = new JsonArray();
        JsonObject share = null;
        synchronized (nasShares) {
            for (JsonElement e : nasShares) {
                JsonObject item = new JsonObject();
                item.add("samba_name", e.getAsJsonObject().get("samba_name"));
                item.add("samba_ip", e.getAsJsonObject().get("samba_ip"));
                list.add(item);
                if (item.get("samba_name").equals(name)) {
                    share = e.getAsJsonObject();
                }
            }
        }
        if (cmd == CMD_SEARCH_NAS) {
            reply.add("samba_list", list);
        } else if (share == null) {
            reply.addProperty("status", -1);
        } else if (cmd == CMD_GET_NAS_FOLDERS) {
            reply.add("samba_list", share.get("samba_list").deepCopy());
        } else if (!share.get("samba_user_name").equals(request.get("samba_user_name"))
                || !share.get("samba_user_passwd").equals(request.get("samba_user_passwd"))) {
            reply.addProperty("status", -2);
        } else {
            synchronized (config) {
                for (String key : new String[]{"samba_name", "samba_user_name", "samba_user_passwd"}) {
                    config.add(key, share.get(key));
                }
            }
        }
        return reply;
    }

    /**
     * The PTZ presets: adding saves where the camera points now under the next id, the list gives
     * id and name of each, a rename or a delete changes the list, and moving to one turns the
     * camera (the P2P side's standin.camera.StandInCamera of the same uid) back there.
     */
    private JsonObject onPresetRequest(int cmd, JsonObject request) {
        JsonObject reply = envelope(cmd);
        standin.camera.StandInCamera camera = standin.camera.StandInCamera.find(uid);
        synchronized (presets) {
            if (cmd == CMD_ADD_PRESET) {
                JsonObject preset = new JsonObject();
                preset.addProperty("coordinateID", ++lastPresetId);
                preset.add("name", request.get("name"));
                preset.addProperty("x", camera == null ? 0 : camera.ptzX);
                preset.addProperty("y", camera == null ? 0 : camera.ptzY);
                presets.add(preset);
                reply.addProperty("coordinateID", lastPresetId);
                reply.add("name", request.get("name"));
                return reply;
            }
            if (cmd == CMD_GET_PRESETS) {
                JsonArray list = new JsonArray();
                for (JsonElement e : presets) {
                    JsonObject item = new JsonObject();
                    item.add("coordinateID", e.getAsJsonObject().get("coordinateID"));
                    item.add("name", e.getAsJsonObject().get("name"));
                    list.add(item);
                }
                reply.add("ptz_coordinate", list);
                return reply;
            }
            JsonObject found = null;
            int id = request.has("coordinateID") ? request.get("coordinateID").getAsInt() : -1;
            for (JsonElement e : presets) {
                if (e.getAsJsonObject().get("coordinateID").getAsInt() == id) {
                    found = e.getAsJsonObject();
                }
            }
            if (cmd == CMD_DELETE_PRESETS && request.has("ptz_coordinate")) {
                for (JsonElement gone : request.getAsJsonArray("ptz_coordinate")) {
                    int goneId = gone.getAsJsonObject().get("coordinateID").getAsInt();
                    for (int i = presets.size() - 1; i >= 0; i--) {
                        if (presets.get(i).getAsJsonObject().get("coordinateID").getAsInt() == goneId) {
                            presets.remove(i);
                        }
                    }
                }
            } else if (found == null) {
                reply.addProperty("status", -1);
            } else if (cmd == CMD_RENAME_PRESET) {
                found.add("name", request.get("name"));
            } else if (cmd == CMD_MOVE_TO_PRESET && camera != null) {
                camera.ptzX = found.get("x").getAsInt();
                camera.ptzY = found.get("y").getAsInt();
            }
            if (found != null) {
                reply.addProperty("coordinateID", id);
            }
        }
        return reply;
    }

    /**
     * A firmware upgrade: the camera takes the firmware (status 0) and starts; asked for its
     * progress it answers how much of its download has passed (0 to 99), 99 while it flashes, nothing while it restarts,
     * and status -1 (no upgrade running) before an upgrade and once it runs the new firmware, whose version
     * (the request's "version") it then tells the cloud.
     */
    private JsonObject onUpgradeRequest(int cmd, JsonObject request) {
        JsonObject reply = envelope(cmd);
        if (cmd == CMD_UPGRADE) {
            long start = System.currentTimeMillis();
            upgradeStart = start;
            String version = request.has("version") ? request.get("version").getAsString() : "";
            Thread restarted = new Thread(() -> {
                try {
                    Thread.sleep(UPGRADE_MS + RESTART_MS);
                } catch (InterruptedException e) {
                    return;
                }
                if (upgradeStart == start && !version.isEmpty()) {
                    // back up on the new firmware: it tells the cloud the version it runs
                    standin.cloud.HomeEndpoints.reportVersion(uid, version);
                }
            }, "camera-" + uid + "-upgrade");
            restarted.setDaemon(true);
            restarted.start();
            return reply;
        }
        long elapsed = System.currentTimeMillis() - upgradeStart;
        if (upgradeStart == 0 || elapsed >= UPGRADE_MS + RESTART_MS) {
            reply.addProperty("status", -1);
        } else if (elapsed >= UPGRADE_MS) {
            return null;
        } else {
            reply.addProperty("value", (int) Math.min(99, elapsed * 200 / UPGRADE_MS));
        }
        return reply;
    }

    /**
     * Installs the algorithm package of the request (install_type the algorithm, upgrade_type its
     * version): downloads it, checks its size and MD5, reports progress while installing, then the
     * version it runs to the cloud, and answers 300 (installed) or -1 (failed).
     */
    private void installAlgorithm(JsonObject request) {
        try {
            JsonObject done = envelope(CMD_ALG_INSTALL);
            byte[] image;
            try (java.io.InputStream in = new java.net.URL(request.get("download_url").getAsString()).openStream()) {
                image = in.readAllBytes();
            } catch (java.io.IOException | RuntimeException e) {
                image = null;
            }
            if (image == null || !String.valueOf(image.length).equals(request.get("package_flash").getAsString())
                    || !standin.cloud.StoreEndpoints.md5(image).equalsIgnoreCase(request.get("package_md5").getAsString())) {
                done.addProperty("status", -1);
                publish(REPLY_TOPIC_PRE + uid, done);
                return;
            }
            for (int step = 0; step < 10; step++) {
                JsonObject p = envelope(CMD_ALG_INSTALL_PROGRESS);
                p.addProperty("cmd_type", "notify");
                p.addProperty("ASProgress", step * 11);
                publish(REPLY_TOPIC_PRE + uid, p);
                Thread.sleep(INSTALL_MS / 10);
            }
            boolean held = standin.cloud.StoreEndpoints.algorithmInstalled(uid, request.get("buz_sn").getAsString(),
                    request.get("upgrade_type").getAsInt());
            done.addProperty("status", held ? 300 : -1);
            publish(REPLY_TOPIC_PRE + uid, done);
        } catch (MqttException | InterruptedException e) {
            // the camera went away mid-install: nothing more is answered
        }
    }

    private static boolean isIpv4(String text) {
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String p : parts) {
            if (!p.matches("\\d{1,3}") || Integer.parseInt(p) > 255) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMeta(String key) {
        for (String m : META) {
            if (m.equals(key)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject envelope(int cmd) {
        JsonObject o = new JsonObject();
        o.addProperty("cmd", cmd);
        o.addProperty("cmd_type", "response");
        o.addProperty("status", 0);
        o.addProperty("from_type", "device");
        o.addProperty("from_id", uid);
        return o;
    }

    /** Online (1) or offline (0), as the device reports it after (re)connecting. */
    public void publishOnlineStatus(boolean online) throws MqttException {
        JsonObject o = envelope(CMD_ONLINE_STATUS);
        o.addProperty("cmd_type", "notify");
        o.addProperty("device_status", online ? 1 : 0);
        publish(REPLY_TOPIC_PRE + uid, o);
    }

    /** A motion alarm with its event time (seconds). */
    public void publishMotionAlarm(long eventTimeSeconds) throws MqttException {
        JsonObject o = envelope(CMD_MOTION_ALARM);
        o.addProperty("cmd_type", "notify");
        o.addProperty("event_type", 1);
        o.addProperty("timestamp", eventTimeSeconds);
        publish(REPLY_TOPIC_PRE + uid, o);
    }

    /**
     * A share invitation for user toUserId: the message has no cmd, a type and a data block with
     * the message id, the share request, the device (its id and name) and both accounts.
     */
    public void publishShareInvitation(String toUserId, String msgId, String fromAccount, String toAccount,
                                       String permissions, String deviceName) throws MqttException {
        JsonObject params = new JsonObject();
        params.addProperty("share_user", fromAccount);
        params.addProperty("device_id", uid);
        params.addProperty("share_permissions", permissions);
        JsonObject data = new JsonObject();
        data.addProperty("msgId", msgId);
        data.addProperty("requestParams", params.toString());
        data.addProperty("device_id", uid);
        data.addProperty("device_name", deviceName);
        data.addProperty("initiator_user_account", fromAccount);
        data.addProperty("target_user_account", toAccount);
        JsonObject o = new JsonObject();
        o.addProperty("type", "1");
        o.add("data", data);
        publish(REPLY_TOPIC_PRE + toUserId, o);
    }

    private void publish(String topic, JsonObject message) throws MqttException {
        client.publish(topic, message.toString().getBytes(StandardCharsets.UTF_8), 1, false);
    }
}
