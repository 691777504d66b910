package com.belvirex.qiaoanzhilian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.util.LocalConnectUtil;
import com.belvirex.common.bean.local_connect.LocalConnectData;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.SetWifiPasswordActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeScreenTest;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.VideoMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import standin.AddDeviceWorld;
import standin.HomeWorld;
import standin.camera.StandInCamera;

/**
 * With the phone on a camera's hotspot, "Offline" on the login page reaches the camera with no
 * account: a camera that no longer has its factory password asks for the user's, and then its player opens, once,
 * and shows the camera's picture.
 */
@RunWith(StandInRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocalModeScreenTest {

    @Test
    public void offlineOnTheLoginPageOpensTheCameraOnItsHotspot() throws Exception {
        HomeWorld.Hotspot.setup();
        AddDeviceWorld.joinWifi("JAA-XAABB");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the login page's taps wait for ButterKnife's "one tap per frame" switch, which an earlier test's page can leave off
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ActivityController<LenovoLoginActivity> login = Robolectric.buildActivity(LenovoLoginActivity.class).setup();
        if (!login.get().isAgreeProtocol) {
            login.get().findViewById(R.id.rl_agree).performClick();
            // the page takes one tap per frame
            ShadowLooper.idleMainLooper();
        }
        login.get().findViewById(R.id.tx_local_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();

        Intent asks = HomeScreenTest.started(login.get(), SetWifiPasswordActivity.class);
        login.pause().stop();
        ActivityController<SetWifiPasswordActivity> password = Robolectric.buildActivity(SetWifiPasswordActivity.class, asks).setup();
        // under 6 characters Confirm takes no tap, and looks it: another colour than when it does
        TextView confirm = password.get().findViewById(R.id.tv_local_set_password_select);
        ((TextView) password.get().findViewById(R.id.et_input_local_wifi_password)).setText("cam12");
        Drawable idle = confirm.getBackground().getCurrent();
        ((TextView) password.get().findViewById(R.id.et_input_local_wifi_password)).setText("cam12345");
        assertNotSame(idle, confirm.getBackground().getCurrent());
        confirm.performClick();
        Intent player = HomeScreenTest.started(password.get(), CameraPlayerNewActivity.class);
        assertEquals("APUID000000000000001", player.getStringExtra("DEVICE_ID"));

        // the camera is reached once: one player opens, and the password page closes
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNull(Shadows.shadowOf(password.get()).getNextStartedActivity());
        assertTrue(password.get().isFinishing());
        password.pause().stop().destroy();
        SoftMonitor monitor = Robolectric.buildActivity(CameraPlayerNewActivity.class, player).setup().get().findViewById(R.id.soft_monitor);
        HomeScreenTest.await("the live picture", () -> ((VideoMonitor) monitor.videoView).getFramesShown() > 0 ? monitor : null);
    }

    @Test
    public void aCameraThatStopsAnsweringEndsTheWaitWithAMessage() throws Exception {
        HomeWorld.Hotspot.setup();
        AddDeviceWorld.joinWifi("JAA-XAABB");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ActivityController<LenovoLoginActivity> login = Robolectric.buildActivity(LenovoLoginActivity.class).setup();
        if (!login.get().isAgreeProtocol) {
            login.get().findViewById(R.id.rl_agree).performClick();
            ShadowLooper.idleMainLooper();
        }
        // the offline prompt shows, as on a first offline login (the stored mark outlives this test, so it is put back after)
        boolean prompted = SharedPrefsManager.getBoolean("ap_connect_is_show_prompt", false);
        SharedPrefsManager.putBoolean("ap_connect_is_show_prompt", false);
        Intent asks;
        try {
            login.get().findViewById(R.id.tx_local_login).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
            asks = HomeScreenTest.started(login.get(), SetWifiPasswordActivity.class);
        } finally {
            SharedPrefsManager.putBoolean("ap_connect_is_show_prompt", prompted);
        }
        login.pause().stop();
        ActivityController<SetWifiPasswordActivity> password = Robolectric.buildActivity(SetWifiPasswordActivity.class, asks).setup();

        // the camera is switched off before the password is confirmed
        StandInCamera.find("APUID000000000000001").online = false;
        ((TextView) password.get().findViewById(R.id.et_input_local_wifi_password)).setText("cam12345");
        password.get().findViewById(R.id.tv_local_set_password_select).performClick();

        HomeScreenTest.await("the end of the wait", () -> NormalDialog.getInstance().isShowWaitingDialog() ? null : true);
        assertEquals(password.get().getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast());
        password.pause().stop().destroy();
    }

    @Test
    public void offlineFindsTheHotspotJoinedAfterTheFirstTap() throws Exception {
        HomeWorld.Hotspot.setup();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ActivityController<LenovoLoginActivity> login = Robolectric.buildActivity(LenovoLoginActivity.class).setup();
        if (!login.get().isAgreeProtocol) {
            login.get().findViewById(R.id.rl_agree).performClick();
            ShadowLooper.idleMainLooper();
        }
        // a user who has seen the offline prompt before; the stored mark outlives this test, so it is put back after
        SharedPrefsManager.putBoolean("ap_connect_is_show_prompt", true);
        try {
            // Wi-Fi on but not on the camera's hotspot: the first tap shows the hotspot guide; the user joins the
            // hotspot in the phone's settings and taps "Offline" again
            login.get().findViewById(R.id.tx_local_login).performClick();
            ShadowLooper.idleMainLooper();
            AddDeviceWorld.joinWifi("JAA-XAABB");
            login.get().findViewById(R.id.tx_local_login).performClick();
            HomeScreenTest.started(login.get(), SetWifiPasswordActivity.class);
        } finally {
            SharedPrefsManager.putBoolean("ap_connect_is_show_prompt", false);
            login.pause().stop().destroy();
        }
    }

    @Test
    public void theLocalModePlayerOffersNoCloudPlayback() {
        // local mode has no account and no cloud
        NewDeviceInfo camera = LocalConnectUtil.localConnectDataCastDeviceBean(
                new LocalConnectData("JAA-XAABB", "APUID000000000000001", "cam12345"), null, "Camera");
        MainPageHelper.getDeviceListData().add(camera);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPlayerNewActivity.class).putExtra("DEVICE_ID", camera.getUId());
        CameraPlayerNewActivity player = Robolectric.buildActivity(CameraPlayerNewActivity.class, intent).setup().get();
        assertEquals(View.GONE, player.findViewById(R.id.lin_cloud_playback).getVisibility());
    }
}
