/*
 * Every value is a preference entry read and written through SharedPrefsManager by static methods,
 * so it is shared process-wide and survives restarts. The phone and password go through the
 * private encrypt/decrypt pair. That pair uses a 16-byte key made by secret() on first use and
 * kept in the preferences, and stores each value as Base64 of a random 16-byte IV followed by the
 * ciphertext. Per-device entries use a fixed prefix followed by the device id as the key.
 * clearAccount removes the session, the first-device entries and the three password keys, but
 * keeps the phone, the region and all other settings.
 */
package com.belvirex.common;

import android.text.TextUtils;
import android.util.Base64;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.constant.CommonModelConstant;
import com.belvirex.common.constant.UIConstant;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The signed-in account and the per-account and per-device values kept with it, all in the app's
 * preferences. The phone number and the password are stored encrypted (AES-CBC with a random key
 * made on first use, IV in front); releases before that kept them as plain text under "u_name"
 * and "pwd" (read with getPhoneOld / getPasswordOld, moved at start), and an earlier scheme kept
 * the password Base64-encoded under "password_old" (moved by switchOldPwd2New).
 */
public class AccountManager {

    private static final String KEY_PHONE = UIConstant.PHONE;
    private static final String KEY_PASSWORD = UIConstant.PASSWORD_NEW;
    private static final String KEY_PASSWORD_OLD = UIConstant.PASSWORD_OLD;
    private static final String KEY_PHONE_LEGACY = "u_name";
    private static final String KEY_PASSWORD_LEGACY = "pwd";
    private static final String KEY_USER_ID = CommonModelConstant.LOGIN_USERID;
    private static final String KEY_TOKEN = CommonModelConstant.LOGIN_TOKEN;
    private static final String KEY_LOAD_USER_ID = "load_user_id";
    private static final String KEY_LOGIN_CODE = "login_code";
    private static final String KEY_REGION = UIConstant.COUNTRY_REGION;
    /**
     * Holds Base64 of the AES key; a stored phone or password can only be read back with this key.
     */
    private static final String KEY_SECRET = "account_secret";
    private static final String KEY_DEVICE_ID2 = "device_id2";
    private static final String KEY_AD_DISPLAY = "ad_display";
    private static final String KEY_AD_SUPPLIER = "ad_supplier";
    private static final String KEY_ADS_CONFIG_INFO = "ads_config_info";
    private static final String KEY_SHAKE_USER = "shake_user";
    private static final String KEY_HOT_SHOW_TIME = "hot_show_time";
    private static final String KEY_BACKGROUND_TIME = "background_time";
    private static final String KEY_FIRST_DEVICE_ID = "first_device_id";
    private static final String KEY_FIRST_DEVICE_AGENT_CODE = "first_device_agent_code";
    private static final String KEY_ALGORITHM_INSTALLED_GUIDE = "algorithm_show_installed_guide";
    private static final String KEY_ALGORITHM_UNINSTALL_GUIDE = "algorithm_show_uninstall_guide";
    /**
     * Each prefix is joined to a device id; e.g. device "abc" keeps its reboot time under
     * "device_reboot_time_abc".
     */
    private static final String PREFIX_REBOOT_TIME = "device_reboot_time_";
    private static final String PREFIX_DOUBLE_FLOW_SWITCH = "double_flow_card_soft_switch_";
    private static final String PREFIX_DOUBLE_FLOW_SWITCH_TIME = "double_flow_card_soft_switch_time_";
    private static final String PREFIX_DOUBLE_FLOW_ICCID = "double_flow_card_soft_switch_iccid_";
    private static final String PREFIX_DOUBLE_FLOW_ICCID_NEW = "double_flow_card_soft_switch_iccid_new_";
    private static final String PREFIX_VIDEO_TYPE_PLAYBACK = "video_type_playback_";

    /** TUTK SDK regions (TUTKRegion order). */
    public static final int TUTK_REGION_ALL = 0;
    public static final int TUTK_REGION_CN = 1;
    public static final int TUTK_REGION_EU = 2;
    public static final int TUTK_REGION_US = 3;

    /**
     * Two-letter upper-case region codes that getTutkRegion sends to the EU server; the search is
     * linear, so their order does not matter.
     */
    private static final String[] EU_REGIONS = {"AT", "BE", "BG", "CH", "CY", "CZ", "DE", "DK", "EE", "ES",
            "FI", "FR", "GB", "GR", "HR", "HU", "IE", "IS", "IT", "LT", "LU", "LV", "MT", "NL", "NO", "PL",
            "PT", "RO", "SE", "SI", "SK"};

    // ------------------------------ account ------------------------------

    public static String getUserId() {
        // "" when no one is signed in, including after clearAccount.
        return SharedPrefsManager.getString(KEY_USER_ID, "");
    }

    public static String getToken() {
        return SharedPrefsManager.getString(KEY_TOKEN, "");
    }

    /**
     * After a login: the account signed in with (the phone or name the pages show), user id, token
     * and the login code the server gave.
     */
    public static void saveUserIdAndToken(String loadUserId, String userId, String token, String code) {
        // The account name goes through setPhone, so it is stored encrypted under the phone key;
        // KEY_LOAD_USER_ID is never written in this class, only removed.
        setPhone(loadUserId);
        SharedPrefsManager.putString(KEY_USER_ID, userId);
        SharedPrefsManager.putString(KEY_TOKEN, token);
        SharedPrefsManager.putString(KEY_LOGIN_CODE, code);
    }

    public static String getPhone() {
        // "" both when nothing is stored and when decryption fails, since decrypt turns any
        // failure into "".
        return decrypt(SharedPrefsManager.getString(KEY_PHONE, ""));
    }

    public static void setPhone(String phone) {
        // A null or empty phone is stored as "", not encrypted; a cipher failure throws
        // IllegalStateException and nothing is written.
        SharedPrefsManager.putString(KEY_PHONE, encrypt(phone));
    }

    public static String getPassword() {
        return decrypt(SharedPrefsManager.getString(KEY_PASSWORD, ""));
    }

    public static void setPassword(String password) {
        // Same rules as setPhone: "" for empty input, an exception instead of a plain-text write.
        SharedPrefsManager.putString(KEY_PASSWORD, encrypt(password));
    }

    /** The phone number as releases before the encryption stored it. */
    public static String getPhoneOld() {
        // Read as plain text; this class never removes the "u_name" entry.
        return SharedPrefsManager.getString(KEY_PHONE_LEGACY, "");
    }

    /** The password as releases before the encryption stored it. */
    public static String getPasswordOld() {
        return SharedPrefsManager.getString(KEY_PASSWORD_LEGACY, "");
    }

    /**
     * Moves a password kept in the earlier (Base64) form to the current encrypted one and drops
     * the old entry, so it runs once. A value that cannot be read is dropped as well.
     */
    public static void switchOldPwd2New() {
        String old = SharedPrefsManager.getString(KEY_PASSWORD_OLD, "");
        if (TextUtils.isEmpty(old)) {
            return;
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, caught below so
            // that the entry is still removed.
            String password = new String(Base64.decode(old, Base64.NO_WRAP), StandardCharsets.UTF_8);
            // A password already stored in the current form wins; the old one only fills an empty
            // slot, e.g. old "cGFzcw==" with no current password becomes "pass", stored encrypted.
            if (TextUtils.isEmpty(getPassword())) {
                setPassword(password);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached on every path past the empty check, so a later call returns at once.
        SharedPrefsManager.remove(KEY_PASSWORD_OLD);
    }

    public static void clearPwd() {
        // Removing all three forms means neither switchOldPwd2New nor getPasswordOld can bring a
        // password back.
        SharedPrefsManager.remove(KEY_PASSWORD);
        SharedPrefsManager.remove(KEY_PASSWORD_OLD);
        SharedPrefsManager.remove(KEY_PASSWORD_LEGACY);
    }

    /**
     * Sign-out: the session and the password go; the phone number stays for the login form.
     */
    public static void clearAccount() {
        // The region, device id2, ad, guide and per-device entries are not touched here.
        SharedPrefsManager.remove(KEY_USER_ID);
        SharedPrefsManager.remove(KEY_TOKEN);
        SharedPrefsManager.remove(KEY_LOAD_USER_ID);
        SharedPrefsManager.remove(KEY_LOGIN_CODE);
        SharedPrefsManager.remove(KEY_FIRST_DEVICE_ID);
        SharedPrefsManager.remove(KEY_FIRST_DEVICE_AGENT_CODE);
        clearPwd();
    }

    public static String getRegion() {
        return SharedPrefsManager.getString(KEY_REGION, "");
    }

    public static void setRegion(String region) {
        SharedPrefsManager.putString(KEY_REGION, region);
    }

    /**
     * The TUTK server region of the account's region: China when none is set.
     */
    public static int getTutkRegion() {
        // Trimmed and upper-cased with Locale.ROOT so " de " matches "DE" whatever the phone's
        // language; a locale-based upper-casing could change letters such as "i".
        String region = getRegion().trim().toUpperCase(Locale.ROOT);
        if (region.isEmpty() || "CN".equals(region)) {
            return TUTK_REGION_CN;
        }
        // Canada shares the US server.
        if ("US".equals(region) || "CA".equals(region)) {
            return TUTK_REGION_US;
        }
        for (String eu : EU_REGIONS) {
            if (eu.equals(region)) {
                return TUTK_REGION_EU;
            }
        }
        // Any other code, e.g. "JP", gets the all-regions value 0.
        return TUTK_REGION_ALL;
    }

    /**
     * A random id of this installation, sent as "id2" when a device is bound; made on first use.
     */
    public static String getDeviceId2() {
        String id = SharedPrefsManager.getString(KEY_DEVICE_ID2, "");
        if (TextUtils.isEmpty(id)) {
            // 32 hex characters: a random UUID with its four dashes removed.
            id = UUID.randomUUID().toString().replace("-", "");
            // Stored at once so that every later call returns the same id; clearAccount does not
            // remove it.
            SharedPrefsManager.putString(KEY_DEVICE_ID2, id);
        }
        return id;
    }

    // ------------------------------ ads ------------------------------

    /** Personalised ads (true unless the user turned them off). */
    public static boolean getAdDisplay() {
        return SharedPrefsManager.getBoolean(KEY_AD_DISPLAY, true);
    }

    public static void setAdDisplay(boolean display) {
        SharedPrefsManager.putBoolean(KEY_AD_DISPLAY, display);
    }

    public static String getAdSupplier() {
        return SharedPrefsManager.getString(KEY_AD_SUPPLIER, "");
    }

    public static void setAdSupplier(String supplier) {
        SharedPrefsManager.putString(KEY_AD_SUPPLIER, supplier);
    }

    public static String getAdsConfigInfo() {
        return SharedPrefsManager.getString(KEY_ADS_CONFIG_INFO, "");
    }

    public static void setAdsConfigInfo(String info) {
        SharedPrefsManager.putString(KEY_ADS_CONFIG_INFO, info);
    }

    public static boolean isShakeUser() {
        return SharedPrefsManager.getBoolean(KEY_SHAKE_USER, false);
    }

    public static void setShakeUser(boolean shakeUser) {
        SharedPrefsManager.putBoolean(KEY_SHAKE_USER, shakeUser);
    }

    public static long getHotShowTime() {
        return SharedPrefsManager.getLong(KEY_HOT_SHOW_TIME, 0);
    }

    public static void setHotShowTime(long time) {
        SharedPrefsManager.putLong(KEY_HOT_SHOW_TIME, time);
    }

    public static long getBackgroundTime() {
        return SharedPrefsManager.getLong(KEY_BACKGROUND_TIME, 0);
    }

    public static void setBackgroundTime(long time) {
        SharedPrefsManager.putLong(KEY_BACKGROUND_TIME, time);
    }

    public static String getFirstDeviceID() {
        // Unlike the other values in this section, this entry and the agent code are cleared on
        // sign-out.
        return SharedPrefsManager.getString(KEY_FIRST_DEVICE_ID, "");
    }

    public static void saveFirstDeviceId(String deviceId) {
        SharedPrefsManager.putString(KEY_FIRST_DEVICE_ID, deviceId);
    }

    public static String getFirstDeviceAgentCode() {
        return SharedPrefsManager.getString(KEY_FIRST_DEVICE_AGENT_CODE, "");
    }

    public static void saveFirstDeviceAgentCode(String agentCode) {
        SharedPrefsManager.putString(KEY_FIRST_DEVICE_AGENT_CODE, agentCode);
    }

    // ------------------------------ guides ------------------------------

    public static boolean isAlgorithmShowInstalledGuide() {
        return SharedPrefsManager.getBoolean(KEY_ALGORITHM_INSTALLED_GUIDE, false);
    }

    public static void saveAlgorithmShowInstalledGuide() {
        // No method here sets either guide flag back to false, so each is saved only once.
        SharedPrefsManager.putBoolean(KEY_ALGORITHM_INSTALLED_GUIDE, true);
    }

    public static boolean isAlgorithmShowUninstallGuide() {
        return SharedPrefsManager.getBoolean(KEY_ALGORITHM_UNINSTALL_GUIDE, false);
    }

    public static void saveAlgorithmShowUninstallGuide() {
        SharedPrefsManager.putBoolean(KEY_ALGORITHM_UNINSTALL_GUIDE, true);
    }

    // ------------------------------ per device ------------------------------

    /** When the device was last told to reboot (ms), 0 when never. */
    public static long getDeviceRebootTime(String deviceId) {
        // A null id is joined as the text "null", giving a key of its own.
        return SharedPrefsManager.getLong(PREFIX_REBOOT_TIME + deviceId, 0);
    }

    public static void saveDeviceRebootTime(String deviceId, long time) {
        SharedPrefsManager.putLong(PREFIX_REBOOT_TIME + deviceId, time);
    }

    public static void removeDeviceRebootTime(String deviceId) {
        SharedPrefsManager.remove(PREFIX_REBOOT_TIME + deviceId);
    }

    /** The device id while a switch of its dual-SIM flow card is under way, else "". */
    public static String getDoubleFlowCardSoftSwitch(String deviceId) {
        return SharedPrefsManager.getString(PREFIX_DOUBLE_FLOW_SWITCH + deviceId, "");
    }

    public static void saveDoubleFlowCardSoftSwitch(String deviceId) {
        // The stored value is the id itself, so a non-empty result marks a switch under way until
        // removeDoubleFlowCardSoftSwitch is called.
        SharedPrefsManager.putString(PREFIX_DOUBLE_FLOW_SWITCH + deviceId, deviceId);
    }

    public static void removeDoubleFlowCardSoftSwitch(String deviceId) {
        SharedPrefsManager.remove(PREFIX_DOUBLE_FLOW_SWITCH + deviceId);
    }

    public static long getDeviceDoubleFlowCardSoftSwitchTime(String deviceId) {
        // The time entries default to 0 and the ICCID entries to "" when absent; each entry has
        // its own remove, so ending a switch means removing every entry that was set.
        return SharedPrefsManager.getLong(PREFIX_DOUBLE_FLOW_SWITCH_TIME + deviceId, 0);
    }

    public static void saveDoubleFlowCardSoftSwitchTime(String deviceId, long time) {
        SharedPrefsManager.putLong(PREFIX_DOUBLE_FLOW_SWITCH_TIME + deviceId, time);
    }

    public static void removeDoubleFlowCardSoftSwitchTime(String deviceId) {
        SharedPrefsManager.remove(PREFIX_DOUBLE_FLOW_SWITCH_TIME + deviceId);
    }

    public static String getDoubleFlowCardSoftSwitchICCID(String deviceId) {
        return SharedPrefsManager.getString(PREFIX_DOUBLE_FLOW_ICCID + deviceId, "");
    }

    public static void saveDoubleFlowCardSoftSwitchICCID(String deviceId, String iccid) {
        SharedPrefsManager.putString(PREFIX_DOUBLE_FLOW_ICCID + deviceId, iccid);
    }

    public static void removeDoubleFlowCardSoftSwitchICCID(String deviceId) {
        SharedPrefsManager.remove(PREFIX_DOUBLE_FLOW_ICCID + deviceId);
    }

    public static String getDoubleFlowCardSoftSwitchICCIDNew(String deviceId) {
        return SharedPrefsManager.getString(PREFIX_DOUBLE_FLOW_ICCID_NEW + deviceId, "");
    }

    public static void saveDoubleFlowCardSoftSwitchICCIDNew(String deviceId, String iccid) {
        SharedPrefsManager.putString(PREFIX_DOUBLE_FLOW_ICCID_NEW + deviceId, iccid);
    }

    public static void removeDoubleFlowCardSoftSwitchICCIDNew(String deviceId) {
        SharedPrefsManager.remove(PREFIX_DOUBLE_FLOW_ICCID_NEW + deviceId);
    }

    /** The playback source last chosen for the device (0 when none). */
    public static int getVideoTypePlayback(String deviceId) {
        // A stored type of 0 and no entry at all give the same result.
        return SharedPrefsManager.getInt(PREFIX_VIDEO_TYPE_PLAYBACK + deviceId, 0);
    }

    public static void setVideoTypePlayback(String deviceId, int type) {
        SharedPrefsManager.putInt(PREFIX_VIDEO_TYPE_PLAYBACK + deviceId, type);
    }

    // ------------------------------ storage ------------------------------

    private static byte[] secret() {
        // Made once and then reused, so every encrypt and decrypt call uses the same 16-byte key,
        // i.e. AES-128.
        String stored = SharedPrefsManager.getString(KEY_SECRET, "");
        if (TextUtils.isEmpty(stored)) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            stored = Base64.encodeToString(key, Base64.NO_WRAP);
            SharedPrefsManager.putString(KEY_SECRET, stored);
        }
        return Base64.decode(stored, Base64.NO_WRAP);
    }

    private static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        try {
            // A fresh random IV on each call, so the same phone number encrypts to a different
            // string each time.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret(), "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Layout: bytes 0-15 are the IV, the rest is ciphertext; e.g. an 11-byte number pads
            // to one 16-byte block, giving 32 bytes, which is 44 Base64 characters.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Failure is thrown rather than returned, so a setter never stores an unencrypted
            // value.
            throw new IllegalStateException("cannot encrypt account data", e);
        }
    }

    /**
     * "" for an empty or unreadable value.
     */
    private static String decrypt(String stored) {
        if (TextUtils.isEmpty(stored)) {
            return "";
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            // 16 bytes or fewer would hold only the IV and no ciphertext block.
            if (data.length <= 16) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 bytes are read back as the IV that encrypt put in front.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret(), "AES"), new IvParameterSpec(data, 0, 16));
            // Decrypts from offset 16 to the end; a wrong key or damaged bytes usually fail the
            // padding check and fall into the catch.
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure, including malformed Base64, yields "", the same result callers get
            // when nothing is stored.
            return "";
        }
    }
}
