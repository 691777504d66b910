package com.belvirex.MYDeviceLinkCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;


import com.belvirex.MYDeviceLinkCore.ble.IBleConnectCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleDevice;
import com.belvirex.MYDeviceLinkCore.ble.IBleNotifyCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleScanCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleWriteCallback;
import com.belvirex.MYDeviceLinkCore.ble.impl.BelvirexBleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ble.BleCameraStandIn;

/**
 * Bluetooth provisioning against the stand-in camera, through the link manager the provisioning
 * uses (BelvirexBleManager): scan finds the camera, the "cmd=1" Wi-Fi settings go over GATT and the
 * camera's answer comes back as notifications; a camera that is bound, or one that never answers
 * the connection, ends in its failure. Robolectric's Bluetooth shadows are the phone; this test
 * carries the bytes between the phone's GATT client and the camera, as the air would.
 */
@RunWith(RobolectricTestRunner.class)
public class BleProvisioningTest {

    /**
     * Shared by both cameras that connect; the silent camera gets its own MAC so scan matches it
     * alone.
     */
    private static final String MAC = "AA:BB:CC:00:11:22";
    /**
     * The UUIDs in string form, as the manager's write and enableNotify take them.
     */
    private static final String SERVICE = BleCameraStandIn.SERVICE_UUID.toString();
    private static final String CHARACTERISTIC = BleCameraStandIn.CHARACTERISTIC_UUID.toString();

    private Application app;
    private BluetoothAdapter adapter;
    private BelvirexBleManager ble;
    private BluetoothGatt gatt;
    /**
     * The array that carry delivered last; connect resets it, so writes on a new link are never
     * mistaken for ones already carried.
     */
    private byte[] lastCarried;
    /**
     * Accumulates the text of every notification; tests clear it with setLength(0) before a step
     * whose reply they check alone.
     */
    private final StringBuilder received = new StringBuilder();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        ble = BelvirexBleManager.getInstance();
        ble.initialize(app);
    }

    @After
    public void tearDown() {
        ble.disconnectAll();
    }

    @Test
    public void wifiSettingsReachTheCameraAndItsAnswerComesBack() {
        BleCameraStandIn camera = new BleCameraStandIn("IPC-BLE01", MAC, "TUTKUID0001", "ID2X0001", "BELVIREX");
        camera.addNetwork("HomeWifi", "secret-1");
        IBleDevice device = connect(camera);

        List<String> writes = new ArrayList<>();
        ble.write(device, SERVICE, CHARACTERISTIC,
                "cmd=1\rkey=secret-1\rssid=HomeWifi\rlanguage=zh_CN\rregion=CN\rtype=1", recorder(writes));
        carry(camera);
        // The list has exactly one entry, because the recorder adds "written" only on the final
        // chunk.
        assertEquals(Arrays.asList("written"), writes);
        assertEquals("HomeWifi", camera.getConfiguredSsid());
        assertEquals("secret-1", camera.getConfiguredKey());
        String reply = received.toString();
        // With the carriage returns stripped, the reply fields are joined by &, and the uid and
        // second id given to the camera come back in them.
        assertTrue(reply, reply.contains("response=1&status_code=0&tutkid=TUTKUID0001&id2_id=ID2X0001"));
        assertTrue(reply, reply.contains("end=1"));

        // the camera then reports it joined that network
        received.setLength(0);
        ble.write(device, SERVICE, CHARACTERISTIC, "cmd=3\rget=networkstate", recorder(writes));
        carry(camera);
        // received was cleared just before this write, so this reply must be the start of the
        // text.
        assertTrue(received.toString(), received.toString().startsWith("result=0&networkstate=1&mqttstatus=1"));
    }

    @Test
    public void aBoundCameraARefusedWriteAndASilentCameraEndInFailures() {
        BleCameraStandIn bound = new BleCameraStandIn("IPC-BLE02", MAC, "TUTKUID0002", "ID2X0002", "BELVIREX");
        bound.setBound(true);
        IBleDevice device = connect(bound);
        List<String> writes = new ArrayList<>();
        ble.write(device, SERVICE, CHARACTERISTIC, "cmd=1\rkey=secret-1\rssid=HomeWifi\rtype=1", recorder(writes));
        carry(bound);
        // The bound camera answers status_code=-1 and stores no SSID.
        assertTrue(received.toString(), received.toString().contains("status_code=-1"));
        assertEquals(null, bound.getConfiguredSsid());

        // the link refuses the write
        ((ShadowBluetoothGatt) shadowOf(gatt)).setWriteCharacteristicResult(BluetoothGatt.GATT_FAILURE);
        List<String> refused = new ArrayList<>();
        ble.write(device, SERVICE, CHARACTERISTIC, "cmd=1", recorder(refused));
        // Only an idle, with no carry, because a refused write never reaches the camera.
        idle();
        assertEquals(Arrays.asList("failed:101"), refused);
        // Drops the first link before the silent camera is tried.
        ble.disconnectAll();

        // a camera that never answers the connection
        BleCameraStandIn silent = new BleCameraStandIn("IPC-BLE05", "AA:BB:CC:00:11:33", "TUTKUID0005", "ID2X0005", "BELVIREX");
        IBleDevice quiet = scan(silent);
        List<String> events = new ArrayList<>();
        // The returned client is not kept and notifyConnection is never sent, so this connect can
        // only end by its 3000 ms limit.
        ble.connect(quiet, new ConnectRecorder(events), 3000);
        idle();
        // Four seconds passes the 3000 ms limit, and the events must be exactly connecting then
        // failed:100, with no disconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("connecting", "failed:100"), events);
    }

    // ---- the phone side, as an add-device screen drives it ----

    private IBleDevice scan(BleCameraStandIn camera) {
        ScanResult advertisement = camera.scanResult(adapter, -45);
        // The interceptor gives any GATT connection to this device the camera's service, so
        // discovery finds the characteristic.
        shadowOf(advertisement.getDevice()).setGattConnectionInterceptor(
                g -> shadowOf(g).addDiscoverableService(camera.gattService()));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(advertisement);
        List<IBleDevice> found = new ArrayList<>();
        ble.startScan(new IBleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onDeviceFound(IBleDevice device) {
            }

            @Override
            public void onScanFinished(List<IBleDevice> devices) {
                found.addAll(devices);
            }
        }, 1000);
        // 1100 ms passes the 1000 ms scan length, so onScanFinished has fired before the loop
        // below reads found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        IBleDevice match = null;
        for (IBleDevice d : found) {
            if (camera.getMac().equals(d.getMac())) {
                match = d;
            }
        }
        // If no result carries the camera's MAC, match is null and this line throws.
        assertEquals(camera.getName(), match.getName());
        return match;
    }

    private IBleDevice connect(BleCameraStandIn camera) {
        IBleDevice device = scan(camera);
        List<String> events = new ArrayList<>();
        gatt = ble.connect(device, new ConnectRecorder(events), 5000);
        // A new link has carried nothing yet.
        lastCarried = null;
        shadowOf(gatt).notifyConnection(camera.getMac());
        idle();
        // The event list is printed if the connection did not succeed.
        assertTrue(events.toString(), events.contains("connected"));
        // the camera lets the phone subscribe to its characteristic
        shadowOf(gatt).allowCharacteristicNotification(gatt.getService(BleCameraStandIn.SERVICE_UUID)
                .getCharacteristic(BleCameraStandIn.CHARACTERISTIC_UUID));
        ble.enableNotify(device, SERVICE, CHARACTERISTIC, new IBleNotifyCallback() {
            @Override
            public void onNotifyEnabled() {
            }

            @Override
            public void onNotifyEnableFailed(int errorCode, String errorMessage) {
                throw new AssertionError(errorMessage);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Each packet is decoded as UTF-8 and its carriage returns are dropped, so
                // consecutive packets join into one line of text.
                received.append(new String(data, StandardCharsets.UTF_8).replace("\r", ""));
            }
        });
        idle();
        return device;
    }

    /** Hands the bytes the phone last wrote to the camera, and its notifications back. */
    @SuppressWarnings("deprecation")
    private void carry(BleCameraStandIn camera) {
        idle();
        byte[] written = shadowOf(gatt).getLatestWrittenBytes();
        // A null means nothing was written; the same array as last time means this write was
        // already delivered.
        if (written == null || written == lastCarried) {
            return;
        }
        lastCarried = written;
        BluetoothGattCharacteristic ch = gatt.getService(BleCameraStandIn.SERVICE_UUID)
                .getCharacteristic(BleCameraStandIn.CHARACTERISTIC_UUID);
        // Each reply packet is replayed as a notification, with an idle after it so the manager
        // handles it before the next.
        for (byte[] packet : camera.onWrite(written)) {
            ch.setValue(packet);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static IBleWriteCallback recorder(List<String> events) {
        return new IBleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // Chunked writes report each chunk; only the last, where current equals total,
                // counts as the message being written.
                if (current == total) {
                    events.add("written");
                }
            }

            @Override
            public void onWriteFailure(int errorCode, String errorMessage) {
                events.add("failed:" + errorCode);
            }
        };
    }

    /**
     * Records connect callbacks in the order they happen. Service discovery is not recorded, so
     * the list holds only connecting, connected, failed:<code> and disconnected.
     */
    private static final class ConnectRecorder implements IBleConnectCallback {
        private final List<String> events;

        ConnectRecorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void onConnecting() {
            events.add("connecting");
        }

        @Override
        public void onConnectFailure(IBleDevice device, int errorCode, String errorMessage) {
            events.add("failed:" + errorCode);
        }

        @Override
        public void onConnectSuccess(IBleDevice device, BluetoothGatt gatt, int status) {
            events.add("connected");
        }

        @Override
        public void onServiceDiscoverySucceed(IBleDevice device, BluetoothGatt gatt, int status) {
        }

        @Override
        public void onDisconnected(IBleDevice device, BluetoothGatt gatt, int status, boolean isActiveDisconnect) {
            events.add("disconnected");
        }
    }
}
