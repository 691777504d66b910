/*
 * Wraps AesCbcUtils with the class's fixed key, so callers encrypt and decrypt app secrets by
 * passing only the string; an encryption failure is printed and returned as an empty string.
 */
package com.belvirex.androidmysdk.util;

public class AppSecretUtils {
    private static final String SecretKey = "YOUR_AES_KEY_16B";

    public static String encryptString(String str) {
        try {
            return AesCbcUtils.encrypt(SecretKey, str);
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static String decrypt(String encryptedStr) {
        try {
            return AesCbcUtils.decrypt(SecretKey, encryptedStr);
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }
}
