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
}
