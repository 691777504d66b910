package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.sdk.http.HttpConfig;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.UUID;

import standin.cloud.LockEndpoints;

/**
 * A Bluetooth lock's home and settings: its home reads the lock's battery once connected, and the
 * pick-proof switch changes on the lock and is reported to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockSettingsTest {

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    @Test
    public void lockHome_readsTheLockAndSwitchesPickProof() throws Exception {
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        BleLockRig rig = new BleLockRig(uid, "C4:DE:E2:10:54:01");
        rig.pair();
        NewDeviceInfo info = rig.deviceInfo(uid);
        rig.enrolAdministrator(info, "135790");

        org.robolectric.android.controller.ActivityController<MBQLockDetailActivity> homePage = Robolectric.buildActivity(
                MBQLockDetailActivity.class, new Intent().putExtra("DEVICE_INFO", info).putExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, true)).setup();
        MBQLockDetailActivity home = homePage.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView battery = home.findViewById(R.id.lock_electric_tv);
        rig.await(() -> "90%".contentEquals(battery.getText()));
        // the switch opens once the data is synced and the cloud lists an administrator password
        rig.await(() -> !IntentUtil.SYNC_DEV_DATA && home.findViewById(R.id.v_gray_pick_proof).getVisibility() == View.GONE);
        assertEquals(1, rig.lock.getPickProof());
        home.findViewById(R.id.v_prise_switch).performClick();
        rig.await(() -> "0".equals(LockEndpoints.lock(uid).pickProof));
        assertEquals(0, rig.lock.getPickProof());
        // the lock's home is left, with its Bluetooth link
        homePage.pause().stop().destroy();
    }
}
