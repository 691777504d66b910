/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, a fixed IV and a key of
 * exactly 16 characters, and carries the ciphertext as Base64 without line breaks. decrypt turns
 * every failure into an empty string, while encrypt lets cipher errors propagate to its caller.
 */
package com.belvirex.androidmysdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcUtils {
    public static String decrypt(String sKey, String sSrc) {
        if (sKey == null) {
            return "";
        }
        // 判断Key是否为16位
        if (sKey.length() != 16) {
            return "";
        }
        try {
            // ASCII encoding turns 16 characters into exactly 16 bytes, so the key is always
            // AES-128; a character outside ASCII becomes a replacement byte instead of lengthening
            // the key.
            byte[] raw = sKey.getBytes(StandardCharsets.US_ASCII);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec("0102030405060708".getBytes()));// 使用CBC模式，需要一个向量iv
            // Bad Base64, a wrong key and broken padding all throw here or in doFinal, and each
            // ends in the catch below, which returns "".
            byte[] encrypted = Base64.decode(sSrc, Base64.NO_WRAP);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            return "";
        }
    }

    public static String encrypt(String sKey, String sSrc) throws Exception {
        if (sKey == null) {
            return "";
        }
        // 判断Key是否为16位
        if (sKey.length() != 16) {
            return "";
        }
        byte[] raw = sKey.getBytes(StandardCharsets.US_ASCII);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec("0102030405060708".getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(sSrc.getBytes());
        // NO_WRAP keeps the Base64 on one line, which matches the NO_WRAP decode in decrypt.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
