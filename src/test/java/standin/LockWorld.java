package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import standin.ble.BleLockStandIn;

/**
 * What a lock drive finds around the phone ({@code tools/launch.sh launcher setup:standin.LockWorld ...}):
 * the phone on the home Wi-Fi (no camera on its LAN) with Bluetooth on, and a smart lock "MQA-3A5F" in range, waiting to be
 * paired. What the phone writes over its GATT link is carried to the lock and the lock's notifications
 * back, as the radio would; while the app shows a pairing code, the person at the door types it on the
 * lock's keypad, while it asks for a door card, he holds his card (04A1B2C3) to the lock, and while it
 * records a fingerprint, he presses his right forefinger on the lock's reader, about once a second, as the
 * page asks ({@code act:standin.LockWorld$OtherFinger}: from then on his left forefinger).
 * {@code setup:standin.LockWorld$NewFirmware}: the same, with a newer firmware published for the lock.
 * {@code setup:standin.LockWorld$CameraLock}: an account with a Wi-Fi camera lock (administrator password 246810); {@code $Duress}: the same, with a duress alarm today.
 * {@code $PowerSaving} and {@code $LowPower}: the same, the lock in power-saving or low-power mode.
 */
public final class LockWorld {

    public static final BleLockStandIn LOCK = new BleLockStandIn("C4:DE:E2:10:3A:5F", "MBQ10A3A5F", 15, 90);
    /** The finger the person at the door presses on the reader. */
    private static String finger = "right forefinger";

    private LockWorld() {
    }

    public static void setup() {
        AddDeviceWorld.joinWifi("HomeNet");
        // the cameras of the home-page data file are in another home, off this LAN
        for (standin.camera.StandInCamera other : standin.camera.StandInCamera.all()) {
            other.lan = false;
        }
        Context app = RuntimeEnvironment.getApplication();
        // location on, as a Bluetooth scan needs
        android.location.LocationManager location = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        BluetoothDevice device = inRange(LOCK);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Handler main = new Handler(Looper.getMainLooper());
        Map<BluetoothGatt, Queue<byte[]>> links = new HashMap<>();
        main.post(new Runnable() {
            private ScanResult heard;
            private boolean typed;
            private long pressed;
            private android.app.Activity reading;

            @Override
            public void run() {
                // the lock advertises whether it is bound
                Collection<ScanResult> heardNow = ReflectionHelpers.getField(shadowOf(adapter.getBluetoothLeScanner()), "scanResults");
                if (heard == null || (heard.getScanRecord().getManufacturerSpecificData(0xFFFF)[0] == 1) != LOCK.isBound()) {
                    heardNow.remove(heard);
                    heard = LOCK.scanResult(adapter, -50);
                    shadowOf(adapter.getBluetoothLeScanner()).addScanResult(heard);
                }
                for (BluetoothGatt g : shadowOf(device).getBluetoothGatts()) {
                    if (shadowOf(g).isClosed() || shadowOf(g).getGattCallback() == null) {
                        continue;
                    }
                    Queue<byte[]> written = links.computeIfAbsent(g, LockWorld::listen);
                    for (byte[] w; (w = written.poll()) != null; ) {
                        deliver(g, LOCK.onWrite(w));
                    }
                }
                android.app.Activity top = com.belvirex.basic.component.ActivityManager.getInstance().getTopActivity();
                if (!typed && top != null && top.getClass().getSimpleName().equals("LockAddInputCodeActivity")) {
                    String code = shownCode(top);
                    if (code.length() == 6) {
                        for (BluetoothGatt g : shadowOf(device).getBluetoothGatts()) {
                            if (!shadowOf(g).isClosed() && links.containsKey(g)) {
                                // the lock takes keys only once the app has asked for a pairing
                                List<byte[]> answer = LOCK.typeOnKeypad(code);
                                typed = !answer.isEmpty();
                                deliver(g, answer);
                            }
                        }
                    }
                }
                if (top != null && top.getClass().getSimpleName().equals("LockStartInputDoorCardActivity")) {
                    // the person holds his door card to the lock once it waits for one
                    for (BluetoothGatt g : shadowOf(device).getBluetoothGatts()) {
                        if (!shadowOf(g).isClosed() && links.containsKey(g)) {
                            deliver(g, LOCK.holdCard("04A1B2C3"));
                        }
                    }
                }
                if (top != null && top.getClass().getSimpleName().equals("LockStartInputFingerActivity") && top != reading) {
                    // he reads the page first
                    reading = top;
                    pressed = android.os.SystemClock.uptimeMillis();
                }
                if (top != null && top == reading && android.os.SystemClock.uptimeMillis() - pressed >= 1000) {
                    // he lifts his finger and presses it again
                    pressed = android.os.SystemClock.uptimeMillis();
                    for (BluetoothGatt g : shadowOf(device).getBluetoothGatts()) {
                        if (!shadowOf(g).isClosed() && links.containsKey(g)) {
                            deliver(g, LOCK.pressFinger(finger));
                        }
                    }
                }
                main.postDelayed(this, 50);
            }
        });
    }

    /** At this step the person at the door turns to his left forefinger. */
    public static final class OtherFinger {

        private OtherFinger() {
        }

        public static void act() {
            finger = "left forefinger";
        }
    }

    /** The same, and the maker has published firmware 16 for the lock (it runs 15). */
    public static final class NewFirmware {

        private NewFirmware() {
        }

        public static void setup() throws Exception {
            LockWorld.setup();
            String body = "{\"device_id\":\"" + "MBQ10A3A5F" + "\",\"version\":\"16\"}";
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(standin.cloud.CloudServer.start().baseUrl()
                    + "standin/firmware/publish").post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body))
                    .build()).execute().close();
        }
    }

    /**
     * The phone signs in as 13800000008, whose account holds "Back door", a Wi-Fi camera lock (model
     * JA-MA2, of the data file home-devices.json): its volume, night vision, going-out reminder and
     * pushes are set over MQTT and reported to the cloud.
     */
    public static final class CameraLock {

        private CameraLock() {
        }

        public static void setup() {
            System.setProperty("standin.partnerid.account", "13800000008");
            // its administrator's password, which its visitor passwords take
            standin.cloud.MqttEndpoints.cameraFor("BVX-LOCK-000031").administrator("246810");
        }
    }

    /** The camera lock's account, Back door in power-saving mode (it wakes only when touched): it has reported power_saving_mode 8. */
    public static final class PowerSaving {

        private PowerSaving() {
        }

        public static void setup() {
            CameraLock.setup();
            synchronized (standin.cloud.SettingsEndpoints.class) {
                standin.cloud.SettingsEndpoints.properties("BVX-LOCK-000031").addProperty("power_saving_mode", "8");
            }
        }
    }

    /** The camera lock's account, Back door in low-power mode (camera and Wi-Fi asleep): it has reported power_saving_mode 9. */
    public static final class LowPower {

        private LowPower() {
        }

        public static void setup() {
            CameraLock.setup();
            synchronized (standin.cloud.SettingsEndpoints.class) {
                standin.cloud.SettingsEndpoints.properties("BVX-LOCK-000031").addProperty("power_saving_mode", "9");
            }
        }
    }

    /** The camera lock's account, and today Back door reported that Mum opened it with her duress fingerprint. */
    public static final class Duress {

        private Duress() {
        }

        public static void setup() {
            CameraLock.setup();
            standin.cloud.MessageEndpoints.addAlarm("BVX-LOCK-000031", "Back door", 1015, "", "Mum");
        }
    }

    /** The phone's Bluetooth on and this lock in range: its name and its GATT service on its address. */
    public static BluetoothDevice inRange(BleLockStandIn lock) {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(lock.getMac());
        shadowOf(device).setName(lock.getName());
        shadowOf(device).setGattConnectionInterceptor(g -> shadowOf(g).addDiscoverableService(lock.gattService()));
        return device;
    }

    /** The code the pairing screen shows, digit by digit. */
    private static String shownCode(android.app.Activity screen) {
        int id = screen.getResources().getIdentifier("code_edt", "id", "com.belvirex.qiaoanzhilian");
        ViewGroup cells = screen.findViewById(id);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; cells != null && i < cells.getChildCount(); i++) {
            if (cells.getChildAt(i) instanceof TextView) {
                shown.append(((TextView) cells.getChildAt(i)).getText());
            }
        }
        return shown.toString();
    }

    /** Sees every write the phone makes on this link and passes the callbacks on to the app. */
    public static Queue<byte[]> listen(BluetoothGatt gatt) {
        Queue<byte[]> written = new ConcurrentLinkedQueue<>();
        BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
                written.add(ch.getValue().clone());
                app.onCharacteristicWrite(g, ch, status);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
                app.onCharacteristicChanged(g, ch);
            }
        });
        return written;
    }

    @SuppressWarnings("deprecation")
    public static void deliver(BluetoothGatt gatt, List<byte[]> packets) {
        if (gatt.getService(BleLockStandIn.SERVICE_UUID) == null) {
            return;
        }
        BluetoothGattCharacteristic ch = gatt.getService(BleLockStandIn.SERVICE_UUID).getCharacteristic(BleLockStandIn.CHARACTERISTIC_UUID);
        for (byte[] packet : packets) {
            ch.setValue(packet);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch);
        }
    }
}
