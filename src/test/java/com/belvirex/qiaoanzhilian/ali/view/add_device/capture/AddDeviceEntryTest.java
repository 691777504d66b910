package com.belvirex.qiaoanzhilian.ali.view.add_device.capture;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.WiredPrepareActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.DeviceBindSuccessSetNameActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.AddDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import standin.cloud.AccountEndpoints;
import standin.cloud.DeviceEndpoints;

/**
 * The code scanned off a camera is read into its hotspot and Bluetooth names, and a camera the
 * cloud already sees online (a wired one) is sent down the wired path. The add page's scan of a 4G
 * camera's label comes back to it, and it binds the camera and asks for its name.
 */
@RunWith(StandInRunner.class)
public class AddDeviceEntryTest {

    @Test
    public void aScannedCameraCodeIsReadAndAnOnlineCameraTakesTheWiredPath() throws Exception {
        // the phone is on a network that reaches the internet (the page checks that before reading a code)
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        signIn("scan.user@example.com");
        DeviceEndpoints.deviceOnline("SCUID000000000000001", "SK-SC-1");
        QrCodeCaptureActivity activity = Robolectric.buildActivity(QrCodeCaptureActivity.class).setup().get();

        activity.handleDecode("1#SCUID000000000000001&J1W2&X&AABB", 1);
        // the page asks the cloud whether the camera is online while it waits a second before moving on
        long end = System.currentTimeMillis() + 15000;
        while (!activity.scanQrData.isLan()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the online status");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WiredPrepareActivity.class.getName(), next.getComponent().getClassName());
        ScanQrData data = (ScanQrData) next.getSerializableExtra("scanQrData");
        assertEquals("SCUID000000000000001", data.getDeviceId());
        assertEquals("JAA-XAABB", data.getDeviceWifiName());
        assertEquals("BQAA-X(AABB)", data.getDeviceBleName());
    }

    /** A module field of three characters has no function digit; one longer than four keeps its fourth. */
    @Test
    public void aCodeWithAShortOrALongModuleFieldIsRead() throws Exception {
        signIn("scan.module@example.com");
        QrCodeCaptureActivity activity = Robolectric.buildActivity(QrCodeCaptureActivity.class).setup().get();
        assertTrue(activity.getParse("1#SCUID000000000000002&J1W&X&AABB"));
        assertEquals("BQAA-AABB", activity.scanQrData.getDeviceBleName());
        assertTrue(activity.getParse("1#SCUID000000000000003&J1W20&X&AABB"));
        assertEquals("BQAA-X(AABB)", activity.scanQrData.getDeviceBleName());
    }

    @Test
    public void aScanned4GCodeGoesBackToTheAddPageWhichBindsTheCameraAndAsksForItsName() throws Exception {
        String cgiUrl = app.devicesetup.ServerAddress.INSTANCE.getDeviceServerUrl();
        try {
            standin.AddDeviceWorld.SignedIn.setup();
            Activity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
            add.findViewById(R.id.add_device_scan).performClick();
            ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
            shadowOf(add).getNextStartedActivity();
            QrCodeCaptureActivity capture = Robolectric.buildActivity(QrCodeCaptureActivity.class, scan.intent).setup().get();
            // the label of a 4G camera (its SIM has it online at the cloud)
            capture.handleDecode("G4UID111A00000000001&SK-4G-1", 1);
            shadowOf(add).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

            await("the naming page", () -> shadowOf(add).peekNextStartedActivity() != null);
            assertEquals(DeviceBindSuccessSetNameActivity.class.getName(), shadowOf(add).peekNextStartedActivity().getComponent().getClassName());
            String user = AccountEndpoints.userIdOfAccount("drive.user@example.com");
            assertEquals(user, DeviceEndpoints.device("G4UID111A00000000001").ownerUserId);
        } finally {
            app.devicesetup.ServerAddress.INSTANCE.setDeviceServerUrl(cgiUrl);
            standin.camera.StandInCamera.clear();
        }
    }
}
