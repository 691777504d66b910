package standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import standin.cloud.AliyunEndpoints;
import standin.cloud.CloudServer;
import standin.cloud.CloudVideoEndpoints;
import standin.cloud.MessageEndpoints;
import standin.cloud.SettingsEndpoints;
import standin.cloud.StoreTestOrders;

/**
 * For a run from the launcher (setup:standin.PaidCloudWorld): the cloud package of the home-page data file's
 * "Front door" is paid, as only test code may set it, so its cloud list, clips and favourites open: the cloud-video
 * stand-in keeps its clips and the store has a paid cloud package opened on it (the device list then says OPEN).
 */
public final class PaidCloudWorld {

    private PaidCloudWorld() {
    }

    public static void setup() {
        StoreTestOrders.paid("BVX-DEMO-000001", "0", "cs_30d_year", "BVX-DEMO-000001");
    }

    /**
     * setup:standin.PaidCloudWorld$MoreLenses: the phone signs in as 13800000007 (LiveWorld$MoreLenses) and the
     * three-lens "Side gate" has a paid cloud package, as only test code may set it, with two clips of today.
     */
    public static final class MoreLenses {

        private MoreLenses() {
        }

        public static void setup() {
            LiveWorld.MoreLenses.setup();
            paidWithClips("BVX-DEMO-000021");
        }
    }

    /**
     * setup:standin.PaidCloudWorld$Many: the phone signs in as 13800000006 (HomeWorld$Many) and the single-lens
     * "Hall" has a paid cloud package, as only test code may set it, with two clips of today.
     */
    public static final class Many {

        private Many() {
        }

        public static void setup() {
            HomeWorld.Many.setup();
            paidWithClips("BVX-DEMO-000011");
        }
    }

    /**
     * act:standin.PaidCloudWorld$Doorbell (once signed in, then {@code restart}): the video doorbell of
     * {@link SettingsWorld.Doorbell} joins the account with a paid cloud package, as only test code may set it, and
     * the clips of two events of today (someone appeared, someone rang), which its page lists, each with the face
     * the camera captured (its clip page's Faces), and two events of yesterday (someone rang, someone stayed), whose
     * day has a time album to make.
     */
    public static final class Doorbell {

        private Doorbell() {
        }

        public static void act() {
            SettingsWorld.Doorbell.act();
            JsonObject[] clips = paidWithClips(SettingsWorld.Doorbell.UID);
            // someone appeared at the door, then someone rang
            clips[0].addProperty("event_type", 200);
            clips[1].addProperty("event_type", 202);
            CloudVideoEndpoints.addFace(clips[0].get("event_id").getAsString(), 0xE0B090);
            CloudVideoEndpoints.addFace(clips[1].get("event_id").getAsString(), 0x9C6B4A);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            day.setTimeZone(TimeZone.getTimeZone(SettingsEndpoints.properties(SettingsWorld.Doorbell.UID).get("time_zone").getAsString()));
            String yesterday = day.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
            CloudVideoEndpoints.addClip(SettingsWorld.Doorbell.UID, SettingsWorld.Doorbell.UID + "-y1205", 6, yesterday, "12:05:00")
                    .addProperty("event_type", 202);
            CloudVideoEndpoints.addClip(SettingsWorld.Doorbell.UID, SettingsWorld.Doorbell.UID + "-y1740", 10, yesterday, "17:40:00")
                    .addProperty("event_type", 201);
        }
    }

    /**
     * setup:standin.PaidCloudWorld$CameraLock: the phone signs in as 13800000008 (LockWorld$CameraLock) and the camera
     * lock "Back door" has a paid cloud package, as only test code may set it, with the clips of two events of the phone's today,
     * each from both its lenses (upper and lower): a package left at the door (1017) and someone ringing (202). Its
     * records hold the two events, each with its snapshot: the package as a picture record, the ring as a clip record.
     */
    public static final class CameraLock {

        private CameraLock() {
        }

        public static void setup() throws Exception {
            LockWorld.CameraLock.setup();
            JsonObject[] clips = paidWithClips("BVX-LOCK-000031");
            int[] types = {1017, 202};
            for (int i = 0; i < clips.length; i++) {
                // the lock's Cloud recordings open on the phone's today
                clips[i].addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
                clips[i].addProperty("event_type", types[i]);
                clips[i].addProperty("lenses", 2);
                String eid = clips[i].get("event_id").getAsString();
                JsonObject record = MessageEndpoints.addAlarm("BVX-LOCK-000031", "Back door", types[i],
                        CloudVideoEndpoints.addSnapshot(eid, types[i]));
                record.addProperty("event_id", eid);
                record.addProperty("event_time", clips[i].get("time").getAsString());
                // 1: the lock took a picture of the event, 0: a clip
                record.addProperty("warn_record_type", i == 0 ? 1 : 0);
            }
        }
    }

    /**
     * setup:standin.PaidCloudWorld$Patio: the phone signs in as 13800000007 (LiveWorld$MoreLenses) and the
     * Aliyun-platform "Patio" has a paid cloud package, as only test code may set it, with two recordings of the
     * camera's today and the phone's (the days its Cloud playback and its player's Cloud video open on), 08:30 (20 s)
     * and 09:15 (30 s) at its clock (before 09:16, or when the phone's day began after 08:30, at a third and two thirds
     * of the time since the later of the two midnights), the second the clip of a motion alarm.
     */
    public static final class Patio {
        public static final String UID = "ali-patio-0001";

        private Patio() {
        }

        public static void setup() {
            LiveWorld.MoreLenses.setup();
            CloudServer server = CloudServer.start();
            StoreTestOrders.paid(UID, "0", "cs_30d_year", UID);
            // the camera's today (its time zone), the day its Cloud playback opens on, and the phone's, the day its
            // player's Cloud video opens on; before its clock reaches 09:16 (the alarm is listed up to now) or when
            // the phone's day began after 08:30 at its clock, a third and two thirds of the time since the later midnight
            java.time.LocalDateTime now = java.time.LocalDateTime.now(zone()).withNano(0);
            java.time.LocalDateTime first = now.toLocalDate().atTime(8, 30), second = now.toLocalDate().atTime(9, 15);
            long since = Math.min(now.toLocalTime().toSecondOfDay(), java.time.LocalTime.now().toSecondOfDay());
            if (now.toLocalTime().isBefore(java.time.LocalTime.of(9, 16)) || now.toLocalTime().toSecondOfDay() - since > 8 * 3600 + 30 * 60) {
                first = now.minusSeconds(since * 2 / 3);
                second = now.minusSeconds(since / 3);
            }
            recording("patio-0830", first, 20);
            java.time.LocalDateTime alarm = recording("patio-0915", second, 30);
            JsonObject event = new JsonObject();
            event.addProperty("eventId", "patio-motion-0915");
            event.addProperty("iotId", UID);
            event.addProperty("eventType", "1");
            event.addProperty("eventTime", alarm.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            event.addProperty("eventTimeUTC", alarm.atZone(zone()).toInstant().toString());
            event.addProperty("eventPicUrl", server.baseUrl() + "standin/aliyun/record/patio-0915.jpg");
            event.addProperty("fileName", "patio-0915");
            AliyunEndpoints.addEvent(UID, event);
        }

        private static java.time.LocalDateTime recording(String fileName, java.time.LocalDateTime begin, int seconds) {
            java.time.format.DateTimeFormatter text = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            CloudVideoEndpoints.addAliRecording(UID, fileName, begin.atZone(zone()).toEpochSecond(),
                    begin.format(text), begin.plusSeconds(seconds).format(text));
            return begin;
        }

        private static java.time.ZoneId zone() {
            return TimeZone.getTimeZone(SettingsEndpoints.properties(UID).get("time_zone").getAsString()).toZoneId();
        }
    }

    /** The device's cloud package paid, and the clips of two events of today that it uploaded. */
    private static JsonObject[] paidWithClips(String uid) {
        CloudServer.start();
        StoreTestOrders.paid(uid, "0", "cs_30d_year", uid);
        // the camera's today (its time zone), the day its cloud list opens on
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone(SettingsEndpoints.properties(uid).get("time_zone").getAsString()));
        String today = day.format(new Date());
        return new JsonObject[] {CloudVideoEndpoints.addClip(uid, uid + "-0830", 6, today, "08:30:00"),
                CloudVideoEndpoints.addClip(uid, uid + "-0915", 8, today, "09:15:00")};
    }

    /**
     * setup:standin.PaidCloudWorld$Calls: a paid phone-call reminder package (set by test code only) is open
     * on Front door, so its settings' phone reminder row opens the reminder's settings and contacts.
     */
    public static final class Calls {

        private Calls() {
        }

        public static void setup() {
            StoreTestOrders.paid("BVX-DEMO-000001", "17", "call_100", "BVX-DEMO-000001");
        }
    }

    /**
     * setup:standin.PaidCloudWorld$Data: the phone signs in as 13900000000, whose 4G "Field camera" holds its
     * SIM card (home-devices.json gives its ICCID) with a paid 10 GB data package open on it (set by test code
     * only): its settings' data row opens the card's usage.
     */
    public static final class Data {

        private Data() {
        }

        public static void setup() {
            System.setProperty("standin.partnerid.account", "13900000000");
            StoreTestOrders.paid("BVX-DEMO-000006", "3", "flow_10g", "BVX-DEMO-000006");
        }
    }

    /**
     * setup:standin.PaidCloudWorld$Ai: the account holds a paid AI face-recognition package (set by test code
     * only), installed on Front door at version 1, and the maker has published version 2 of that algorithm:
     * AI tab, my algorithms, the package's details, its device row: the algorithm's settings offer the upgrade.
     */
    public static final class Ai {

        private Ai() {
        }

        public static void setup() throws Exception {
            StoreTestOrders.paid("BVX-DEMO-000001", "1", "ai_face", "BVX-DEMO-000001");
            new OkHttpClient().newCall(new Request.Builder().url(CloudServer.start().baseUrl() + "standin/alg/publish")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"algorithm_id\":15,\"version\":\"2\"}"))
                    .build()).execute().close();
        }
    }

    /**
     * setup:standin.PaidCloudWorld$Renewal: Front door's paid cloud package (as {@link #setup()}) renews in a week,
     * and the cloud has put its renewal notice (a system message of type 4) in the system tab of the message centre.
     */
    public static final class Renewal {

        private Renewal() {
        }

        public static void setup() {
            PaidCloudWorld.setup();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            long now = System.currentTimeMillis();
            long aDay = 24L * 3600 * 1000;
            JsonObject m = MessageEndpoints.addSystemMessage("4", "Cloud storage renews in 7 days", "BVX-DEMO-000001",
                    "Front door", "", "{\"open_time\":\"" + day.format(new Date(now - 358 * aDay)) + "\",\"next_deduct_time\":\""
                            + day.format(new Date(now + 7 * aDay)) + "\",\"amount\":\"298\"}");
            m.addProperty("business_name", "30-day cloud recording, 1 year");
        }
    }
}
