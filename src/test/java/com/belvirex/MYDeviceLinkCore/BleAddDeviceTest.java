package com.belvirex.MYDeviceLinkCore;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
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
import com.belvirex.MYDeviceLinkCore.ble.bean.SendBleDeviceBean;
import com.belvirex.MYDeviceLinkCore.ble.bean.SendGetNetWorkBean;
import com.belvirex.MYDeviceLinkCore.ble.bussinessCallback.IBleProvisioning;
import com.belvirex.MYDeviceLinkCore.ble.impl.BelvirexBleManager;
import com.belvirex.MYDeviceLinkCore.ble.impl.BleProvisioningImpl;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.service.device.BoundInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.ble.BleCameraStandIn;
import standin.cloud.DeviceEndpoints;

/**
 * Adding a camera over Bluetooth through BleProvisioningImpl: the Wi-Fi settings go to the
 * BLE stand-in camera over GATT, its answer (uid and key) comes back as notifications, the camera joins
 * the router and the cloud, and the provisioning binds it to the account. The test carries the bytes
 * between the phone's GATT client and the camera, as the air would.
 */
@RunWith(StandInRunner.class)
public class BleAddDeviceTest {

    /**
     * Assigned in connect, so it stays null if the test fails before connecting.
     */
    private BelvirexBleManager ble;
    /**
     * The client returned by connect; carry reads the latest write from its shadow and feeds
     * notifications to its callback.
     */
    private BluetoothGatt gatt;
    /**
     * Compared by identity, so a write that has already been carried is not delivered to the
     * camera twice.
     */
    private byte[] lastCarried;

    @After
    public void tearDown() {
        // The null check covers a test that fails before connect assigns the manager.
        if (ble != null) ble.disconnectAll();
    }

    /**
     * Records each provisioning callback that matters as a string starting with its kind, so the
     * test can poll for an outcome; the other callbacks are ignored.
     */
    static final class Events implements IBleProvisioning.ProvisioningCallback {
        /**
         * A synchronized list, and has iterates under its lock, so polling and adding do not race
         * if the callbacks run on another thread.
         */
        final List<String> list = Collections.synchronizedList(new ArrayList<>());

        /**
         * This is a prefix match: has("failed") matches any "failed <code>" entry, and has("device
         * X") matches the entry for uid X.
         */
        boolean has(String e) {
            synchronized (list) {
                for (String s : list) if (s.startsWith(e)) return true;
            }
            return false;
        }

        @Override public void onStateChanged(IBleProvisioning.ProvisioningState state) { }
        @Override public void onWifiConfigSent() { list.add("sent"); }
        @Override public void onWifiConfigSendFailed(String errorMessage) { list.add("sendFailed"); }
        @Override public void onDeviceInfoReceived(SendBleDeviceBean deviceInfo) { list.add("device " + deviceInfo.getTutkid()); }
        @Override public void onNetworkStatusReceived(SendGetNetWorkBean networkStatus) { }
        @Override public void onProgressUpdate(String progress, String message) { }
        @Override public void onDeviceReadyForBinding(String tutkid, String id2Id) { list.add("ready " + tutkid); }
        @Override public void onDeviceBindSuccess(BoundInfo boundInfo) { list.add("bound " + boundInfo.getDeviceId()); }
        @Override public void onDeviceBindFailed(String errorCode, String errorMessage) { list.add("bindFailed " + errorCode); }
        @Override public void onProvisioningSuccess() { list.add("success"); }
        @Override public void onProvisioningFailed(int errorCode, String errorMessage) { list.add("failed " + errorCode); }
    }

    @Test
    public void wifiOverBluetoothThenTheCameraIsBound() throws Exception {
        String user = signIn("ble.user@example.com");
        // The third argument is the uid the camera reports, and the later assertions look for that
        // uid.
        BleCameraStandIn camera = new BleCameraStandIn("IPC-BLE07", "AA:BB:CC:00:11:77", "BLEUID00000000000007", "SK-BLE-7", "BELVIREX");
        // This router's SSID and password match the provisioning config below, so the camera can
        // join it.
        camera.addNetwork("HomeRouter", "router-pass");
        BleProvisioningImpl provisioning = new BleProvisioningImpl(RuntimeEnvironment.getApplication());
        IBleDevice device = connect(camera, provisioning);
        provisioning.setBleDevice(device);

        Events events = new Events();
        provisioning.startProvisioning(new IBleProvisioning.BleProvisioningConfig("HomeRouter", "router-pass", "1"), events);
        // The test carries bytes only once: the phone's latest write, here the Wi-Fi settings, and
        // every reply packet the camera gives for it.
        carry(camera);

        // The wait ends on either success or failure, so a failure does not hang the test. The
        // assertions that follow print the event list when they do not hold.
        await("bind", () -> events.has("success") || events.has("failed"));
        assertEquals("HomeRouter", camera.getConfiguredSsid());
        assertTrue(events.list.toString(), events.has("device BLEUID00000000000007"));
        assertTrue(events.list.toString(), events.has("bound BLEUID00000000000007"));
        assertEquals("BLEUID00000000000007", DeviceEndpoints.devicesOf(user).get(0).uid);
    }

    // ---- the phone side ----

    private IBleDevice connect(BleCameraStandIn camera, BleProvisioningImpl provisioning) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        ble = BelvirexBleManager.getInstance();
        ble.initialize(app);

        ScanResult advertisement = camera.scanResult(adapter, -45);
        // When the phone opens GATT to the advertised device, the interceptor adds the camera's
        // service to that connection, so service discovery can find it.
        shadowOf(advertisement.getDevice()).setGattConnectionInterceptor(
                g -> shadowOf(g).addDiscoverableService(camera.gattService()));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(advertisement);
        List<IBleDevice> found = new ArrayList<>();
        ble.startScan(new IBleScanCallback() {
            @Override public void onScanStarted(boolean success) { }
            @Override public void onDeviceFound(IBleDevice d) { }
            @Override public void onScanFinished(List<IBleDevice> devices) { found.addAll(devices); }
        }, 1000);
        // The scan lasts 1000 ms; advancing the main looper by 1100 ms lets it end and deliver
        // onScanFinished with the queued result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        IBleDevice device = null;
        // Picks the result whose MAC is the camera's; if several match, the last one wins.
        for (IBleDevice d : found) {
            if (camera.getMac().equals(d.getMac())) device = d;
        }
        gatt = ble.connect(device, new IBleConnectCallback() {
            @Override public void onConnecting() { }
            @Override public void onConnectFailure(IBleDevice d, int errorCode, String errorMessage) { }
            @Override public void onConnectSuccess(IBleDevice d, BluetoothGatt g, int status) { }
            @Override public void onServiceDiscoverySucceed(IBleDevice d, BluetoothGatt g, int status) { }
            @Override public void onDisconnected(IBleDevice d, BluetoothGatt g, int status, boolean active) { }
        }, 5000);
        // The shadow reports the connection as made, and idle then runs what that posts to the
        // main looper.
        shadowOf(gatt).notifyConnection(camera.getMac());
        idle();
        // Without this permission from the shadow, subscribing to the characteristic fails, and
        // onNotifyEnableFailed throws.
        shadowOf(gatt).allowCharacteristicNotification(gatt.getService(BleCameraStandIn.SERVICE_UUID)
                .getCharacteristic(BleCameraStandIn.CHARACTERISTIC_UUID));
        // the add-device screen hands the camera's notifications to the provisioning
        ble.enableNotify(device, BleProvisioningImpl.SERVICE_UUID, BleProvisioningImpl.WRITE_UUID, new IBleNotifyCallback() {
            @Override public void onNotifyEnabled() { }
            @Override public void onNotifyEnableFailed(int errorCode, String errorMessage) { throw new AssertionError(errorMessage); }
            @Override public void onCharacteristicChanged(byte[] data) { provisioning.handleBleData(data); }
        });
        idle();
        return device;
    }

    /** Hands the bytes the phone last wrote to the camera, and its notifications back. */
    @SuppressWarnings("deprecation")
    private void carry(BleCameraStandIn camera) {
        idle();
        // The shadow keeps the last written array; getting the same array as last time means
        // nothing new was written, so the method returns.
        byte[] written = shadowOf(gatt).getLatestWrittenBytes();
        if (written == null || written == lastCarried) {
            return;
        }
        lastCarried = written;
        BluetoothGattCharacteristic ch = gatt.getService(BleCameraStandIn.SERVICE_UUID)
                .getCharacteristic(BleCameraStandIn.CHARACTERISTIC_UUID);
        // onWrite returns the camera's reply as a list of packets. Each packet is set on the
        // characteristic and passed to the GATT callback as a notification, with an idle after
        // each so they are handled in order.
        for (byte[] packet : camera.onWrite(written)) {
            // setValue and the two-argument onCharacteristicChanged are deprecated on newer
            // Android, hence the suppression above.
            ch.setValue(packet);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch);
            idle();
        }
    }

    private static void idle() {
        // Runs the main-looper tasks that are already due, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
