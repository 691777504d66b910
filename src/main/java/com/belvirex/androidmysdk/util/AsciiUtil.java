/*
 * Encodes network-setup parameters as hex text and derives a setup token from the router BSSID and
 * password.
 */
package com.belvirex.androidmysdk.util;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 配网参数编码: 字符串按 UTF-8 字节转为十六进制文本
 */
public class AsciiUtil {

    public static String convertToAscii(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Each UTF-8 byte becomes two lowercase hex digits, so "AB" gives "4142".
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format(Locale.ENGLISH, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 配网 token: bssid(去掉冒号, 小写) 与密码拼接后的 md5
     */
    public static String getToken(String bssid, String pwd) {
        // Null inputs count as empty; "AA:BB:CC:DD:EE:FF" becomes "aabbccddeeff" before the
        // password is appended.
        String mac = bssid == null ? "" : bssid.replace(":", "").toLowerCase(Locale.ENGLISH);
        return CommonUtil.md5(mac + (pwd == null ? "" : pwd));
    }
}
