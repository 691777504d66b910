/*
 * Static helpers that hash a string with SHA-256 into lowercase hex, turn any byte array into hex,
 * and build random digit strings from one shared SecureRandom.
 */
package com.belvirex.biz_dm.add_device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * SHA-256 摘要与十六进制工具
 */
public class SHA256 {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 字符串的SHA-256摘要, 小写十六进制(64位)
     */
    public static String getSHA256(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            return byte2Hex(messageDigest.digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so a missing algorithm means a broken
            // runtime and is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 字节转小写十六进制, 每个字节两位
     */
    public static String byte2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF maps the signed byte to 0–255, so -1 becomes "ff" and not
            // "ffffffff"; values below 16 give one digit and get a leading zero, e.g. 10 -> "0a".
            String temp = Integer.toHexString(b & 0xFF);
            if (temp.length() == 1) {
                sb.append('0');
            }
            sb.append(temp);
        }
        return sb.toString();
    }

    /**
     * 指定长度的随机数字串, 如 getFixLengthString(3) -> "042"
     */
    public static String getFixLengthString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
