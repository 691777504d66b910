package com.belvirex.common.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CTR mode (no padding) for the lock's BLE messages. The key ("password") and the IV
 * ("secretKey") are given as hex strings (a 16-character text key becomes 32 hex digits); a value
 * that is not hex is used as its UTF-8 bytes. Encrypted text travels as upper-case hex. A method
 * returns null when the data or the keys cannot be used.
 */
public class AESUtil {

    private static final String TRANSFORMATION = "AES/CTR/NoPadding";

    public static String encryptAESCTR(String content, String password, String secretKey) {
        if (content == null) {
            return null;
        }
        byte[] out = encryptCTRToByte(content.getBytes(StandardCharsets.UTF_8), password, secretKey);
        return out == null ? null : toHex(out);
    }

    public static String decryptAESCTR(String content, String password, String secretKey) {
        byte[] data = fromHex(content);
        if (data == null) {
            return null;
        }
        byte[] out = run(Cipher.DECRYPT_MODE, data, password, secretKey);
        return out == null ? null : new String(out, StandardCharsets.UTF_8);
    }

    public static byte[] encryptCTRToByte(byte[] content, String password, String secretKey) {
        return run(Cipher.ENCRYPT_MODE, content, password, secretKey);
    }

    public static byte[] decryptAESCTRToBytes(byte[] content, String password, String secretKey) {
        return run(Cipher.DECRYPT_MODE, content, password, secretKey);
    }

    public static String decryptBytesAESCTR(byte[] content, String password, String secretKey) {
        byte[] out = run(Cipher.DECRYPT_MODE, content, password, secretKey);
        return out == null ? null : new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] content, String password, String secretKey) {
        byte[] key = keyBytes(password);
        byte[] iv = keyBytes(secretKey);
        if (content == null || key == null || iv == null || iv.length != 16
                || (key.length != 16 && key.length != 24 && key.length != 32)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] keyBytes(String value) {
        if (value == null) {
            return null;
        }
        byte[] hex = fromHex(value);
        return hex != null ? hex : value.getBytes(StandardCharsets.UTF_8);
    }

    static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * null when the text is not an even-length hex string.
     */
    static byte[] fromHex(String hex) {
        if (hex == null || hex.isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
