package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.DeviceBindSuccessSetNameActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanConnectDeviceHotspotActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.AddDeviceWorld;
import standin.cloud.AccountEndpoints;
import standin.cloud.DeviceEndpoints;

/**
 * The hotspot add through its screens: the page of a scanned hotspot camera, the Wi-Fi page where the user gives the
 * router's password, the page where the user joins the camera's hotspot by hand, then the page that sends the
 * router's Wi-Fi to the camera over its hotspot; the camera joins the router, is bound, and the naming page
 * gives it the name the user types.
 */
@RunWith(StandInRunner.class)
public class ApAddScreensTest {

    private final String cgiUrl = app.devicesetup.ServerAddress.INSTANCE.getDeviceServerUrl();

    @After
    public void tearDown() {
        app.devicesetup.ServerAddress.INSTANCE.setDeviceServerUrl(cgiUrl);
        standin.camera.StandInCamera.clear();
    }

    @Test
    public void theScreensSendTheRouterWifiToTheCameraAndBindIt() throws Exception {
        // the app is in front (the flag, true while in the background, may be left set by an earlier test)
        com.belvirex.qiaoanzhilian.BelvirexApplication.appInForeground = false;
        AddDeviceWorld.SignedIn.setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        ScanQrData qr = new ScanQrData();
        qr.setDeviceId("APUID000000000000001");
        qr.setDeviceWifiName("JAA-XAABB");
        qr.setIndex2_communication("0");
        qr.setIndex2_function("0");
        Activity tips = Robolectric.buildActivity(WaitingForVoiceTipsActivity.class,
                new Intent().putExtra("scanQrData", qr)).setup().get();
        tips.findViewById(R.id.already_hear_camera_online_tips).performClick();
        ShadowLooper.idleMainLooper();
        tips.findViewById(R.id.tv_hear_voice_next_step).performClick();

        Activity wifi = next(tips).get();
        assertEquals("HomeNet", ((TextView) wifi.findViewById(R.id.et_input_wifi_name)).getText().toString());
        // the Wi-Fi row and the password come before "Next step"
        android.view.ViewGroup form = (android.view.ViewGroup) wifi.findViewById(R.id.tv_select_wifi_connect).getParent();
        assertTrue(form.indexOfChild(wifi.findViewById(R.id.constraintLayout3)) < form.indexOfChild(wifi.findViewById(R.id.et_input_wifi_password)));
        assertTrue(form.indexOfChild(wifi.findViewById(R.id.et_input_wifi_password)) < form.indexOfChild(wifi.findViewById(R.id.tv_select_wifi_connect)));
        ((TextView) wifi.findViewById(R.id.et_input_wifi_password)).setText("router-pass");
        wifi.findViewById(R.id.tv_select_wifi_connect).performClick();
        // the phone does not get onto the hotspot by itself: after 20 s the user is asked to join it by hand
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        ActivityController<? extends Activity> manual = next(wifi);
        assertEquals(ScanConnectDeviceHotspotActivity.class, manual.get().getClass());
        AddDeviceWorld.joinWifi("JAA-XAABB");
        manual.pause().resume();
        // the started pages are one list: the Wi-Fi page below, still asking the camera for its id, may open a
        // second sending page (without the scanned code) first; the hotspot page's carries the code
        Intent sending = com.belvirex.biz_dm.AddDeviceTestSupport.awaitStarted("the page that sends the Wi-Fi",
                i -> i.getComponent() != null && SendMsgToDeviceActivity.class.getName().equals(i.getComponent().getClassName())
                        && i.hasExtra("scanQrData"));
        Activity send = Robolectric.buildActivity(SendMsgToDeviceActivity.class, sending).setup().get();
        // one back arrow, the one the page's binding listens on
        assertFalse(send.findViewById(R.id.title_back_btn).isShown());
        assertTrue(send.findViewById(R.id.return_iv).isShown() && send.findViewById(R.id.return_iv).hasOnClickListeners());

        // (the camera joins the router, reaches the cloud and is bound: on a loaded machine this takes a while)
        Intent[] naming = new Intent[1];
        long end = System.currentTimeMillis() + 60000;
        while (naming[0] == null) {
            Intent started = shadowOf(send).getNextStartedActivity();
            if (started != null && DeviceBindSuccessSetNameActivity.class.getName().equals(started.getComponent().getClassName())) {
                naming[0] = started;
            }
            org.junit.Assert.assertTrue("timed out waiting for the naming page", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("HomeNet", AddDeviceWorld.apCgi.wifiSsid);
        assertEquals("router-pass", AddDeviceWorld.apCgi.wifiKey);
        String user = AccountEndpoints.userIdOfAccount("drive.user@example.com");
        assertEquals(user, DeviceEndpoints.device("APUID000000000000001").ownerUserId);

        Activity name = Robolectric.buildActivity(DeviceBindSuccessSetNameActivity.class, naming[0]).setup().get();
        ((TextView) name.findViewById(R.id.et_device_name)).setText("Porch");
        name.findViewById(R.id.tv_done).performClick();
        await("named", () -> "Porch".equals(DeviceEndpoints.device("APUID000000000000001").name));
        // the naming page ends its job on the device list, with the camera (its late answers stay in this test)
        com.belvirex.biz_dm.AddDeviceTestSupport.awaitStarted("the device list", i -> "APUID000000000000001".equals(i.getStringExtra("bind_device_id")));
    }

    /**
     * The offline add's hotspot page, with the phone on the camera's hotspot, goes on at Next step: the
     * phone answers its request for the Wi-Fi network, and the page asks the camera and opens the password page.
     */
    @Test
    public void theOfflineHotspotPageGoesOnOnceThePhoneIsOnTheHotspot() throws Exception {
        standin.HomeWorld.Hotspot.setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        AddDeviceWorld.joinWifi("JAA-XAABB");
        Activity page = Robolectric.buildActivity(SelectCameraApActivity.class, new Intent().putExtra("gotoAp", "gotoAp")).setup().get();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS); // the page's hotspot search ends
        page.findViewById(R.id.tv_bind_device).performClick();
        com.belvirex.biz_dm.AddDeviceTestSupport.awaitStarted(com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.SetWifiPasswordActivity.class);
    }

    /**
     * A wrong Wi-Fi password sent over the hotspot; the camera does not join (nor is bound), its
     * Bluetooth side reports the wrong password, and when the countdown ends the network status page opens.
     */
    @Test
    public void aWrongWifiPasswordDoesNotBindAndOpensTheNetworkStatusPage() throws Exception {
        AddDeviceWorld.SignedIn.setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT");
        AddDeviceWorld.joinWifi("JAA-XAABB");
        com.belvirex.common.wifi.WifiBean wifi = new com.belvirex.common.wifi.WifiBean();
        wifi.setSsid("HomeNet");
        wifi.setPwd("wrong-pass");
        com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo camera = new com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo();
        camera.setTutkid("APUID000000000000001");
        camera.setId2_id("SK-AP-1");
        camera.setFirmware_solution("BELVIREX");
        com.belvirex.biz_dm.bean.AddDeviceBean bean = new com.belvirex.biz_dm.bean.AddDeviceBean();
        bean.setWifi(wifi);
        bean.setSendto(camera);
        Activity send = Robolectric.buildActivity(SendMsgToDeviceActivity.class, new Intent()
                .putExtra("add_device_bean", bean).putExtra("ap_ssid", "JAA-XAABB")).setup().get();
        await("the Wi-Fi sent", () -> "wrong-pass".equals(AddDeviceWorld.apCgi.wifiKey));
        Intent status = null;
        for (int s = 0; s < 200 && status == null; s++) { // the countdown: about 120 s
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
            status = shadowOf(send).getNextStartedActivity();
        }
        assertEquals(NetworkStatusActivity.class.getName(), status == null ? null : status.getComponent().getClassName());
        assertFalse(DeviceEndpoints.device("APUID000000000000001").online);
    }

    /** The naming page reports the purpose the user taps: farm and learning in the grid's order. */
    @Test
    public void theNamingPageReportsThePurposeTapped() {
        Activity name = Robolectric.buildActivity(DeviceBindSuccessSetNameActivity.class, new Intent()
                .putExtra("bind_device_id", "APUID000000000000001").putExtra("distributionNetworkType", 1)).setup().get();
        android.widget.GridView grid = name.findViewById(R.id.grid_view);
        assertEquals(name.getString(R.string.farm_monitoring), grid.getAdapter().getItem(7));
        grid.performItemClick(null, 7, 7);
        assertEquals("wifi_button_farm_monitoring", lastEvent());
        grid.performItemClick(null, 8, 8);
        assertEquals("wifi_button_learning_monitoring", lastEvent());
    }

    private static String lastEvent() {
        java.util.List<com.belvirex.androidmysdk.cls.MainEventClsLogger.Event> events =
                com.belvirex.androidmysdk.cls.MainEventClsLogger.recentEvents();
        return events.get(events.size() - 1).getEventId();
    }

    /** Starts the activity the given one started, as the system would. */
    private static ActivityController<? extends Activity> next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }
}
