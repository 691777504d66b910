package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.devicesetup.ServerAddress;
import standin.ble.BleCameraStandIn;
import standin.camera.CgiServer;
import standin.camera.StandInCamera;
import standin.cloud.DeviceEndpoints;

/**
 * What an add-device drive finds around the phone ({@code tools/launch.sh ... setup:standin.AddDeviceWorld}):
 * the phone on the home Wi-Fi "HomeNet"; a wired camera on the LAN that reached the cloud by itself; a
 * camera in AP mode whose hotspot "JAA-XAABB" is in range and whose CGI web server answers (its Bluetooth side
 * "JAA-X(AABB)" answers the app's network-state query, not advertised); a camera on
 * Bluetooth LE, "BQAA-X(CCDD)"; a camera in front of the phone that reads a code off its screen; a 4G camera online through its SIM; a wired camera a neighbour owns. The step
 * {@code wifi:<ssid>} is the user joining a network in the phone's settings; {@code setup:standin.AddDeviceWorld$SignedIn}
 * also signs an account in, for a drive that starts at an add-device page.
 */
public final class AddDeviceWorld {

    /** The web server of the camera in AP mode (what the app sent it). */
    public static CgiServer apCgi;
    /** The camera on Bluetooth LE. */
    static BleCameraStandIn bleCam;

    private AddDeviceWorld() {
    }

    public static void setup() {
        // none of its cameras is bound or on the router yet (the cloud stand-in outlives a test)
        for (String uid : new String[] {"LANUID00000000000001", "APUID000000000000001", "BLEUID00000000000001",
                "QRUID000000000000001", "G4UID111A00000000001"}) {
            DeviceEndpoints.Device known = DeviceEndpoints.device(uid);
            if (known != null) {
                known.ownerUserId = null;
                known.online = false;
            }
        }
        joinWifi("HomeNet");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(network("HomeNet", "aa:bb:cc:00:00:01", -40),
                network("JAA-XAABB", "02:00:00:00:aa:bb", -50)));

        // the cameras of the home-page data file are in another home, off this LAN
        for (StandInCamera other : StandInCamera.all()) {
            other.lan = false;
        }
        StandInCamera wired = StandInCamera.add("LANUID00000000000001", "pw");
        CgiServer wiredCgi = CgiServer.start(wired);
        wiredCgi.id2Id = "SK-LAN-1";
        wired.ip = wiredCgi.baseUrl().substring("http://".length());
        DeviceEndpoints.deviceOnline(wired.uid, "SK-LAN-1");

        StandInCamera ap = StandInCamera.add("APUID000000000000001", "pw");
        ap.lan = false;
        apCgi = CgiServer.start(ap);
        apCgi.id2Id = "SK-AP-1";
        apCgi.networks.put("HomeNet", "router-pass");
        // its web server is only reached on its hotspot
        apCgi.reachable = () -> {
            WifiManager w = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
            return w.getConnectionInfo() != null && "JAA-XAABB".equals(w.getConnectionInfo().getSSID().replace("\"", ""));
        };
        ServerAddress.INSTANCE.setDeviceServerUrl(apCgi.baseUrl());

        // the P2P side of the Bluetooth, code-reading and 4G cameras (what they report of themselves, their live view)
        for (String uid : new String[] {"BLEUID00000000000001", "QRUID000000000000001", "G4UID111A00000000001"}) {
            StandInCamera.add(uid, "pw").lan = false;
        }
        bleCam = bleCamera("BQAA-X(CCDD)", "02:11:22:33:CC:DD", "BLEUID00000000000001", "SK-BLE-1", true);
        // the AP camera's Bluetooth side: not advertised (not a Bluetooth add), it answers the network-state query
        apCgi.bluetooth = bleCamera("JAA-X(AABB)", "02:11:22:33:AA:BB", "APUID000000000000001", "SK-AP-1", false);
        qrCamera();
        // a wired camera a neighbour bound to his account, on his LAN: "1#OWNEDUID00000000001&J1W0&X&AABB"
        StandInCamera owned = StandInCamera.add("OWNEDUID00000000001", "pw");
        owned.lan = false;
        CgiServer ownedCgi = CgiServer.start(owned);
        ownedCgi.id2Id = "SK-OWN-1";
        owned.ip = ownedCgi.baseUrl().substring("http://".length());
        DeviceEndpoints.deviceOnline(owned.uid, "SK-OWN-1").ownerUserId = neighbour("neighbour@example.com");
        // a 4G camera, its label code "G4UID111A00000000001&SK-4G-1": its SIM has it online at the cloud
        DeviceEndpoints.deviceOnline("G4UID111A00000000001", "SK-4G-1").netType = "4G";
    }

    /**
     * A camera in front of the phone's screen, waiting for a code to read: the code the app shows (router
     * Wi-Fi and bind token) makes it join HomeNet and report itself with the token.
     */
    private static void qrCamera() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            private boolean joined;

            @Override
            public void run() {
                android.app.Activity top = com.belvirex.basic.component.ActivityManager.getInstance().getTopActivity();
                if (!joined && top != null && top.getWindow() != null) {
                    String code = readCode(top.getWindow().getDecorView());
                    if (code != null && code.contains("\"t\"")) {
                        com.google.gson.JsonObject read = com.google.gson.JsonParser.parseString(code).getAsJsonObject();
                        if ("HomeNet".equals(read.get("s").getAsString()) && "router-pass".equals(read.get("p").getAsString())) {
                            joined = DeviceEndpoints.deviceOnlineWithToken("QRUID000000000000001", "SK-QR-1", read.get("t").getAsString(), "");
                        }
                    }
                }
                main.postDelayed(this, 200);
            }
        });
    }

    /** The text of the first QR code an image on the screen shows, or null. */
    private static String readCode(android.view.View v) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) v).getDrawable()).getBitmap();
            if (b == null) {
                // a picture still loading shows no code yet: the camera goes on looking
                return null;
            }
            int[] pixels = new int[b.getWidth() * b.getHeight()];
            b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)));
            try {
                return new com.google.zxing.qrcode.QRCodeReader().decode(image).getText();
            } catch (Exception notFound) {
                // a code drawn edge to edge (a one-module margin) is read as a whole picture
                java.util.Map<com.google.zxing.DecodeHintType, Object> whole = new java.util.EnumMap<>(com.google.zxing.DecodeHintType.class);
                whole.put(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE);
                whole.put(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE);
                try {
                    return new com.google.zxing.qrcode.QRCodeReader().decode(image, whole).getText();
                } catch (Exception notACode) {
                    return null;
                }
            }
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String code = readCode(g.getChildAt(i));
                if (code != null) {
                    return code;
                }
            }
        }
        return null;
    }

    /**
     * A camera on Bluetooth LE (e.g. "BQAA-X(CCDD)" as the code on its label says) that can join HomeNet: it is
     * heard by the phone's LE scan if advertised, and what the phone writes over its GATT link is carried to it and its
     * notifications back, as the radio would.
     */
    private static BleCameraStandIn bleCamera(String name, String mac, String uid, String id2Id, boolean advertised) {
        Context app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleCameraStandIn camera = new BleCameraStandIn(name, mac, uid, id2Id, "BELVIREX");
        camera.addNetwork("HomeNet", "router-pass");
        android.bluetooth.le.ScanResult heard = camera.scanResult(adapter, -45);
        BluetoothDevice device = heard.getDevice();
        shadowOf(device).setName(camera.getName());
        shadowOf(device).setGattConnectionInterceptor(g -> shadowOf(g).addDiscoverableService(camera.gattService()));
        if (advertised) {
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(heard);
        }
        Handler main = new Handler(Looper.getMainLooper());
        Set<BluetoothGatt> linked = new HashSet<>();
        Set<BluetoothGatt> subscribed = new HashSet<>();
        main.post(new Runnable() {
            private byte[] carried;

            @Override
            public void run() {
                if ("HomeNet".equals(camera.getConfiguredSsid()) && "router-pass".equals(camera.getConfiguredKey())) {
                    // on the router now, the camera no longer advertises
                    java.util.Collection<?> heardNow = ReflectionHelpers.getField(shadowOf(adapter.getBluetoothLeScanner()), "scanResults");
                    heardNow.remove(heard);
                }
                for (BluetoothGatt g : shadowOf(device).getBluetoothGatts()) {
                    if (shadowOf(g).isClosed()) {
                        continue;
                    }
                    if (linked.add(g)) {
                        shadowOf(g).notifyConnection(camera.getMac());
                    }
                    BluetoothGattService service = g.getService(BleCameraStandIn.SERVICE_UUID);
                    if (service == null) {
                        continue;
                    }
                    BluetoothGattCharacteristic ch = service.getCharacteristic(BleCameraStandIn.CHARACTERISTIC_UUID);
                    if (subscribed.add(g)) {
                        shadowOf(g).allowCharacteristicNotification(ch);
                    }
                    byte[] written = shadowOf(g).getLatestWrittenBytes();
                    if (written != null && written != carried) {
                        carried = written;
                        for (byte[] packet : camera.onWrite(written)) {
                            ch.setValue(packet);
                            shadowOf(g).getGattCallback().onCharacteristicChanged(g, ch);
                        }
                    }
                }
                main.postDelayed(this, 50);
            }
        });
        return camera;
    }

    /** The same world with an account already signed in, for a drive that starts at an add-device page. */
    public static final class SignedIn {
        public static void setup() throws Exception {
            AddDeviceWorld.setup();
            android.app.Application app = RuntimeEnvironment.getApplication();
            if (!(app instanceof com.belvirex.qiaoanzhilian.BelvirexApplication)) {
                // what the app's own Application does at start, while the manifest still names another
                com.belvirex.qiaoanzhilian.ComponentManager.initComponents(app);
            }
            com.belvirex.biz_dm.AddDeviceTestSupport.signIn("drive.user@example.com");
            // a signed-in app keeps its MQTT link through the MQTT service
            standin.mqtt.MqttServiceBinding.install(app);
            // the pages and the waiting dialog an earlier test left open belong to that test's windows
            ReflectionHelpers.<java.util.List<?>>getField(com.belvirex.basic.component.ActivityManager.getInstance(), "mActivities").clear();
            ReflectionHelpers.setField(com.belvirex.lib_common_ui.dialog.NormalDialog.getInstance(), "mWaitingDialog", null);
        }
    }

    /** As {@link AddDeviceWorld#setup()}, but the wired camera on the LAN is a video doorbell (model JA-B1). */
    public static final class Doorbell {
        public static void setup() {
            AddDeviceWorld.setup();
            StandInCamera.find("LANUID00000000000001").model = "JA-B1";
            DeviceEndpoints.deviceOnline("LANUID00000000000001", "SK-LAN-1");
        }
    }

    /**
     * As {@link AddDeviceWorld#setup()}, but the camera on Bluetooth LE is a neighbour's, still bound to his account
     * (neighbour@example.com) though off his network: it takes the Wi-Fi the app sends it, as any registered camera
     * does, and the cloud refuses to bind it, naming the owner.
     */
    public static final class BleOwned {
        public static void setup() {
            AddDeviceWorld.setup();
            DeviceEndpoints.Device owned = DeviceEndpoints.deviceOnline("BLEUID00000000000001", "SK-BLE-1");
            owned.ownerUserId = neighbour("neighbour@example.com");
            owned.online = false;
        }
    }

    /** Registers an account at the cloud stand-in (not signed in on this phone); its user id. */
    private static String neighbour(String account) {
        if (standin.cloud.AccountEndpoints.userIdOfAccount(account) != null) {
            return standin.cloud.AccountEndpoints.userIdOfAccount(account);
        }
        try {
            com.belvirex.biz_dm.AddDeviceTestSupport.post("/api/am/verifyCode/v3/send",
                    com.belvirex.biz_dm.AddDeviceTestSupport.map("account", account, "purpose", "register"));
            com.belvirex.biz_dm.AddDeviceTestSupport.post("/api/am/user/v3/register", com.belvirex.biz_dm.AddDeviceTestSupport.map(
                    "account", account, "password", "secret123", "verify_code", standin.cloud.AccountEndpoints.lastCode(), "phone_model", "x"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return standin.cloud.AccountEndpoints.userIdOfAccount(account);
    }

    /** The phone is on this Wi-Fi, which reaches the internet. */
    public static void joinWifi(String ssid) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("aa:bb:cc:00:00:01");
        shadowOf(info).setFrequency(2437);
        try {
            // the address the network's DHCP gave the phone
            shadowOf(info).setInetAddress(java.net.InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 43, 100}));
        } catch (java.net.UnknownHostException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static ScanResult network(String ssid, String bssid, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.level = level;
        r.frequency = 2437;
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return r;
    }

    /**
     * As {@link AddDeviceWorld#setup()}, but this phone cannot join the camera's hotspot JAA-XAABB when the app asks
     * for it by name: the phone answers the app's network request unavailable. Joined by hand in the phone's Wi-Fi
     * settings it works.
     */
    public static final class HotspotRefused {
        public static void setup() {
            AddDeviceWorld.setup();
            StandInConnectivity.unjoinable.add("JAA-XAABB");
        }
    }
}
