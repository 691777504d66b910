package standin;

import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;

import org.robolectric.RuntimeEnvironment;

/** Pushes the push service delivers during a drive (act:standin.PushWorld$...), test code only. */
public final class PushWorld {

    private PushWorld() {
    }

    /** The user taps the notification of Front door's motion alarm (push type 0). */
    public static final class FrontDoorAlarmTapped {
        public static void act() {
            Intent tap = new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                    .putExtra(MessageReceiver.EXTRA_TITLE, "Front door")
                    .putExtra(MessageReceiver.EXTRA_SUMMARY, "Movement detected")
                    .putExtra(MessageReceiver.EXTRA_MAP, "{\"device_id\":\"BVX-DEMO-000001\",\"push_type\":\"0\"}");
            RuntimeEnvironment.getApplication().sendBroadcast(tap);
        }
    }

    /**
     * At this step ({@code act:}, once signed in) a screen doorbell, "Screen doorbell" (model JA-B1A7B, online,
     * its MQTT side the camera stand-in), joins the account 13800000000; the home list shows it when it loads
     * again ({@code restart}).
     */
    public static final class ScreenDoorbell {
        public static final String UID = "BVX-A7B-000001";

        public static void act() {
            standin.camera.StandInCamera.add(UID, "admin123");
            standin.cloud.DeviceEndpoints.Device bell = standin.cloud.DeviceEndpoints.deviceOnline(UID, "sk-a7b");
            bell.model = "JA-B1A7B";
            bell.name = "Screen doorbell";
            bell.boundAt = System.currentTimeMillis();
            bell.ownerUserId = standin.cloud.AccountEndpoints.userIdOfAccount("13800000000");
        }
    }

    /** The screen doorbell of {@link ScreenDoorbell} is rung: its call waits for an answer, and the push of the ring (push type -4) arrives. */
    public static final class ScreenDoorbellRings {
        public static void act() {
            String UID = ScreenDoorbell.UID;
            // the visitor pressed its button: the call is open (1) until someone answers or it ends
            standin.cloud.MqttEndpoints.cameraFor(UID).hold(66536, "videocall_status", new com.google.gson.JsonPrimitive(1));
            Intent ring = new Intent(MessageReceiver.ACTION_RECEIVE).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                    .putExtra(MessageReceiver.EXTRA_TITLE, "Screen doorbell")
                    .putExtra(MessageReceiver.EXTRA_SUMMARY, "Someone is ringing")
                    .putExtra(MessageReceiver.EXTRA_MAP, "{\"device_id\":\"" + UID + "\",\"push_type\":\"-4\"}");
            RuntimeEnvironment.getApplication().sendBroadcast(ring);
        }
    }
}
