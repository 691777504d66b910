// Stand-in for a Bluetooth smart lock (MQA-xxxx, a device, not rebuilt): it advertises its name, offers
// one GATT characteristic for writes and notifications, and answers the text commands the app writes
// in "enc=/len=/data=/end=1" frames (AES-CTR, hex; enc=10 under the factory key, enc=1 under the
// session key: the factory key until bound, then SHA-256 of mac + pair code). It pairs the way the
// lock does: the app sends a six-digit code, a person types that code on the lock's keypad, the lock
// reports itself, the app binds it in the cloud and tells the lock the result. Bound, it checks the
// pair code again on each connection, reports its volume, pick-proof switch and battery, takes the
// time, volume and pick-proof settings, and enrols a user's password, a door card held to it, or a
// finger pressed on its reader eight times (it reports each press; a finger it already knows is
// refused at the first press), in two steps (the lock gives it an id, the app reports the cloud's
// answer, the lock keeps or drops it); an
// administrator's password is the one the platform checks (through the lock of that uid) before it makes
// a visitor password. It takes a new firmware over
// the air: the app announces its size and CRC-32, sends packs of a 4-byte index and data, the lock
// acknowledges each batch of 32, checks the image and installs it (its text is the version).
package standin.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BleLockStandIn {

    public static final UUID SERVICE_UUID = UUID.fromString("000000ff-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PACKET = 180;
    private static final int MTU = 185;
    /** Data bytes in one firmware pack: the MTU less the ATT header and the pack index. */
    private static final int PACK_DATA = MTU - 3 - 4;
    private static final int BATCH = 32;
    private static final byte[] FACTORY_KEY = "JOAN01478520MBQA".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] FACTORY_IV = "AQBM02587410NAOJ".getBytes(StandardCharsets.US_ASCII);

    private final String mac;
    private final String uid;
    private int firmware;
    private final int battery;
    private int volume = 2;
    private int pickProof = 1;
    private boolean bound;
    /** The code the app asked to be typed, until it is typed. */
    private String pendingCode;
    private String pairCode;
    private byte[] sessionKey = FACTORY_KEY;
    private byte[] sessionIv = FACTORY_IV;
    private long clock;
    private int nextPwdId = 1;
    /** Passwords enrolled on the lock: id to password. */
    private final Map<Integer, String> passwords = new LinkedHashMap<>();
    /** Ids of the administrators' passwords. */
    private final java.util.Set<Integer> adminIds = new java.util.HashSet<>();
    private boolean pendingAdmin;
    /** Every lock stand-in made, by uid. */
    private static final Map<String, BleLockStandIn> ALL = new java.util.concurrent.ConcurrentHashMap<>();
    private int pendingPwdId = -1;
    private String pendingPwd;
    /** Door cards enrolled on the lock: id to card number. */
    private final Map<Integer, String> cards = new LinkedHashMap<>();
    /** The command (6 or 8) after which the lock waits for a card to be held to it, null otherwise. */
    private String awaitingCard;
    private String pendingCard;
    /** Fingers enrolled on the lock: id to finger. */
    private final Map<Integer, String> fingers = new LinkedHashMap<>();
    /** Presses so far while the lock waits for a finger (cmd 5), -1 otherwise. */
    private int fingerPresses = -1;
    private String pendingFinger;
    /** The firmware image while it comes over the air, null otherwise. */
    private byte[] image;
    private long imageCrc;
    private boolean[] packs;
    private int inBatch;

    /**
     * @param mac the Bluetooth address, e.g. "C4:DE:E2:10:3A:5F"; the lock advertises MQA- and its last four digits
     */
    public BleLockStandIn(String mac, String uid, int firmware, int battery) {
        this.mac = mac;
        this.uid = uid;
        this.firmware = firmware;
        this.battery = battery;
        ALL.put(uid, this);
    }

    /** The lock stand-in of this uid, null if none was made. */
    public static BleLockStandIn find(String uid) {
        return ALL.get(uid);
    }

    /**
     * Whether this text, sent under the lock's session key as the app sends it, is the password of one
     * of the lock's administrators.
     */
    public boolean isAdminPassword(String encryptedHex) {
        byte[] plain = crypt(Cipher.DECRYPT_MODE, fromHex(encryptedHex), sessionKey, sessionIv);
        String password = plain == null ? null : new String(plain, StandardCharsets.UTF_8);
        for (int id : adminIds) {
            if (passwords.get(id).equals(password)) {
                return true;
            }
        }
        return false;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return "MQA-" + mac.substring(mac.length() - 5).replace(":", "");
    }

    public boolean isBound() {
        return bound;
    }

    public int getVolume() {
        return volume;
    }

    public int getFirmware() {
        return firmware;
    }

    public int getPickProof() {
        return pickProof;
    }

    /** Whether the keypad opens the door for this password. */
    public boolean opensWith(String password) {
        return passwords.containsValue(password);
    }

    /**
     * What a scanner hears: its name and, under company id 0xFFFF, its state (1 bound, 0 waiting for
     * a pairing) and the 0x01 that marks this kind of lock.
     */
    public android.bluetooth.le.ScanResult scanResult(android.bluetooth.BluetoothAdapter adapter, int rssi) {
        byte[] n = getName().getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        out.write(6);
        out.write(0xFF);
        out.write(0xFF);
        out.write(0xFF);
        out.write(bound ? 1 : 0);
        out.write(0x01);
        out.write(0x00);
        return new android.bluetooth.le.ScanResult(adapter.getRemoteDevice(mac),
                android.bluetooth.le.ScanRecord.parseFromBytes(out.toByteArray()), rssi, android.os.SystemClock.elapsedRealtimeNanos());
    }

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

    /** Takes one write of the app and returns the notification packets the lock sends back. */
    public List<byte[]> onWrite(byte[] data) {
        if (image != null && !new String(data, 0, Math.min(4, data.length), StandardCharsets.US_ASCII).equals("enc=")) {
            return onPack(data);
        }
        Map<String, String> frame = fields(new String(data, StandardCharsets.UTF_8));
        Map<String, String> command = frame;
        if (frame.containsKey("enc") && frame.containsKey("data")) {
            boolean factory = "10".equals(frame.get("enc"));
            byte[] plain = crypt(Cipher.DECRYPT_MODE, fromHex(frame.get("data")),
                    factory ? FACTORY_KEY : sessionKey, factory ? FACTORY_IV : sessionIv);
            if (plain == null) {
                return new ArrayList<>();
            }
            command = fields(new String(plain, StandardCharsets.UTF_8));
        }
        switch (command.getOrDefault("cmd", "")) {
            case "18":
                return frame("10", "response=18\rstatus_code=0\rbind_state=" + (bound ? 1 : 0) + "\ruid=" + uid
                        + "\rmac=" + macDigits() + "\r");
            case "1":
                if (bound) {
                    return frame("1", pairCode.equals(command.get("paircode")) ? report() : "response=1\rstatus_code=-1\r");
                }
                pendingCode = command.get("paircode");
                return new ArrayList<>();
            case "2":
                return onBindResult("0".equals(command.get("bind_result")));
            case "4":
                // user mode 0 is an administrator, 1 an ordinary user
                pendingAdmin = "0".equals(command.get("usrmode"));
                return onAddPassword(command.get("passwd"));
            case "8":
                // an MBQ lock takes cmd 8 with the credentials' ids as a delete
                if (bound && command.containsKey("id")) {
                    return onDelete(command.get("id"));
                }
            case "6":
                if (!bound) {
                    return frame("1", "response=" + command.get("cmd") + "\rstatus_code=-1\r");
                }
                awaitingCard = command.get("cmd");
                // the lock acknowledges that it waits for a card
                return frame("1", "response=" + awaitingCard + "\rstatus_code=5\r");
            case "5":
                if (!bound) {
                    return frame("1", "response=5\rstatus_code=-1\r");
                }
                // the reader lights up and waits for the finger; the presses report themselves
                fingerPresses = 0;
                return new ArrayList<>();
            case "7":
                pendingPwd = null;
                pendingCard = null;
                awaitingCard = null;
                pendingFinger = null;
                fingerPresses = -1;
                return frame("1", "response=7\rstatus_code=0\r");
            case "9":
                clock = Long.parseLong(command.get("utc"));
                return frame("1", "response=9\rstatus_code=0\rutc=" + clock + "\r");
            case "10":
                return onAddResult("0".equals(command.get("add_result")));
            case "12":
                return frame("1", "response=12\rstatus_code=0\rfirmware_ver=" + firmware + "\r");
            case "15":
                return onOtaStart(Long.parseLong(command.get("crc32")), Integer.parseInt(command.get("size")));
            case "23":
                image = null;
                return frame("1", "response=23\rstatus_code=0\r");
            case "13":
                volume = Integer.parseInt(command.get("set_volume"));
                return frame("1", "response=13\rstatus_code=0\r");
            case "14":
                pickProof = Integer.parseInt(command.get("set_pick_proof"));
                return frame("1", "response=14\rstatus_code=0\r");
            case "17":
                return frame("1", "response=17\rstatus_code=0\rvolume=" + volume + "\rpick_proof=" + pickProof
                        + "\rele_quantity=" + battery + "\r");
            default:
                return new ArrayList<>();
        }
    }

    /**
     * A person types a code on the keypad while the lock waits for a pairing: the lock reports
     * itself when it is the code the app showed, and refuses otherwise.
     */
    public List<byte[]> typeOnKeypad(String code) {
        if (pendingCode == null) {
            return new ArrayList<>();
        }
        if (!pendingCode.equals(code)) {
            return frame("1", "response=1\rstatus_code=-1\r");
        }
        pairCode = pendingCode;
        pendingCode = null;
        return frame("1", report());
    }

    /**
     * A person holds a door card to the lock: while the lock waits for one it gives the card an id
     * and reports it (kept once the app reports the cloud's answer); otherwise nothing happens.
     */
    public List<byte[]> holdCard(String card) {
        String asked = awaitingCard;
        if (asked == null) {
            return new ArrayList<>();
        }
        awaitingCard = null;
        if (cards.containsValue(card)) {
            return frame("1", "response=" + asked + "\rstatus_code=-1\r");
        }
        pendingCard = card;
        pendingPwdId = nextPwdId++;
        return frame("1", "response=" + asked + "\rstatus_code=0\rid=" + pendingPwdId + "\r");
    }

    /**
     * A person presses this finger on the reader: while the lock waits for a finger it reports the
     * press (1 to 8), after the eighth it gives the finger an id (kept once the app reports the cloud's
     * answer); a finger it already knows is refused; otherwise nothing happens.
     */
    public List<byte[]> pressFinger(String finger) {
        if (fingerPresses < 0) {
            return new ArrayList<>();
        }
        if (fingers.containsValue(finger)) {
            fingerPresses = -1;
            return frame("1", "response=5\rstatus_code=2\r");
        }
        fingerPresses++;
        // the first press starts the recording, the later ones ask for the finger again
        List<byte[]> out = frame("1", "response=5\rstatus_code=" + (fingerPresses == 1 ? 0 : 1) + "\radd_cnt=" + fingerPresses + "\r");
        if (fingerPresses == 8) {
            fingerPresses = -1;
            pendingFinger = finger;
            pendingPwdId = nextPwdId++;
            out.addAll(frame("1", "response=5\rstatus_code=0\rend=1\rid=" + pendingPwdId + "\r"));
        }
        return out;
    }

    /** Whether the door opens for this finger. */
    public boolean opensWithFinger(String finger) {
        return fingers.containsValue(finger);
    }

    /** Whether the door opens for this card. */
    public boolean opensWithCard(String card) {
        return cards.containsValue(card);
    }

    private String report() {
        return "response=1\rstatus_code=0\ruid=" + uid + "\rmac=" + macDigits() + "\rfirmware_ver=" + firmware
                + "\rmodel=MBQ\rbinocular_lens_type=0\rvolume=" + volume + "\rpick_proof=" + pickProof
                + "\rbattry=" + battery + "\rdev_reset=0\r";
    }

    private List<byte[]> onAddPassword(String password) {
        if (!bound || password == null || password.length() < 6 || passwords.containsValue(password)) {
            return frame("1", "response=4\rstatus_code=-1\r");
        }
        pendingPwd = password;
        pendingPwdId = nextPwdId++;
        return frame("1", "response=4\rstatus_code=0\rid=" + pendingPwdId + "\r");
    }

    /** Removes the credentials of these ids ("[2,5]"); status 1 when one of them is not on the lock. */
    private List<byte[]> onDelete(String ids) {
        boolean known = true;
        for (String id : ids.replaceAll("[\\[\\] ]", "").split(",")) {
            int n = Integer.parseInt(id);
            known &= passwords.remove(n) != null | cards.remove(n) != null | fingers.remove(n) != null;
            adminIds.remove(n);
        }
        return frame("1", "response=8\rstatus_code=" + (known ? 0 : 1) + "\r");
    }

    private List<byte[]> onOtaStart(long crc, int size) {
        if (battery < 20) {
            return frame("1", "response=15\rstatus_code=1\r");
        }
        image = new byte[size];
        imageCrc = crc;
        packs = new boolean[(size + PACK_DATA - 1) / PACK_DATA];
        inBatch = 0;
        return frame("1", "response=15\rstatus_code=0\rmtu=" + MTU + "\r");
    }

    private List<byte[]> onPack(byte[] data) {
        int index = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
        if (index < 0 || index >= packs.length) {
            return new ArrayList<>();
        }
        System.arraycopy(data, 4, image, index * PACK_DATA, Math.min(data.length - 4, image.length - index * PACK_DATA));
        packs[index] = true;
        boolean all = true;
        for (boolean p : packs) {
            all &= p;
        }
        if (!all) {
            return ++inBatch < BATCH ? new ArrayList<>() : batchDone();
        }
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(image);
        byte[] installed = image;
        image = null;
        if (crc.getValue() != imageCrc) {
            return frame("1", "response=16\rstatus_code=2\r");
        }
        firmware = Integer.parseInt(new String(installed, StandardCharsets.US_ASCII).trim());
        List<byte[]> out = frame("1", "response=16\rstatus_code=1\rinstall=50\r");
        out.addAll(frame("1", "response=16\rstatus_code=1\rinstall=100\r"));
        return out;
    }

    private List<byte[]> batchDone() {
        inBatch = 0;
        return frame("1", "response=16\rstatus_code=0\r");
    }

    private List<byte[]> onAddResult(boolean keep) {
        if (pendingPwd == null && pendingCard == null && pendingFinger == null) {
            return frame("1", "response=10\rstatus_code=-1\r");
        }
        if (keep && pendingPwd != null) {
            passwords.put(pendingPwdId, pendingPwd);
            if (pendingAdmin) {
                adminIds.add(pendingPwdId);
            }
        }
        if (keep && pendingCard != null) {
            cards.put(pendingPwdId, pendingCard);
        }
        if (keep && pendingFinger != null) {
            fingers.put(pendingPwdId, pendingFinger);
        }
        pendingPwd = null;
        pendingCard = null;
        pendingFinger = null;
        return frame("1", "response=10\rstatus_code=0\r");
    }

    private List<byte[]> onBindResult(boolean ok) {
        if (pairCode == null) {
            return frame("1", "response=2\rstatus_code=-1\r");
        }
        // the answer still goes under the key the app holds now; the new key holds from the next frame
        List<byte[]> reply = frame("1", "response=2\rstatus_code=" + (ok ? 0 : -1) + "\r");
        if (ok) {
            bound = true;
            String hash = sha256Hex(macDigits() + pairCode);
            sessionKey = fromHex(hash.substring(0, 32));
            sessionIv = fromHex(hash.substring(hash.length() - 32));
        } else {
            pairCode = null;
        }
        return reply;
    }

    private String macDigits() {
        return mac.replace(":", "");
    }

    private List<byte[]> frame(String enc, String text) {
        boolean factory = "10".equals(enc);
        String hex = toHex(crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8),
                factory ? FACTORY_KEY : sessionKey, factory ? FACTORY_IV : sessionIv));
        byte[] all = ("enc=" + enc + "\rlen=" + hex.length() + "\rdata=" + hex + "\rend=1\r").getBytes(StandardCharsets.UTF_8);
        List<byte[]> out = new ArrayList<>();
        for (int i = 0; i < all.length; i += PACKET) {
            out.add(Arrays.copyOfRange(all, i, Math.min(all.length, i + PACKET)));
        }
        return out;
    }

    private static Map<String, String> fields(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : text.split("\r")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                out.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        return out;
    }

    private static byte[] crypt(int mode, byte[] data, byte[] key, byte[] iv) {
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static String sha256Hex(String text) {
        try {
            return toHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
