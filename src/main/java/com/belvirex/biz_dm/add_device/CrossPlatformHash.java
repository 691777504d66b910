/*
 * Static helpers whose output must match the device side exactly, so both encode text as UTF-8 and
 * upper-case without regard to the system locale.
 */
package com.belvirex.biz_dm.add_device;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与设备端一致的摘要算法 (有线添加时由设备id和用户id算出设备密钥)
 */
public class CrossPlatformHash {

    /**
     * HMAC-SHA256, 结果为小写十六进制
     */
    public static String hmacSha256(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The key and the data are both taken as UTF-8 bytes before the HMAC runs.
            return SHA256.byte2Hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any failure, including a null argument, is rethrown unchecked, so callers never
            // receive a partial digest.
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }

    /**
     * 不受系统语言影响的大写
     */
    public static String toUpperCase(String str) {
        return str.toUpperCase(Locale.ROOT);
    }
}
