package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.WaitingForVoiceTipsActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.AddDeviceWorld;
import standin.cloud.AccountEndpoints;
import standin.cloud.DeviceEndpoints;

/**
 * Job 13 through its screens: the page of a scanned Bluetooth camera finds it, the Wi-Fi page sends the
 * router's Wi-Fi over Bluetooth, the camera's answer leads to the binding page and the camera is bound.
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
        ((TextView) wifi.findViewById(R.id.et_input_wifi_password)).setText("router-pass");
        wifi.findViewById(R.id.tv_select_wifi_connect).performClick();
        await("the binding page", () -> shadowOf(wifi).peekNextStartedActivity() != null);
        next(wifi);

        String user = AccountEndpoints.userIdOfAccount("drive.user@example.com");
        await("bound", () -> !DeviceEndpoints.devicesOf(user).isEmpty());
        assertEquals("BLEUID00000000000001", DeviceEndpoints.devicesOf(user).get(0).uid);
    }

    /** Starts the activity the given one started, as the system would. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
