/*
 * Tests the switch-Wi-Fi call of CommonProblemActvity's JavaScript bridge. Each test grants the
 * Bluetooth scan and connect permissions, sets the adapter on or off, builds the page with the
 * scan-offline URL, and reads the bridge from the page's field by name. With Bluetooth on,
 * goSwitchWifi starts BleConnectSendWifiActivity carrying the device id. With it off, a
 * BlePermissionsDialog is shown. That also holds when the call comes from another thread, and when
 * BluBase has no bleManager. The first two tests give the BluBase singleton the page as its
 * context before calling the bridge.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.belvirex.lib_common_ui.dialog.BlePermissionsDialog;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleConnectSendWifiActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * The help page that a scanned camera's "did not hear the voice" opens (no device info): its switch-Wi-Fi
 * button opens the Bluetooth Wi-Fi page for the device the page names.
 */
@RunWith(StandInRunner.class)
public class CommonProblemPageTest {

    @Test
    public void switchWifiOnAPageWithoutDeviceInfoOpensTheBluetoothWifiPage() {
        // Permissions are granted so the outcome rests only on whether the adapter is on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT");
        // Bluetooth on, so the bridge goes straight to the Wi-Fi page.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // no internet: the page does not ask the cloud whether the camera is online
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // An empty capabilities object reports no internet for the active network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        CommonProblemActvity page = Robolectric.buildActivity(CommonProblemActvity.class, new Intent()
                .putExtra("url", com.belvirex.common.constant.PlatformConstant.SCAN_OFFLINE_WEB_URL).putExtra("title", "No voice heard").putExtra("toH5Json", "{}")).setup().get();
        // The shared BluBase instance is given this page as context before the bridge is called.
        BluBase.getInstance().setContext(page);

        // The bridge is the object the page's script calls; the test reaches it through the page's
        // field.
        CommonProblemActvity.NewAndroidJsInterface bridge = ReflectionHelpers.getField(page, "newAndroidJsInterface");
        bridge.goSwitchWifi("BLEUID00000000000001");

        // The next intent the page started; its deviceId extra must be the id passed to
        // goSwitchWifi.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(BleConnectSendWifiActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("BLEUID00000000000001", started.getStringExtra("deviceId"));
    }

    @Test
    public void switchWifiCalledByThePageScriptWithBluetoothOffAsksToTurnItOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT");
        // Bluetooth off, so the call must ask the user to turn it on instead of opening the Wi-Fi
        // page.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        CommonProblemActvity page = Robolectric.buildActivity(CommonProblemActvity.class, new Intent()
                .putExtra("url", com.belvirex.common.constant.PlatformConstant.SCAN_OFFLINE_WEB_URL).putExtra("title", "No voice heard").putExtra("toH5Json", "{}")).setup().get();
        BluBase.getInstance().setContext(page);

        // the page's script calls the bridge on the web view's own thread, not the UI thread
        CommonProblemActvity.NewAndroidJsInterface bridge = ReflectionHelpers.getField(page, "newAndroidJsInterface");
        // The call runs on its own thread, and join waits until it has returned. Only then does
        // idling the main looper run what it posted there.
        Thread script = new Thread(() -> bridge.goSwitchWifi("BLEUID00000000000001"));
        script.start();
        script.join();
        ShadowLooper.idleMainLooper();

        // The latest dialog must be a showing BlePermissionsDialog; the assertion message prints
        // whatever was found.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof BlePermissionsDialog && shown.isShowing());
    }

    @Test
    public void switchWifiOnAPageRestoredWithoutTheHomePageAsksToTurnBluetoothOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT");
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // the system brings the help page back after the app's process has ended: no home page has made the
        // Bluetooth manager
        BluBase.getInstance().bleManager = null;
        // Unlike the other tests, BluBase is given no context here before the bridge is called.
        CommonProblemActvity page = Robolectric.buildActivity(CommonProblemActvity.class, new Intent()
                .putExtra("url", com.belvirex.common.constant.PlatformConstant.SCAN_OFFLINE_WEB_URL).putExtra("title", "No voice heard").putExtra("toH5Json", "{}")).setup().get();

        CommonProblemActvity.NewAndroidJsInterface bridge = ReflectionHelpers.getField(page, "newAndroidJsInterface");
        bridge.goSwitchWifi("BLEUID00000000000001");
        ShadowLooper.idleMainLooper();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof BlePermissionsDialog && shown.isShowing());
    }
}
