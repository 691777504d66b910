/*
 * Checks how AccountManager keeps the phone and password in SharedPrefsManager. It covers the move
 * by switchOldPwd2New from a Base64 password_old entry to the encrypted password_new entry,
 * reading a legacy plain account back through the encrypted setters, clearing the account, and
 * mapping the stored region to a region constant. Each test starts with prefs(), which initializes
 * and clears the shared preferences, so no entry left by another test changes the result.
 */
package com.belvirex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The account data kept in the app's preferences: encrypted storage and the moves from older
 * storage forms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class AccountManagerTest {

    private void prefs() {
        // Initialization comes before clear, so the manager has its preferences file when it is
        // asked to empty it.
        SharedPrefsManager.initialize(RuntimeEnvironment.getApplication(), SharedPrefsManager.PREFS_NAME);
        SharedPrefsManager.clear();
    }

    @Test
    public void oldPasswordMovesToTheNewFormOnce() {
        prefs();
        // password_old holds the password as NO_WRAP Base64 of its UTF-8 bytes, the form that
        // switchOldPwd2New decodes.
        String old = Base64.encodeToString("Secret-123".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        SharedPrefsManager.putString("password_old", old);

        AccountManager.switchOldPwd2New();

        assertEquals("Secret-123", AccountManager.getPassword());
        assertFalse(SharedPrefsManager.contains("password_old"));
        // stored encrypted, not as the plain password
        assertFalse(SharedPrefsManager.getString("password_new", "").contains("Secret-123"));

        // a later start finds nothing to move and keeps a password set since
        AccountManager.setPassword("Changed-456");
        // This second run comes after setPassword and finds password_old already removed, so the
        // newer password stays.
        AccountManager.switchOldPwd2New();
        assertEquals("Changed-456", AccountManager.getPassword());
    }

    @Test
    public void migrationKeepsACurrentPasswordAndDropsUnreadableOldOnes() {
        prefs();
        AccountManager.setPassword("Current-1");
        SharedPrefsManager.putString("password_old", Base64.encodeToString("Older-0".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        // A password already stored in the new form wins, and the older entry is not copied over
        // it.
        AccountManager.switchOldPwd2New();
        assertEquals("Current-1", AccountManager.getPassword());

        prefs();
        // Text that cannot be decoded as Base64 yields an empty password, and the old entry is
        // still removed.
        SharedPrefsManager.putString("password_old", "%%not base64%%");
        AccountManager.switchOldPwd2New();
        assertEquals("", AccountManager.getPassword());
        assertFalse(SharedPrefsManager.contains("password_old"));
    }

    @Test
    public void legacyPlainAccountIsReadBackThroughTheEncryptedAccessors() {
        prefs();
        SharedPrefsManager.putString("u_name", "13800138000");
        SharedPrefsManager.putString("pwd", "abc12345");

        // getPhoneOld and getPasswordOld read the plain legacy keys u_name and pwd; passing them
        // through the setters stores them in encrypted form.
        AccountManager.setPhone(AccountManager.getPhoneOld());
        AccountManager.setPassword(AccountManager.getPasswordOld());

        assertEquals("13800138000", AccountManager.getPhone());
        assertEquals("abc12345", AccountManager.getPassword());
        assertFalse(SharedPrefsManager.getString("phone", "").contains("13800138000"));

        // clearAccount empties the password but keeps the phone.
        AccountManager.clearAccount();
        assertEquals("", AccountManager.getPassword());
        assertEquals("13800138000", AccountManager.getPhone());
    }

    @Test
    public void tutkRegionFollowsTheAccountRegion() {
        prefs();
        // With cleared preferences and no region set, the result is the CN constant. Lower-case de
        // maps to EU, US maps to US, and BR, which none of these match, maps to ALL.
        assertEquals(AccountManager.TUTK_REGION_CN, AccountManager.getTutkRegion());
        AccountManager.setRegion("de");
        assertEquals(AccountManager.TUTK_REGION_EU, AccountManager.getTutkRegion());
        AccountManager.setRegion("US");
        assertEquals(AccountManager.TUTK_REGION_US, AccountManager.getTutkRegion());
        AccountManager.setRegion("BR");
        assertEquals(AccountManager.TUTK_REGION_ALL, AccountManager.getTutkRegion());
    }
}
