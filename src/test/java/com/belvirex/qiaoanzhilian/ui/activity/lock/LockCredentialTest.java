package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.sdk.http.HttpConfig;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * As the first binding goes on: the owner names himself administrator and gives his
 * password; the lock enrols it once the cloud has recorded it, and opens with it; a visitor password
 * is refused for another password than his. Then a door card for him from his user page (a tap on
 * its Add door card), and his fingerprint page asks the lock to start recording.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockCredentialTest {

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    @Test
    public void administratorPassword_enrolledOnTheLock() throws Exception {
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        BleLockRig rig = new BleLockRig(uid, "C4:DE:E2:10:52:01");
        rig.pair();
        assertFalse(rig.lock.opensWith("246810"));
        Intent next = rig.enrolAdministrator(rig.deviceInfo(uid), "246810");
        assertEquals(LockAddUserInfoSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(LockConstant.INTENT_LOCK_PWD_TYPE, -1));
        assertTrue(rig.lock.opensWith("246810"));

        // a visitor password asked for with another password than the administrator's is refused, and the page says so
        HashMap<String, Object> rules = new HashMap<>();
        long now = System.currentTimeMillis() / 1000;
        rules.put("tempwdType", 1);
        rules.put("effectiveTime", now);
        rules.put("expiredTime", now + 3600);
        ActivityController<LockInputManagerPwdActivity> asking = Robolectric.buildActivity(LockInputManagerPwdActivity.class, new Intent()
                .putExtra("DEVICE_INFO", rig.deviceInfo(uid)).putExtra("MAP_DATA", rules).putExtra(LockConstant.INTENT_PWD_TYPE, 1)).setup();
        ((TextView) asking.get().findViewById(R.id.input_first_pwd_edt)).setText("246811");
        Thread.sleep(1600); // the screen takes a tap within 1.5 s of the app's last tap as a double tap
        asking.get().findViewById(R.id.input_pwd_complete_tv).performClick();
        Intent[] refused = new Intent[1];
        rig.await(() -> (refused[0] = shadowOf(asking.get()).getNextStartedActivity()) != null);
        asking.pause().stop().destroy();
        assertEquals(LockAddDeviceFailedActivity.class.getName(), refused[0].getComponent().getClassName());
        assertEquals(asking.get().getString(R.string.lock_new_add_failed_tip), refused[0].getStringExtra(LockConstant.INTENT_CONTENT));
    }

    @Test
    public void doorCard_heldToTheLock_enrolledAndShownOnTheUserPage() throws Exception {
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        BleLockRig rig = new BleLockRig(uid, "C4:DE:E2:10:52:02");
        rig.pair();
        NewDeviceInfo info = rig.deviceInfo(uid);
        List<ActivityController<?>> screens = new ArrayList<>();
        try {
            LockUserListResponse.LockUserInfo mum = administratorAtHome(rig, info, screens);
            ActivityController<LockUserDetailActivity> page = Robolectric.buildActivity(LockUserDetailActivity.class, new Intent()
                    .putExtra("DEVICE_INFO", info).putExtra("LOCK_DOOR_USER_INFO", mum)).setup();
            screens.add(page);
            // a finger on "Add door card", handed to the page's window
            View add = page.get().findViewById(R.id.lock_input_door_card_tv);
            int[] at = new int[2];
            add.getLocationInWindow(at);
            float x = at[0] + add.getWidth() / 2f, y = at[1] + add.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            add.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            add.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            ActivityController<LockStartInputDoorCardActivity> card = Robolectric.buildActivity(LockStartInputDoorCardActivity.class,
                    shadowOf(page.get()).getNextStartedActivity()).setup();
            screens.add(card);
            // the card is held to the lock once the lock waits for one
            rig.await(() -> {
                List<byte[]> read = rig.lock.holdCard("04A1B2C3");
                rig.deliver(read);
                return !read.isEmpty();
            });
            Intent[] next = new Intent[1];
            rig.await(() -> {
                // the page the card's screen opens (intents without a page, from the lock's home, are passed over)
                Intent started = shadowOf(card.get()).getNextStartedActivity();
                return started != null && started.getComponent() != null && (next[0] = started) != null;
            });
            assertEquals(LockAddUserInfoSuccessActivity.class.getName(), next[0].getComponent().getClassName());
            assertTrue(rig.lock.opensWithCard("04A1B2C3"));

            // "Door card recorded", back: the user page (one instance) takes the new card
            ActivityController<LockAddUserInfoSuccessActivity> done = Robolectric.buildActivity(LockAddUserInfoSuccessActivity.class, next[0]).setup();
            screens.add(done);
            done.get().onBackPressed();
            Intent back = shadowOf(done.get()).getNextStartedActivity();
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, done.get().getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
            page.newIntent(back);
            assertEquals(View.VISIBLE, page.get().findViewById(R.id.lock_door_card_delete_tv).getVisibility());
        } finally {
            for (ActivityController<?> screen : screens) {
                screen.pause().stop().destroy();
            }
        }
    }

    @Test
    public void fingerprintPage_asksTheLockToStartRecording() throws Exception {
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        BleLockRig rig = new BleLockRig(uid, "C4:DE:E2:10:52:03");
        rig.pair();
        NewDeviceInfo info = rig.deviceInfo(uid);
        List<ActivityController<?>> screens = new ArrayList<>();
        try {
            LockUserListResponse.LockUserInfo mum = administratorAtHome(rig, info, screens);
            ActivityController<LockStartInputFingerActivity> finger = Robolectric.buildActivity(LockStartInputFingerActivity.class,
                    new Intent().putExtra("DEVICE_INFO", info).putExtra("LOCK_DOOR_USER_INFO", mum)).setup();
            screens.add(finger);
            // the lock counts a press only once the page has asked it to record a finger
            rig.await(() -> {
                List<byte[]> read = rig.lock.pressFinger("right forefinger");
                rig.deliver(read);
                return !read.isEmpty();
            });
            assertEquals("1/8", ((TextView) finger.get().findViewById(R.id.lock_start_input_finger_num_tv)).getText().toString());
        } finally {
            for (ActivityController<?> screen : screens) {
                screen.pause().stop().destroy();
            }
        }
    }

    /** The owner enrolled as administrator (returned as the cloud lists him), and the lock's home open, holding its Bluetooth link. */
    private static LockUserListResponse.LockUserInfo administratorAtHome(BleLockRig rig, NewDeviceInfo info,
                                                                         List<ActivityController<?>> screens) throws Exception {
        rig.enrolAdministrator(info, "246810");
        AtomicReference<List<LockUserListResponse.LockUserInfo>> users = new AtomicReference<>();
        LockDoorModelImpl.getInstance().getLockUserList(0, info.getUId(), 1, 20, new LockDoorModel.LockUserListListener() {
            @Override
            public void dataSuccess(List<LockUserListResponse.LockUserInfo> list) {
                users.set(list);
            }

            @Override
            public void dataFailed(String errorCode) {
                throw new AssertionError(errorCode);
            }
        });
        rig.await(() -> users.get() != null);
        // the lock's home, which takes the lock's Bluetooth link over from the pairing
        ActivityController<MBQLockDetailActivity> home = Robolectric.buildActivity(MBQLockDetailActivity.class, new Intent()
                .putExtra("DEVICE_INFO", info).putExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, true)).setup();
        screens.add(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        rig.await(() -> "90%".contentEquals(((TextView) home.get().findViewById(R.id.lock_electric_tv)).getText()) && !IntentUtil.SYNC_DEV_DATA);
        return users.get().get(0);
    }
}
