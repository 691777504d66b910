/*
 * Encrypts strings with AES in CFB mode without padding and draws a fresh random IV on each call.
 * The IV is stored as the first 16 bytes of the Base64 output, and decrypt splits it back off.
 * encrypt first trims or pads any key to 16 characters, but decrypt accepts only a key that is
 * already exactly 16 characters long. Both methods return an empty string on any failure.
 */
package com.belvirex.androidmysdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCfbUtils {
    /**
     * Adds one "A" to the key on each call; encrypt calls it repeatedly until the key reaches 16
     * characters.
     */
    public static String complement(String key) {
        return key + "A";
    }

    public static String decrypt(String key, String cipherText) {
        try {
            if (key == null || key.length() != 16) {
                return "";
            }
            // 使用 Base64 解码
            byte[] combinedData = Base64.decode(cipherText, Base64.NO_WRAP);

            // 前16个字节作为 IV
            byte[] ivBytes = new byte[16];
            // If the input decodes to fewer than 16 bytes, this copy or the next array size fails,
            // and the catch returns "".
            System.arraycopy(combinedData, 0, ivBytes, 0, ivBytes.length);

            // 剩余部分为密文
            byte[] cipherBytes = new byte[combinedData.length - ivBytes.length];
            System.arraycopy(combinedData, ivBytes.length, cipherBytes, 0, cipherBytes.length);

            // 创建密钥和 IV
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);

            // 初始化 Cipher 对象为解密模式
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            // init rejects a key whose UTF-8 bytes are not 16, 24 or 32 long, which can happen
            // when the 16 characters include non-ASCII ones; the exception yields "".
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

            // 执行解密操作
            byte[] plainTextBytes = cipher.doFinal(cipherBytes);

            // 将解密后的字节数组转换为字符串
            return new String(plainTextBytes);
        } catch (Exception e) {
            return "";
        }
    }


    // 对传入 String 加密，返回加密后的 Base64 字符串结果
    public static String encrypt(String key, String data) {
        try {
            // A long key keeps its last 16 characters, and a short key is padded with "A": "abc"
            // becomes "abc" followed by 13 "A"s. A null key throws here, and the catch returns "".
            if (key.length() >= 16) {
                key = key.substring(key.length() - 16);
            } else {
                while (key.length() < 16) {
                    key = complement(key);
                }
            }
            if (key.length() != 16) {
                return "";
            }
            byte[] iv = new byte[16]; // AES 的块大小为 16 字节
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv); // 生成随机的 IV


            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv); // 初始化 IvParameterSpec 对象

            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"); // 创建密钥


            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding"); // 创建 Cipher 对象
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec); // 初始化为加密模式

            byte[] encryptedBytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)); // 执行加密操作

            // Without padding, the ciphertext is as long as the UTF-8 plaintext, so the output
            // holds 16 + n bytes; "hello" gives 21.
            byte[] combinedData = new byte[iv.length + encryptedBytes.length]; // 将 IV 和加密后的数据合并为一个字节数组
            System.arraycopy(iv, 0, combinedData, 0, iv.length);
            System.arraycopy(encryptedBytes, 0, combinedData, iv.length, encryptedBytes.length);

            return Base64.encodeToString(combinedData, Base64.NO_WRAP); // 将合并后的字节数组转换为 Base64 编码的字符串
        } catch (Exception ex) {
            return "";
        }
    }
}
