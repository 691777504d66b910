package com.belvirex.MYDeviceLinkCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.robolectric.RuntimeEnvironment;

import com.belvirex.MYDeviceLinkCore.utils.AesCbcUtils;
import com.belvirex.MYDeviceLinkCore.utils.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The link core keeps secrets encrypted: AES-CBC with a 16-character key (AesCbcUtils) and, for
 * stored values, a per-install random key (AESTool through SharedPrefsManager).
 */
@RunWith(RobolectricTestRunner.class)
public class LinkCoreCryptoTest {

    @Test
    public void storedSecretRoundTripsUnderTheInstallKey() {
        SharedPrefsManager.initialize(RuntimeEnvironment.getApplication(), "link_core_test");
        SharedPrefsManager.putStringEncrypt("wifi_pwd", "p@ss wörd");

        String stored = SharedPrefsManager.getString("wifi_pwd", null);
        assertNotEquals("p@ss wörd", stored);
        assertEquals("p@ss wörd", SharedPrefsManager.getDecryptString("wifi_pwd", null));
    }

    @Test
    public void aesCbcRejectsAWrongOrMalformedKey() throws Exception {
        String key = "0123456789abcdef";
        String cipher = AesCbcUtils.encrypt(key, "HomeWifi");
        assertEquals("HomeWifi", AesCbcUtils.decrypt(key, cipher));

        // another key of the right length does not give the text back
        assertNotEquals("HomeWifi", AesCbcUtils.decrypt("fedcba9876543210", cipher));
        // a key that is not 16 characters gives nothing either way
        assertEquals("", AesCbcUtils.encrypt("short", "HomeWifi"));
        assertEquals("", AesCbcUtils.decrypt("short", cipher));
        assertFalse(cipher.contains("HomeWifi"));
    }
}
