package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;

import standin.ble.BleLockStandIn;
import standin.cloud.CloudServer;
import standin.cloud.LockEndpoints;

/**
 * Job 50: the pairing screen sends its six-digit code to the lock over Bluetooth, the code typed on
 * the lock's keypad makes the lock report itself, the app binds it in the cloud, the lock accepts
 * and the naming screen follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockAddLockTest {

    private BluetoothGatt gatt;
    private byte[] lastCarried;

    @Before
    public void setUp() {
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
    }

    @After
    public void tearDown() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    @Test
    public void pairingCodeTypedOnTheLock_bindsItAndOpensNaming() throws Exception {
        BleLockStandIn lock = new BleLockStandIn("C4:DE:E2:10:3A:5F", "MBQLOCK0000000050", 15, 90);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        BluetoothDevice device = adapter.getRemoteDevice(lock.getMac());
        shadowOf(device).setName(lock.getName());
        shadowOf(device).setGattConnectionInterceptor(g -> shadowOf(g).addDiscoverableService(lock.gattService()));

        // the user taps the lock in the Bluetooth list of the add-device page
        Activity addDevice = Robolectric.buildActivity(Activity.class).setup().get();
        BluBase.getInstance().setContext(addDevice);
        BLEDevice found = new BLEDevice(device, -50);
        found.setDeviceType(1);
        BluBase.getInstance().addDeviceSetOnItemClick(found);
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        pump(lock);
        Intent pairing = null;
        for (long end = System.currentTimeMillis() + 10_000; pairing == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            pairing = shadowOf(addDevice).getNextStartedActivity();
        }
        LockAddInputCodeActivity screen = Robolectric.buildActivity(LockAddInputCodeActivity.class, pairing).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        pump(lock);

        StringBuilder shown = new StringBuilder();
        ViewGroup cells = screen.findViewById(R.id.code_edt);
        for (int i = 0; i < cells.getChildCount(); i++) {
            shown.append(((TextView) cells.getChildAt(i)).getText());
        }
        deliver(lock.typeOnKeypad(shown.toString()));
        for (long end = System.currentTimeMillis() + 10_000; !lock.isBound() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            pump(lock);
            Thread.sleep(20);
        }
        assertTrue(lock.isBound());
        assertEquals(15, LockEndpoints.lock("MBQLOCK0000000050").firmwareVer);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LockAddDevSuccessNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MBQLOCK0000000050", next.getStringExtra("DEVICE_ID"));
    }

    /** Hands the phone's last write to the lock, once. */
    private void pump(BleLockStandIn lock) {
        byte[] written = shadowOf(gatt).getLatestWrittenBytes();
        if (written != null && written != lastCarried) {
            lastCarried = written;
            deliver(lock.onWrite(written));
        }
    }

    /** The lock's notification packets, to the phone. */
    @SuppressWarnings("deprecation")
    private void deliver(List<byte[]> packets) {
        BluetoothGattCharacteristic ch = gatt.getService(BleLockStandIn.SERVICE_UUID).getCharacteristic(BleLockStandIn.CHARACTERISTIC_UUID);
        for (byte[] packet : packets) {
            ch.setValue(packet);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
