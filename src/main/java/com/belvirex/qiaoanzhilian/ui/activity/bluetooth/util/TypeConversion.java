/*
 * Static conversions with no state. The hex writers all go through bytes2HexString(byte[], int),
 * so they share its uppercase format with no separators.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util;

import java.nio.charset.StandardCharsets;

/**
 * 蓝牙收发用的字节、十六进制和文本互转
 */
public class TypeConversion {

    /**
     * 连续的大写十六进制，例如 {0x41, 0x0A} -> "410A"
     */
    public static String bytes2HexString(byte[] bytes) {
        return bytes2HexString(bytes, bytes.length);
    }

    /**
     * 前 length 个字节写成连续的大写十六进制
     */
    public static String bytes2HexString(byte[] bytes, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        // Stops at the shorter of length and the array, so a length past the end does not throw.
        // Masking with 0xFF prints byte -85 as AB.
        for (int i = 0; i < length && i < bytes.length; i++) {
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 广播数据写成连续的大写十六进制，之后按字符位置截取各字段
     */
    public static String bytesToHex(byte[] bytes) {
        return bytes2HexString(bytes);
    }

    /**
     * 连续的十六进制按 UTF-8 解成文本，例如 "410A" -> "A\n"
     */
    public static String hexString2String(String hex) {
        // An odd-length string loses its last digit: "41A" decodes only "41".
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * 文本的每个字节写成连续的大写十六进制，例如 "AB" -> "4142"
     */
    public static String string2HexString(String str) {
        return bytes2HexString(str.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 连续的十六进制按 ASCII 解成文本，例如 "4142" -> "AB"
     */
    public static String hexToAscii(String hex) {
        StringBuilder sb = new StringBuilder(hex.length() / 2);
        // Each byte becomes one char as it is, so values above 0x7F give Latin-1 characters
        // instead of the UTF-8 decoding that hexString2String does.
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            sb.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return sb.toString();
    }

    /**
     * 蓝牙MAC加一得到设备的WiFi MAC，例如 "11:22:33:44:55:66" -> "11:22:33:44:55:67"
     */
    public static String macTran(String bleMac) {
        // The MAC without colons is one 48-bit number, so the increment carries across octets:
        // 11:22:33:44:55:FF becomes 11:22:33:44:56:00.
        long dec = Long.parseLong(bleMac.replaceAll(":", ""), 16);
        StringBuilder mac = new StringBuilder(String.format("%012X", dec + 1));
        // Each insert makes the string one longer, so stepping by 3 puts a colon after every
        // second digit, at positions 2, 5, 8, 11 and 14.
        for (int i = 2; i < mac.length(); i += 3) {
            mac.insert(i, ':');
        }
        return mac.toString();
    }
}
