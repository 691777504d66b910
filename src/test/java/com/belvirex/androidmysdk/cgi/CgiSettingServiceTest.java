package com.belvirex.androidmysdk.cgi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cgi.bean.DeviceWifi;
import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.androidmysdk.cgi.bean.NetWorkState;
import com.belvirex.androidmysdk.cgi.bean.SetupWifiInfoResult;
import com.belvirex.androidmysdk.cgi.listener.DeviceNetworkStateListener;
import com.belvirex.androidmysdk.cgi.listener.PlatformResultListener;
import com.belvirex.androidmysdk.cgi.listener.SendWifiInfoResultListener;
import com.belvirex.androidmysdk.cgi.listener.SupportResultListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.devicesetup.ServerAddress;
import standin.camera.CgiServer;
import standin.camera.StandInCamera;

/** The camera's local CGI calls (AP setup): they reach the device's web server and their answers are parsed. */
@RunWith(RobolectricTestRunner.class)
public class CgiSettingServiceTest {

    /**
     * Kept as a field so tearDown can stop it even when an assertion fails midway; it stays null
     * if start throws.
     */
    private CgiServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        StandInCamera.clear();
    }

    /**
     * Polls the condition. Each round advances the Robolectric main looper by 20 ms and sleeps 5
     * ms of real time so the server's threads can run. After 10000 ms of wall time it throws an
     * AssertionError that names what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Callbacks posted to the Robolectric main looper only run when it is idled, so each
            // round advances it here.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void apSetupCallsReachTheDeviceAndAreParsed() {
        server = CgiServer.start(StandInCamera.add("CGI-UID-1", "pw"));
        server.networks.put("home", "secret");
        ServerAddress.setDeviceServerUrl(server.baseUrl());
        ICgiSettingService cgi = LiveServiceFactory.getCgiSettingService();

        // One-element arrays let the anonymous listeners, which can only capture effectively final
        // locals, hand their result back to the test.
        LocalApResult[] support = new LocalApResult[1];
        cgi.getAPLanP2PSupport(null, new SupportResultListener() {
            @Override public void onSuccess(LocalApResult result) { support[0] = result; }
            @Override public void onError(String code, String message) { throw new AssertionError(message); }
        });
        waitFor("AP LAN P2P support", () -> support[0] != null);
        assertEquals("CGI-UID-1", support[0].getDevice_id());
        assertTrue(support[0].isSupportQueryFeatures());

        DevicePlatformInfo[] platform = new DevicePlatformInfo[1];
        // The Wi-Fi argument names the network put on the server above. The platform info must
        // carry the camera's UID as its tutkid and a non-empty token.
        cgi.getDevicePlatformInfo(null, new DeviceWifi("home", "aa:bb:cc:dd:ee:ff", "secret", 0), "1", null, new PlatformResultListener() {
            @Override public void onSuccess(DevicePlatformInfo info) { platform[0] = info; }
            @Override public void onFailure() { throw new AssertionError("platform info failed"); }
        });
        waitFor("platform info", () -> platform[0] != null);
        assertEquals("CGI-UID-1", platform[0].getTutkid());
        assertEquals("BELVIREX", platform[0].getFirmware_solution());
        assertFalse(platform[0].getToken().isEmpty());

        SetupWifiInfoResult[] wifi = new SetupWifiInfoResult[1];
        // After this call the server must hold the SSID and key it was sent, which shows the
        // values reached the device and not only that a success string came back.
        cgi.sendWifiInfoToDevice(null, "CGI-UID-1", "home", "secret", "user-7", "CN", null, new SendWifiInfoResultListener() {
            @Override public void onSuccess(SetupWifiInfoResult result) { wifi[0] = result; }
            @Override public void onFailure() { throw new AssertionError("wifi failed"); }
        });
        waitFor("wifi info", () -> wifi[0] != null);
        assertEquals("success", wifi[0].getResult());
        assertEquals("home", server.wifiSsid);
        assertEquals("secret", server.wifiKey);

        NetWorkState[] state = new NetWorkState[1];
        cgi.getDeviceNetworkState(null, null, new DeviceNetworkStateListener() {
            @Override public void onSuccess(NetWorkState s) { state[0] = s; }
            @Override public void onFailure() { throw new AssertionError("network state failed"); }
        });
        waitFor("network state", () -> state[0] != null);
        assertEquals("1", state[0].getNETWORKSTATE());

        String[] keyResult = new String[1];
        // The callback joins its two values as "ok:msg", so a success with an empty message reads
        // "true:".
        cgi.setDeviceLanP2PAuthKey(null, null, "k1", "admin123", (ok, msg) -> keyResult[0] = ok + ":" + msg);
        waitFor("first auth key", () -> keyResult[0] != null);
        assertEquals("true:", keyResult[0]);
        // Reset so the next wait cannot be satisfied by the first call's result.
        keyResult[0] = null;
        // An old key that does not match the stored k1 must be refused with a message, and the
        // server's key must stay k1.
        cgi.setDeviceLanP2PAuthKey(null, "not-k1", "k2", "admin123", (ok, msg) -> keyResult[0] = ok + ":" + msg);
        waitFor("second auth key", () -> keyResult[0] != null);
        assertEquals("false:wrong old key", keyResult[0]);
        assertEquals("k1", server.lanAuthKey);
    }
}
