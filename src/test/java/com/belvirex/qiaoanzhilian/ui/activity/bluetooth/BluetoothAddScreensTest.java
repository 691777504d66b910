package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.NetworkStatusActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.WaitingForVoiceTipsActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.AddDeviceWorld;
import standin.cloud.AccountEndpoints;
import standin.cloud.DeviceEndpoints;

/**
 * The Bluetooth add through its screens: the page of a scanned Bluetooth camera finds it, the Wi-Fi page sends the
 * router's Wi-Fi over Bluetooth, the camera's answer leads to the binding page and the camera is bound.
 * What the pages refuse: no Wi-Fi to send, and a password the camera could not join with.
 */
@RunWith(StandInRunner.class)
public class BluetoothAddScreensTest {

    private final String cgiUrl = app.devicesetup.ServerAddress.INSTANCE.getDeviceServerUrl();

    @org.junit.After
    public void tearDown() {
        // the world's cameras leave with it
        app.devicesetup.ServerAddress.INSTANCE.setDeviceServerUrl(cgiUrl);
        standin.camera.StandInCamera.clear();
    }

    @Test
    public void theScreensSendTheWifiOverBluetoothAndBindTheCamera() throws Exception {
        AddDeviceWorld.SignedIn.setup();
        Activity wifi = wifiPage();
        // the Wi-Fi row and the password come before "Next step"
        android.view.ViewGroup form = (android.view.ViewGroup) wifi.findViewById(R.id.tv_select_wifi_connect).getParent();
        assertTrue(form.indexOfChild(wifi.findViewById(R.id.constraintLayout3)) < form.indexOfChild(wifi.findViewById(R.id.et_input_wifi_password)));
        assertTrue(form.indexOfChild(wifi.findViewById(R.id.et_input_wifi_password)) < form.indexOfChild(wifi.findViewById(R.id.tv_select_wifi_connect)));
        ((TextView) wifi.findViewById(R.id.et_input_wifi_password)).setText("router-pass");
        wifi.findViewById(R.id.tv_select_wifi_connect).performClick();
        await("the binding page", () -> shadowOf(wifi).peekNextStartedActivity() != null);
        next(wifi);

        String user = AccountEndpoints.userIdOfAccount("drive.user@example.com");
        await("bound", () -> !DeviceEndpoints.devicesOf(user).isEmpty());
        assertEquals("BLEUID00000000000001", DeviceEndpoints.devicesOf(user).get(0).uid);
    }

    @Test
    public void aCameraAnotherAccountOwnsTakesTheWifiAndItsBindIsRefusedNamingTheOwner() throws Exception {
        AddDeviceWorld.BleOwned.setup();
        Activity wifi = wifiPage();
        ((TextView) wifi.findViewById(R.id.et_input_wifi_password)).setText("router-pass");
        wifi.findViewById(R.id.tv_select_wifi_connect).performClick();
        await("the binding page", () -> shadowOf(wifi).peekNextStartedActivity() != null);
        assertEquals(BleBinActivity.class.getName(), shadowOf(wifi).peekNextStartedActivity().getComponent().getClassName());
        Activity binding = next(wifi);
        await("the bound page", () -> shadowOf(binding).peekNextStartedActivity() != null);
        Intent bound = shadowOf(binding).peekNextStartedActivity();
        assertEquals(BleHasBeenBoundActivity.class.getName(), bound.getComponent().getClassName());
        assertEquals("neighbour@example.com", bound.getStringExtra("owner_account"));
    }

    @Test
    public void noWifiNameAndAWrongPasswordAreRefused() throws Exception {
        AddDeviceWorld.SignedIn.setup();
        // the phone is on no Wi-Fi: the page has no network to send
        AddDeviceWorld.joinWifi("");
        Activity noWifi = wifiPage();
        ((TextView) noWifi.findViewById(R.id.et_input_wifi_password)).setText("router-pass");
        noWifi.findViewById(R.id.tv_select_wifi_connect).performClick();
        assertEquals(noWifi.getString(R.string.please_select_wifi), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noWifi).peekNextStartedActivity());

        // on the home Wi-Fi with a wrong password: the camera cannot join the router
        AddDeviceWorld.joinWifi("HomeNet");
        Activity wifi = wifiPage();
        ((TextView) wifi.findViewById(R.id.et_input_wifi_password)).setText("wrong-pass");
        wifi.findViewById(R.id.tv_select_wifi_connect).performClick();
        await("the binding page", () -> shadowOf(wifi).peekNextStartedActivity() != null);
        Activity binding = next(wifi);
        // the camera, not on the router, is heard again over Bluetooth (the page listens from 5 s on, in
        // rounds): the page takes it for a wrong password
        long end = System.currentTimeMillis() + 30000;
        while (!asked(binding.getString(R.string.report_wifi_password_error1))) {
            assertTrue("timed out waiting for the wrong-password question", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // the camera, kept on Bluetooth, told the page the password was wrong: when the countdown ends, the page
        // opens the network status page (Re-enter password), not the timeout page
        end = System.currentTimeMillis() + 60000;
        while (shadowOf(binding).peekNextStartedActivity() == null) {
            assertTrue("timed out waiting for the page after the countdown", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(10);
        }
        assertEquals(NetworkStatusActivity.class.getName(), shadowOf(binding).peekNextStartedActivity().getComponent().getClassName());
    }

    /** Whether a dialog on the screen asks this. */
    private static boolean asked(String question) {
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView content = shown.isShowing() ? shown.findViewById(R.id.tv_dialog_content) : null;
            if (content != null && question.equals(content.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** The Wi-Fi page of a scanned Bluetooth camera, reached from its tips page. */
    private static Activity wifiPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        ScanQrData qr = new ScanQrData();
        qr.setDeviceId("BLEUID00000000000001");
        qr.setDeviceBleName("BQAA-X(CCDD)");
        qr.setIndex2_communication("1");
        qr.setIndex2_function("2");
        Activity tips = Robolectric.buildActivity(WaitingForVoiceTipsActivity.class,
                new Intent().putExtra("scanQrData", qr)).setup().get();
        tips.findViewById(R.id.already_hear_camera_online_tips).performClick();
        // taps come one after another (the page's click handling drops a second tap in the same instant)
        ShadowLooper.idleMainLooper();
        tips.findViewById(R.id.tv_hear_voice_next_step).performClick();
        Activity wifi = next(tips);
        // the page listens for the camera over Bluetooth while the user types the password
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        return wifi;
    }

    /** Starts the activity the given one started, as the system would. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
