/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and passes ciphertext around as Base64
 * without line breaks. Both methods need a key of exactly 16 characters, whose ASCII bytes form a
 * 128-bit AES key. Both use the same fixed IV, so text encrypted here decrypts here with the same
 * key. A null or wrongly sized key gives an empty string. Decrypt also turns any failure into an
 * empty string, while encrypt lets cipher exceptions propagate.
 */
package com.belvirex.MYDeviceLinkCore.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcUtils {

    public static String decrypt(String key, String toDecrypt) {
        try {
            if (key == null) {
                return "";
            }
            if (key.length() != 16) {
               return "";
            }
            byte[] raw = key.getBytes(StandardCharsets.US_ASCII);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("0102030405060708".getBytes());

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] encrypted = Base64.decode(toDecrypt, Base64.NO_WRAP);
            // A wrong key, corrupt Base64 or bad padding throws here and is swallowed below, so an
            // empty result cannot be told apart from an empty plaintext.
            byte[] original = cipher.doFinal(encrypted);

            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
           return "";
        }
    }

    public static String encrypt(String key, String srcStr) throws Exception {
        if (key == null) {
            return "";
        }
        // 判断Key是否为16位
        if (key.length() != 16) {
            return "";
        }
        byte[] raw = key.getBytes(StandardCharsets.US_ASCII);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
        IvParameterSpec iv = new IvParameterSpec("0102030405060708".getBytes());//使用CBC模式，需要一个向量iv
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // Plaintext bytes come from the platform default charset, while decrypt rebuilds text as
        // UTF-8; Android's default is UTF-8, so round trips match.
        byte[] encrypted = cipher.doFinal(srcStr.getBytes());

        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
