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
