package com.belvirex.MYDeviceLinkCore;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.belvirex.MYDeviceLinkCore.wifi.BelvirexWifiManager;
import com.belvirex.MYDeviceLinkCore.wifi.bean.AddDeviceBean;
import com.belvirex.MYDeviceLinkCore.wifi.bean.SendData2DeviceBean;
import com.belvirex.MYDeviceLinkCore.wifi.bean.WifiBean;
import com.belvirex.MYDeviceLinkCore.wifi.impl.Device4GProvisioningCallback;
import com.belvirex.MYDeviceLinkCore.wifi.impl.Device4GProvisioningConfig;
import com.belvirex.MYDeviceLinkCore.wifi.impl.Device4GProvisioningImpl;
import com.belvirex.MYDeviceLinkCore.wifi.impl.DeviceProvisioningImpl;
import com.belvirex.MYDeviceLinkCore.wifi.impl.ProvisioningCallback;
import com.belvirex.MYDeviceLinkCore.wifi.impl.ProvisioningConfig;
import com.belvirex.MYDeviceLinkCore.wifi.impl.ProvisioningState;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.service.device.BoundInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.devicesetup.ServerAddress;
import standin.camera.CgiServer;
import standin.camera.StandInCamera;
import standin.cloud.DeviceEndpoints;

/**
 * Adding a camera through its hotspot (job 11) and a 4G camera (job 15), through the link core's
 * provisioning classes: the camera's CGI stand-in gets the router's Wi-Fi, comes online at the cloud
 * stand-in, and the app's bind puts it in the account's device list.
 */
@RunWith(StandInRunner.class)
public class ProvisioningJobsTest {

    private CgiServer cgi;

    @After
    public void tearDown() {
        if (cgi != null) cgi.stop();
        StandInCamera.clear();
    }

    /** What a screen hears from the provisioning, in order. */
    static final class Events implements ProvisioningCallback, Device4GProvisioningCallback {
        final List<String> list = Collections.synchronizedList(new ArrayList<>());

        boolean has(String e) {
            synchronized (list) {
                for (String s : list) if (s.startsWith(e)) return true;
            }
            return false;
        }

        @Override public void onStateChanged(ProvisioningState state) { }
        @Override public void onProgressUpdate(int progress, String message) { }
        @Override public void onDeviceApConnected() { list.add("apConnected"); }
        @Override public void onDeviceApConnectFailed(String errorMessage) { list.add("apFailed " + errorMessage); }
        @Override public void onDeviceUidSuccess(SendData2DeviceBean deviceInfo) { list.add("uid " + deviceInfo.getTutkid()); }
        @Override public void onDeviceUidFailed(String errorMessage, boolean willRetry) { list.add("uidFailed"); }
        @Override public void onProvisioningSuccess(AddDeviceBean addDeviceBean) { list.add("wifiSent"); }
        @Override public void onAccessProgressUpdate(String progress, String message) { list.add("progress " + progress); }
        @Override public void onQueryProgressFailed(String errorCode, String errorMessage) { list.add("queryFailed " + errorCode); }
        @Override public void onDeviceReadyForBinding(String tutkid, String id2Id) { list.add("ready " + tutkid); }
        @Override public void onDeviceBindSuccess(BoundInfo boundInfo) { list.add("bound " + boundInfo.getDeviceId()); }
        @Override public void onDeviceBindFailed(String errorCode, String errorMessage) { list.add("bindFailed " + errorCode); }
        @Override public void onProvisioningFailed(int errorCode, String errorMessage) { list.add("failed " + errorCode); }
    }

    @Test
    public void apHotspotPathSendsTheRouterWifiAndBindsTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signIn("ap.user@example.com");
        StandInCamera camera = StandInCamera.add("APUID000000000000001", "pw");
        cgi = CgiServer.start(camera);
        cgi.id2Id = "SK-AP-1";
        ServerAddress.setDeviceServerUrl(cgi.baseUrl());
        // the phone is on the camera's hotspot
        WifiInfo onHotspot = ShadowWifiInfo.newInstance();
        shadowOf(onHotspot).setSSID("JA-APUID01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(onHotspot);
        BelvirexWifiManager wifi = BelvirexWifiManager.Companion.getInstance();
        wifi.initialize(app);

        WifiBean router = new WifiBean();
        router.setSsid("HomeRouter");
        router.setPwd("router-pass");
        router.setBssid("aa:bb:cc:dd:ee:ff");
        Events events = new Events();
        DeviceProvisioningImpl provisioning = new DeviceProvisioningImpl(app, wifi);
        provisioning.startProvisioning(new ProvisioningConfig("JA-APUID01", router, user), events);

        await("bind", () -> events.has("bound") || events.has("failed"));
        assertEquals("HomeRouter", cgi.wifiSsid);
        assertEquals("router-pass", cgi.wifiKey);
        assertTrue(events.list.toString(), events.has("uid APUID000000000000001"));
        assertTrue(events.list.toString(), events.has("bound APUID000000000000001"));
        assertEquals(ProvisioningState.SUCCESS, provisioning.getProvisioningState());
        List<DeviceEndpoints.Device> mine = DeviceEndpoints.devicesOf(user);
        assertEquals(1, mine.size());
        assertEquals("APUID000000000000001", mine.get(0).uid);
        assertTrue(mine.get(0).name, mine.get(0).name.startsWith("摄像头"));
    }

    @Test
    public void aPageInTheBackgroundAsksTheUserToJoinTheHotspotByHand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("bg.user@example.com");
        BelvirexWifiManager wifi = BelvirexWifiManager.Companion.getInstance();
        wifi.initialize(app);
        wifi.setActivity(Robolectric.buildActivity(Activity.class).create().get());
        wifi.setActivityResumed(false);
        WifiBean router = new WifiBean();
        router.setSsid("HomeRouter");
        router.setPwd("router-pass");
        Events events = new Events();
        try {
            new DeviceProvisioningImpl(app, wifi).startProvisioning(new ProvisioningConfig("JA-BGUID01", router, "u"), events);
            await("failure", () -> events.has("failed"));
        } finally {
            wifi.setActivity(null);
        }
        assertEquals("[apFailed 需要手动连接设备AP, failed 2003]", events.list.toString());
    }

    @Test
    public void fourGCameraIsPolledUntilItIsOnlineThenBound() throws Exception {
        String user = signIn("fourg.user@example.com");
        Device4GProvisioningConfig config = new Device4GProvisioningConfig();
        config.setUid("G4UID000000000000001");
        config.setPassword("SK-4G-1");
        Events events = new Events();
        new Device4GProvisioningImpl().start4GProvisioning(config, events);

        await("first progress", () -> events.has("progress 1"));
        assertTrue(DeviceEndpoints.devicesOf(user).isEmpty());
        // the camera's SIM gets it online
        DeviceEndpoints.deviceOnline("G4UID000000000000001", "SK-4G-1");
        await("bind", () -> events.has("bound") || events.has("failed"));
        assertTrue(events.list.toString(), events.has("ready G4UID000000000000001"));
        assertEquals("G4UID000000000000001", DeviceEndpoints.devicesOf(user).get(0).uid);
    }
}
