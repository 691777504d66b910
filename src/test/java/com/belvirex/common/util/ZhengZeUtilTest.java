/*
 * Checks the password rules, account masking and mobile number check of ZhengZeUtil, and AESUtil's
 * AES-CTR helpers, which take hex keys and produce hex text.
 */
package com.belvirex.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Account and password rules of the login screens, and the lock's message encryption.
 */
public class ZhengZeUtilTest {

    @Test
    public void passwordStrengthCountsKindsOfCharacters() {
        // Lower numbers mean more kinds of character: upper, lower and digits give 1, lower and
        // digits give 2, and lower only gives 3. A result of 0 means too short or invalid.
        assertEquals(1, ZhengZeUtil.checkStrength("Abcdef12"));
        assertEquals(2, ZhengZeUtil.checkStrength("abcdef12"));
        assertEquals(3, ZhengZeUtil.checkStrength("abcdefgh"));
        // valid but too short to rate, or not valid at all
        assertEquals(0, ZhengZeUtil.checkStrength("abc1234"));
        // Seven characters pass isPassword20 yet are too few for checkStrength to rate, which
        // starts at eight; a space makes both fail.
        assertTrue(ZhengZeUtil.isPassword20("abc1234"));
        assertEquals(0, ZhengZeUtil.checkStrength("abc 12345"));
        assertFalse(ZhengZeUtil.isPassword20("abc 12345"));
        // isNumberLetterPassword6_20 needs both letters and digits, so six letters alone fail.
        assertTrue(ZhengZeUtil.isNumberLetterPassword6_20("abc123"));
        assertFalse(ZhengZeUtil.isNumberLetterPassword6_20("abcdef"));
    }

    @Test
    public void boundAccountIsMaskedForDisplay() {
        // A phone number keeps its first three and last four digits. An address keeps the first
        // two characters before the @. Other text is returned unchanged.
        assertEquals("138****5678", ZhengZeUtil.deviceBeenBound("13812345678"));
        assertEquals("ab***@example.com", ZhengZeUtil.deviceBeenBound("abcdef@example.com"));
        assertEquals("user-7", ZhengZeUtil.deviceBeenBound("user-7"));
        assertTrue(ZhengZeUtil.isMobile("13812345678"));
        // isMobile rejects this number, which starts with 12 rather than 13.
        assertFalse(ZhengZeUtil.isMobile("12812345678"));
    }

    @Test
    public void lockMessagesRoundTripWithHexKeys() {
        // The key and the IV are each 32 hex characters, read as 16 bytes.
        String key = "4A4F414E30313437383532304D425141";
        String iv = "4151424D30323538373431304E414F4A";
        String cipher = AESUtil.encryptAESCTR("cmd=4\rpasswd=1234\r", key, iv);
        // The cipher text is upper-case hex. Decrypting with the same key and IV restores the
        // message, carriage returns included, and the byte-based variants round-trip as well.
        assertTrue(cipher.matches("[0-9A-F]+"));
        assertEquals("cmd=4\rpasswd=1234\r", AESUtil.decryptAESCTR(cipher, key, iv));
        assertEquals("cmd=4\rpasswd=1234\r", AESUtil.decryptBytesAESCTR(AESUtil.encryptCTRToByte("cmd=4\rpasswd=1234\r".getBytes(), key, iv), key, iv));
        // An IV of only two bytes gives null rather than an exception.
        assertNull(AESUtil.encryptAESCTR("x", key, "0011"));
    }
}
