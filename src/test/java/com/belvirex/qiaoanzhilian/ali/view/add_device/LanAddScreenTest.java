package com.belvirex.qiaoanzhilian.ali.view.add_device;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.diagnosis.tools.LanDeviceScanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.AddDeviceWorld;
import standin.cloud.AccountEndpoints;
import standin.cloud.DeviceEndpoints;

/**
 * The LAN add through its screen: the LAN search page lists the wired camera that answered the search, and its
 * Add binds it to the account.
 */
@RunWith(StandInRunner.class)
public class LanAddScreenTest {

    private final String cgiUrl = app.devicesetup.ServerAddress.INSTANCE.getDeviceServerUrl();
    private ActivityController<LanSearchActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            // the page's LAN search runs on for 10 s (its onDestroy does not stop it); its timers end with it
            ((LanDeviceScanner) ReflectionHelpers.getField(page.get(), "mDeviceScanner")).stopScan();
            page.pause().stop().destroy();
            // the app went to the background with it (a flag the next test's pages read)
            com.belvirex.qiaoanzhilian.BelvirexApplication.appInForeground = false;
        }
        app.devicesetup.ServerAddress.INSTANCE.setDeviceServerUrl(cgiUrl);
        standin.camera.StandInCamera.clear();
    }

    @Test
    public void theSearchListsTheWiredCameraAndItsAddBindsIt() throws Exception {
        AddDeviceWorld.SignedIn.setup();
        page = Robolectric.buildActivity(LanSearchActivity.class).setup();
        Activity search = page.get();
        await("the camera in the list", () -> search.findViewById(R.id.tv_lan_device_name) != null);
        assertEquals("LANUID00000000000001", ((TextView) search.findViewById(R.id.tv_lan_device_name)).getText().toString());

        // the row takes the tap
        View row = search.findViewById(R.id.tv_lan_device_action);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        String user = AccountEndpoints.userIdOfAccount("drive.user@example.com");
        await("bound", () -> user.equals(DeviceEndpoints.device("LANUID00000000000001").ownerUserId));
        // the page ends its job on the device list, with the bound camera (its late answers stay in this test)
        await("back to the device list", () -> {
            Intent next = shadowOf(search).getNextStartedActivity();
            return next != null && "LANUID00000000000001".equals(next.getStringExtra("bind_device_id"));
        });
    }
}
