package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belvirex.common.wifi.WifiBean;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.AddByQrCodeActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.wait_binding.WaitingForBindingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.AddDeviceWorld;
import standin.cloud.AccountEndpoints;
import standin.cloud.DeviceEndpoints;

/**
 * The QR code add through its screens: the page the Wi-Fi page opens shows the router's Wi-Fi and a bind token as a
 * QR code; the camera in front of the phone reads it, joins the router and reports itself with the token;
 * once the user says the camera spoke, the waiting page finds it by the token and binds it.
 */
@RunWith(StandInRunner.class)
public class QrCodeAddTest {

    private final String cgiUrl = app.devicesetup.ServerAddress.INSTANCE.getDeviceServerUrl();

    @After
    public void tearDown() {
        app.devicesetup.ServerAddress.INSTANCE.setDeviceServerUrl(cgiUrl);
        standin.camera.StandInCamera.clear();
    }

    @Test
    public void theCameraReadsTheCodeOnThePhoneAndIsBound() throws Exception {
        AddDeviceWorld.SignedIn.setup();
        WifiBean wifi = new WifiBean();
        wifi.setSsid("HomeNet");
        wifi.setPwd("router-pass");
        wifi.setMac("aa:bb:cc:00:00:01");
        Activity page = Robolectric.buildActivity(AddByQrCodeActivity.class,
                new Intent().putExtra("WIFI_BEAN", wifi).putExtra("is4GAdd", false)).setup().get();
        await("the camera to read the code", () -> DeviceEndpoints.device("QRUID000000000000001") != null
                && DeviceEndpoints.device("QRUID000000000000001").online);

        page.findViewById(R.id.tv_hear).performClick();
        page.findViewById(R.id.btn_next).performClick();
        Intent waiting = shadowOf(page).getNextStartedActivity();
        assertEquals(WaitingForBindingActivity.class.getName(), waiting.getComponent().getClassName());
        Robolectric.buildActivity(WaitingForBindingActivity.class, waiting).setup();

        String user = AccountEndpoints.userIdOfAccount("drive.user@example.com");
        await("bound", () -> user.equals(DeviceEndpoints.device("QRUID000000000000001").ownerUserId));
        // the page ends its job on the device list, with the bound camera (its late answers stay in this test)
        awaitStarted("the device list", i -> "QRUID000000000000001".equals(i.getStringExtra("bind_device_id")));
    }

    @Test
    public void theCodePageIsKeptWhenThePhoneIsTurned() throws Exception {
        AddDeviceWorld.SignedIn.setup();
        WifiBean wifi = new WifiBean();
        wifi.setSsid("HomeNet");
        wifi.setPwd("router-pass");
        wifi.setMac("aa:bb:cc:00:00:01");
        ActivityController<AddByQrCodeActivity> page = Robolectric.buildActivity(AddByQrCodeActivity.class,
                new Intent().putExtra("WIFI_BEAN", wifi).putExtra("is4GAdd", false)).setup();
        page.recreate();
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().size());
        assertNotNull(page.get().findViewById(R.id.tv_hear));
    }
}
