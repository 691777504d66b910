// Stand-in for a camera on the other side of Bluetooth LE (a device, not rebuilt): it advertises a
// name and the provisioning service, exposes that GATT service, and answers the text commands the
// app writes to it ("cmd=1" Wi-Fi settings, "cmd=2" Wi-Fi list, "cmd=3 get=networkstate") from its
// own state, in notification packets of at most 180 bytes (the payload of a 185-byte ATT MTU).
package standin.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleCameraStandIn {

    public static final UUID SERVICE_UUID = UUID.fromString("000000ff-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PACKET = 180;

    private final String name;
    private final String mac;
    private final String tutkid;
    private final String id2Id;
    private final String firmwareSolution;
    /** Networks the camera can see: SSID to password. */
    private final Map<String, String> networks = new LinkedHashMap<>();
    private boolean bound;
    private String ssid;
    private String key;

    /**
     * @param tutkid the UID burned into the camera; null for a camera without one
     */
    public BleCameraStandIn(String name, String mac, String tutkid, String id2Id, String firmwareSolution) {
        this.name = name;
        this.mac = mac;
        this.tutkid = tutkid;
        this.id2Id = id2Id;
        this.firmwareSolution = firmwareSolution;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public void addNetwork(String networkSsid, String password) {
        networks.put(networkSsid, password);
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    /** The Wi-Fi the app last sent, or null. */
    public String getConfiguredSsid() {
        return ssid;
    }

    public String getConfiguredKey() {
        return key;
    }

    /** The advertisement: flags, complete local name and the 16-bit provisioning service UUID. */
    public byte[] advertisingData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        out.write(3);
        out.write(0x03);
        long msb = SERVICE_UUID.getMostSignificantBits() >>> 32;
        out.write((int) (msb & 0xFF));
        out.write((int) ((msb >> 8) & 0xFF));
        return out.toByteArray();
    }

    /** What a scanner receives when it hears this camera. */
    public ScanResult scanResult(BluetoothAdapter adapter, int rssi) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        return new ScanResult(device, ScanRecord.parseFromBytes(advertisingData()), rssi,
                SystemClock.elapsedRealtimeNanos());
    }

    /** The GATT service the camera offers: one characteristic for writes and notifications. */
    public BluetoothGattService gattService() {
        BluetoothGattService service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        ch.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(ch);
        return service;
    }

    /**
     * Takes what the app wrote and returns the notification packets the camera sends back (none
     * for a command it does not know).
     */
    public List<byte[]> onWrite(byte[] data) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : new String(data, StandardCharsets.UTF_8).split("\r")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                fields.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        String reply;
        switch (fields.getOrDefault("cmd", "")) {
            case "1":
                reply = onWifiSettings(fields.get("ssid"), fields.get("key"));
                break;
            case "2":
                StringBuilder sb = new StringBuilder("response=2");
                for (String s : networks.keySet()) {
                    sb.append("&ssid=").append(s).append("&frequent_band=0");
                }
                reply = sb.append("&end=1").toString();
                break;
            case "3":
                reply = networkState();
                break;
            default:
                return new ArrayList<>();
        }
        return packets(reply + "\r");
    }

    private String onWifiSettings(String newSsid, String newKey) {
        if (tutkid == null) {
            return "status_code=-1";
        }
        String head = "response=1&status_code=" + (bound ? "-1" : "0") + "&tutkid=" + tutkid + "&id2_id=" + id2Id
                + "&firmware_solution=" + firmwareSolution;
        if (!bound) {
            ssid = newSsid;
            key = newKey;
            if (newKey != null && newKey.equals(networks.get(newSsid))) {
                // joined the router: the camera reaches the cloud
                standin.cloud.DeviceEndpoints.deviceOnline(tutkid, id2Id);
            }
        }
        return head + "&ble_keep_on=Y&end=1";
    }

    /**
     * networkstate 1: joined the configured Wi-Fi; 2: wrong password; -1: the network is not in
     * range (or none was configured).
     */
    private String networkState() {
        String state;
        String password = "correct";
        if (ssid == null || !networks.containsKey(ssid)) {
            state = "-1";
        } else if (!networks.get(ssid).equals(key)) {
            state = "2";
            password = "incorrect";
        } else {
            state = "1";
        }
        return "result=0&networkstate=" + state + "&mqttstatus=" + ("1".equals(state) ? "1" : "0")
                + "&password=" + password;
    }

    private static List<byte[]> packets(String text) {
        byte[] all = text.getBytes(StandardCharsets.UTF_8);
        List<byte[]> out = new ArrayList<>();
        for (int i = 0; i < all.length; i += PACKET) {
            out.add(Arrays.copyOfRange(all, i, Math.min(all.length, i + PACKET)));
        }
        return out;
    }
}
