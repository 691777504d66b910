/*
 * Two static converters: one turns bytes into spaced, 0x-prefixed upper-case hex, and the other
 * turns bare hex text back into a UTF-8 string.
 */
package com.belvirex.MYDeviceLinkCore.utils;

import java.nio.charset.StandardCharsets;

/**
 * 字节与十六进制字符串互转（蓝牙收发数据用）
 */
public class TypeConversion {

    /**
     * 每个字节写成 "0xHH"，以空格分隔，例如 {0x41, 0x0A} -> "0x41 0x0A"
     */
    public static String bytes20xHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // Masking yields 0 to 255, so (byte)0xA5, which is -91, prints as 0xA5; an empty array
            // gives "".
            sb.append(String.format("0x%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 连续的十六进制（不带 0x、不带空格）按 UTF-8 解成文本，例如 "410A" -> "A\n"
     */
    public static String hexString2String(String hex) {
        // An odd trailing digit is dropped, so "41A" gives len 1 and the result "A"; a pair that
        // is not hex throws NumberFormatException.
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
