/*
 * Tests the Wi-Fi steps of adding a camera by its hotspot, using Robolectric's Wi-Fi shadow. Four
 * shadow scan results feed BelvirexWifiManager, and two overlapping scan requests are checked for
 * failures and delivered results. WifiSSIDFilter is applied to the cached list, then
 * connectToDeviceAp joins one hotspot and refuses an empty name. A second test knocks the phone
 * off the hotspot each time it joins, and expects DeviceApConnectorImpl's retry path to end in a
 * timeout with no success.
 */
package com.belvirex.MYDeviceLinkCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.belvirex.MYDeviceLinkCore.wifi.BelvirexWifiManager;
import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner;
import com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback.IDeviceApConnector;
import com.belvirex.MYDeviceLinkCore.wifi.impl.DeviceApConnectorImpl;
import com.belvirex.MYDeviceLinkCore.wifi.impl.WifiSSIDFilter;
import com.thanosfisherman.wifiutils.WifiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adding a camera by its hotspot: the Wi-Fi scan lists the networks the phone's Wi-Fi reports,
 * WifiSSIDFilter keeps the camera hotspots among them, and the phone joins the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiScanTest {

    @Test
    public void scanListsTheNetworksTheFilterKeepsCameraHotspotsAndThePhoneJoinsOne() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Of these four networks, the test expects the default filter to keep only JA-CAM-1234 and
        // JAA_5678.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeWifi", "aa:00:00:00:00:01", "[WPA2-PSK]", -40, 2412),
                ShadowScanResult.newInstance("JA-CAM-1234", "aa:00:00:00:00:02", "[ESS]", -50, 2437),
                ShadowScanResult.newInstance("JAA_5678", "aa:00:00:00:00:03", "[ESS]", -60, 2462),
                ShadowScanResult.newInstance("Office-5G", "aa:00:00:00:00:04", "[WPA2-PSK]", -70, 5180)));

        // Companion is the accessor Kotlin generates for a companion object.
        BelvirexWifiManager manager = BelvirexWifiManager.Companion.getInstance();
        manager.initialize(app);
        List<String> failures = new ArrayList<>();
        List<List<ScanResult>> deliveries = new ArrayList<>();
        // a first caller starts the scan; the second asks while it still waits, and both get its results
        List<List<ScanResult>> first = new ArrayList<>();
        manager.scanWifiList(false, new IWifiScanner.WifiScanCallback() {
            @Override
            public void onScanSuccess(List<ScanResult> scanResults) {
                first.add(scanResults);
            }

            @Override
            public void onScanFailed(int errorCode, String errorMessage) {
                failures.add(errorCode + " " + errorMessage);
            }

            @Override
            public void onScanStateChanged(IWifiScanner.ScanState scanState, String details) {
            }
        });
        // Both requests are made before the looper runs, so this one arrives while the first scan
        // is still pending.
        manager.scanWifiList(false, new IWifiScanner.WifiScanCallback() {
            @Override
            public void onScanSuccess(List<ScanResult> scanResults) {
                deliveries.add(scanResults);
            }

            @Override
            public void onScanFailed(int errorCode, String errorMessage) {
                failures.add(errorCode + " " + errorMessage);
            }

            @Override
            public void onScanStateChanged(IWifiScanner.ScanState scanState, String details) {
            }
        });
        // A single idle runs the scan and every delivery it posts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new ArrayList<String>(), failures);
        assertFalse(deliveries.isEmpty());
        // Only the second caller's last delivery is checked, so extra deliveries are allowed.
        assertEquals(4, deliveries.get(deliveries.size() - 1).size());
        // The first caller gets two deliveries; only the second is checked, and it must list all
        // four networks.
        assertEquals(2, first.size());
        assertEquals(4, first.get(1).size());

        // filterWifiList keeps the cached entries the filter accepts, in scan order.
        List<ScanResult> cameras = manager.filterWifiList(manager.getCacheWifiList(), new WifiSSIDFilter());
        List<String> names = new ArrayList<>();
        for (ScanResult r : cameras) {
            names.add(r.SSID);
        }
        assertEquals(Arrays.asList("JA-CAM-1234", "JAA_5678"), names);

        // a given prefix list serves its own filter only; the default one still keeps the cameras
        assertEquals(1, manager.filterWifiList(manager.getCacheWifiList(), new WifiSSIDFilter(new String[]{"Office"})).size());
        assertEquals(2, manager.filterWifiList(manager.getCacheWifiList(), new WifiSSIDFilter()).size());

        // the phone joins the first camera hotspot: the connector adds and enables it, and reports
        // success once the Wi-Fi is on it
        List<String> joined = new ArrayList<>();
        manager.connectToDeviceAp(cameras.get(0), 0, recorder(joined));
        // Three seconds gives the connector time to add and enable the network and see the phone's
        // Wi-Fi on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("success"), joined);
        assertEquals("JA-CAM-1234", manager.getCurrentSSID());

        // a hotspot without a name is refused before anything is tried
        List<String> refused = new ArrayList<>();
        // An empty SSID fails at once with 2001, before the looper runs at all.
        manager.connectToDeviceAp("", 0, recorder(refused));
        assertEquals(Arrays.asList("failed:2001"), refused);
    }

    @Test
    public void aHotspotThatDropsEachTimeItIsJoinedEndsInATimeoutAfterItsRetries() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DeviceApConnectorImpl connector = new DeviceApConnectorImpl(app, WifiUtils.withContext(app));
        List<String> events = new ArrayList<>();
        // The retry argument of 1 is passed as it stands.
        connector.connectToDeviceApWithRetry("JA-CAM-1234", 1, recorder(events));

        // each time the phone joins the hotspot, it falls back to the home Wi-Fi 0.7 s later: after the
        // join is seen, before it is checked again
        long joinedAt = -1;
        // Steps the clock 100 ms at a time for up to 90 s, and stops as soon as a timeout is
        // recorded.
        for (long ms = 0; ms < 90_000 && !events.contains("timeout"); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // joinedAt marks when the phone was first seen on the hotspot in the current join;
            // being off the hotspot clears the mark.
            if (!wifi.getConnectionInfo().getSSID().contains("JA-CAM-1234")) {
                joinedAt = -1;
            } else if (joinedAt < 0) {
                joinedAt = ms;
            } else if (ms - joinedAt >= 700) {
                shadowOf(wifi.getConnectionInfo()).setSSID("HomeWifi");
            }
        }
        assertTrue(events.toString(), events.contains("timeout"));
        assertFalse(events.contains("success"));
    }

    /**
     * Turns each connect callback into a short tag; the tests assert only on success,
     * failed:<code> and timeout.
     */
    private static IDeviceApConnector.DeviceApConnectCallback recorder(List<String> events) {
        return new IDeviceApConnector.DeviceApConnectCallback() {
            @Override
            public void onConnectSuccess() {
                events.add("success");
            }

            @Override
            public void onConnectFailed(int errorCode, String errorMessage) {
                events.add("failed:" + errorCode);
            }

            @Override
            public void onConnectTimeout() {
                events.add("timeout");
            }

            @Override
            public void onRetryStateChanged(int retryCount, int maxRetryCount, long remainingMillis) {
                events.add("retry");
            }

            @Override
            public void onNeedManualConnect() {
                events.add("manual");
            }
        };
    }
}
