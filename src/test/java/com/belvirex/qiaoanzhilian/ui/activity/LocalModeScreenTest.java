package com.belvirex.qiaoanzhilian.ui.activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.SetWifiPasswordActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeScreenTest;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.AddDeviceWorld;
import standin.HomeWorld;

/**
 * Job 17: with the phone on a camera's hotspot, "Offline" on the login page reaches the camera with no
 * account: a camera that no longer has its factory password asks for the user's, and then its player opens.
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
        SetWifiPasswordActivity password = Robolectric.buildActivity(SetWifiPasswordActivity.class, asks).setup().get();
        ((TextView) password.findViewById(R.id.et_input_local_wifi_password)).setText("cam12345");
        password.findViewById(R.id.tv_local_set_password_select).performClick();
        Intent player = HomeScreenTest.started(password, CameraPlayerNewActivity.class);
        assertEquals("APUID000000000000001", player.getStringExtra("DEVICE_ID"));
    }
}
