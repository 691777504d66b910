package standin;

import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;

import org.robolectric.RuntimeEnvironment;

import standin.camera.StandInCamera;


/**
 * Worlds around the phone for the live-view drives of tools/launch.sh ({@code act:standin.LiveWorld$...}).
 */
public final class LiveWorld {

    private LiveWorld() {
    }

    /** "Front door" was reset on site: it now takes another password than the one its home row hands the app. */
    public static final class PasswordChanged {
        public static void setup() {
            StandInCamera.find("BVX-DEMO-000001").password = "reset-on-site";
        }
    }

    /** The phone signs in as 13800000007, whose home list holds a three-lens ("Side gate"), a four-lens ("Warehouse") and an Aliyun-platform ("Patio") camera. */
    public static final class MoreLenses {
        public static void setup() {
            System.setProperty("standin.partnerid.account", "13800000007");
        }
    }

    /**
     * As {@link MoreLenses}, and Patio raised two alarms at the Aliyun cloud: a motion 40 minutes ago and a
     * person 3 hours ago (its player's Messages lists them).
     */
    public static final class PatioAlarms {
        public static void setup() {
            MoreLenses.setup();
            standin.cloud.CloudServer.start();
            alarm("patio-motion", "1", 40);
            alarm("patio-person", "3", 180);
        }

        private static void alarm(String id, String type, int minutesAgo) {
            java.time.Instant at = java.time.Instant.now().minusSeconds(minutesAgo * 60L).truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
            com.google.gson.JsonObject event = new com.google.gson.JsonObject();
            event.addProperty("eventId", id);
            event.addProperty("iotId", "ali-patio-0001");
            event.addProperty("eventType", type);
            event.addProperty("eventTime", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    .withZone(java.time.ZoneId.systemDefault()).format(at));
            event.addProperty("eventTimeUTC", at.toString());
            standin.cloud.AliyunEndpoints.addEvent("ali-patio-0001", event);
        }
    }

    /** "Front door" calls the phone (its call button): the push service delivers the call push (type -4) to the app. */
    public static final class FrontDoorCalls {
        public static void act() {
            calls("Front door", "BVX-DEMO-000001");
        }
    }

    /** The doorbell of {@code act:standin.SettingsWorld$Doorbell} rings: its call push reaches the app the same way. */
    public static final class DoorbellCalls {
        public static void act() {
            calls("Doorbell", SettingsWorld.Doorbell.UID);
        }
    }

    private static void calls(String name, String uid) {
        Intent push = new Intent(MessageReceiver.ACTION_RECEIVE).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(MessageReceiver.EXTRA_TYPE, "notification")
                .putExtra(MessageReceiver.EXTRA_TITLE, name)
                .putExtra(MessageReceiver.EXTRA_SUMMARY, "Someone is calling")
                .putExtra(MessageReceiver.EXTRA_MAP, "{\"device_id\":\"" + uid + "\",\"push_type\":\"-4\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
    }
}
