/*
 * Drives a lock firmware update end to end. A BleLockRig pairs a simulated lock, and version 16 is
 * published to the local CloudServer over plain HTTP. The lock's home page then opens and is
 * waited on until it shows the battery and its sync is done. Settings opened from there show the
 * new-version marker, and confirming the update must leave the lock on 16 with the progress dialog
 * closed.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.common.config.PathConfig;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.cloud.CloudServer;

/**
 * Lock firmware: the lock's settings read its version, the cloud offers a newer one, and
 * "update now" downloads it and sends it to the lock over Bluetooth, which installs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockFirmwareTest {

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    @Test
    public void newerFirmware_sentOverBluetoothAndInstalled() throws Exception {
        // what the app's Application does at start: its files under the app's storage
        PathConfig.init(RuntimeEnvironment.getApplication(), "belvirex", "screenshot");
        // "MBQ" plus 8 hex digits from a UUID, so every run uses a device id no earlier run has.
        String uid = "MBQ" + UUID.randomUUID().toString().substring(0, 8);
        BleLockRig rig = new BleLockRig(uid, "C4:DE:E2:10:54:02");
        rig.pair();
        NewDeviceInfo info = rig.deviceInfo(uid);
        // Version "16" is one above the 15 the lock reports before the update.
        String firmware = "{\"device_id\":\"" + uid + "\",\"version\":\"16\"}";
        // execute runs synchronously, so the version is published before any page opens; close
        // releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(CloudServer.start().baseUrl() + "standin/firmware/publish")
                .post(RequestBody.create(MediaType.parse("application/json"), firmware)).build()).execute().close();

        org.robolectric.android.controller.ActivityController<MBQLockDetailActivity> homePage = Robolectric.buildActivity(
                MBQLockDetailActivity.class, new Intent().putExtra("DEVICE_INFO", info).putExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, true)).setup();
        MBQLockDetailActivity home = homePage.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Settings are opened only after home shows "90%" and IntentUtil.SYNC_DEV_DATA is false.
        rig.await(() -> "90%".contentEquals(((TextView) home.findViewById(R.id.lock_electric_tv)).getText()) && !IntentUtil.SYNC_DEV_DATA);
        home.findViewById(R.id.lock_settings_img).performClick();
        // Built from the intent home started on the click, so it carries whatever extras home
        // passed.
        org.robolectric.android.controller.ActivityController<MBQLockSettingActivity> settingsPage = Robolectric.buildActivity(
                MBQLockSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MBQLockSettingActivity settings = settingsPage.get();
        rig.await(() -> settings.findViewById(R.id.iv_fw_new).getVisibility() == View.VISIBLE);
        assertEquals(15, rig.lock.getFirmware());

        settings.findViewById(R.id.rl_fw_update).performClick();
        // Confirms in the most recent dialog, the one the update row opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // the progress is titled as an upgrade (the dialog the algorithm page also opens for its upgrades)
        assertEquals(settings.getString(R.string.upgrading_common_ui),
                ((TextView) MBQLockSettingActivity.upgradeDialog.findViewById(R.id.tv_progress_title)).getText().toString());
        // Both must hold: the lock reports 16 and the progress dialog has closed.
        rig.await(() -> rig.lock.getFirmware() == 16 && !MBQLockSettingActivity.upgradeDialog.isShowing());
        assertEquals("16", ((TextView) settings.findViewById(R.id.firmware_version_tv)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.iv_fw_new).getVisibility());
        // the lock's home is left, with its Bluetooth link
        settingsPage.pause().stop().destroy();
        // The settings page is destroyed before home, the reverse of the order they were opened.
        homePage.pause().stop().destroy();
    }
}
