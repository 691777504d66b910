/*
 * Static helpers shared across the SDK: MD5 hex digests, dp-to-pixel conversion, reading
 * zero-terminated device strings, turning the phone language and time zone into text, listing time
 * zones with GMT offsets, probing for a 4K H.264 hardware decoder and parsing binary strings. None
 * of them keeps state. The time-zone text reads the default zone and locale on each call and takes
 * its language field from getLanguge.
 */
package com.belvirex.androidmysdk.util;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * SDK 通用工具
 */
public class CommonUtil {

    /**
     * 时区: 名称(如 Asia/Shanghai)和 GMT 偏移(如 GMT+08:00)
     */
    public static class TimeZoneBean {
        public final String name;
        public final String time;

        public TimeZoneBean(String name, String time) {
            this.name = name;
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }

    public static String md5(String string) {
        // Null or empty input returns an empty string instead of a digest; otherwise the result is
        // 32 lowercase hex digits over the UTF-8 bytes.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                result.append(String.format(Locale.ENGLISH, "%02x", b & 0xff));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设备返回的以 0 结尾的字符串
     */
    public static String getString(byte[] data) {
        if (data == null) {
            return "";
        }
        int end = 0;
        // Stops at the first zero byte or at the array end, so {'a','b',0,'c'} yields "ab" before
        // trimming.
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, 0, end, StandardCharsets.UTF_8).trim();
    }

    //获取当前系统语言代码
    public static String getLanguge() {
        String language = Locale.getDefault().getLanguage();
        // Only the language part of the default locale is checked; anything outside the five
        // listed maps to en_US.
        if ("zh".equalsIgnoreCase(language)) {
            return "zh_CN";
        } else if ("ja".equalsIgnoreCase(language)) {
            return "ja_JP";
        } else if ("vi".equalsIgnoreCase(language)) {
            return "vi_VN";
        } else if ("de".equalsIgnoreCase(language)) {
            return "de_DE";
        } else if ("ru".equalsIgnoreCase(language)) {
            return "ru_RU";
        } else {
            return "en_US";
        }
    }

    /**
     * 手机时区信息: 时区简称,语言,夏令时开始,夏令时结束,时区id
     */
    public static String getTimeZoneAndLaunge() {
        TimeZone tz = TimeZone.getDefault();
        String dstStart = null;
        String dstEnd = null;
        if (tz.useDaylightTime()) {
            Calendar c = Calendar.getInstance(tz);
            c.set(Calendar.MONTH, Calendar.JANUARY);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 12);
            boolean inDst = tz.inDaylightTime(c.getTime());
            // Starting from noon on January 1, the loop steps one day at a time for 366 days and
            // records, as MM-dd, each day whose daylight state differs from the day before. A zone
            // already in daylight time on January 1 finds its end before its start.
            for (int day = 0; day < 366; day++) {
                c.add(Calendar.DAY_OF_YEAR, 1);
                boolean now = tz.inDaylightTime(c.getTime());
                if (now != inDst) {
                    String d = String.format(Locale.ENGLISH, "%02d-%02d", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
                    if (now) dstStart = d;
                    else dstEnd = d;
                    inDst = now;
                }
            }
        }
        // Joined with commas: the short zone name rendered for the China locale, the language
        // code, the daylight start, the daylight end and the zone id.
        return tz.getDisplayName(false, TimeZone.SHORT, Locale.CHINA) + "," + getLanguge() + "," + dstStart + "," + dstEnd + "," + tz.getID();
    }

    /**
     * 设备支持的时区列表(英文名)及其 GMT 偏移
     */
    public static List<TimeZoneBean> getDateEn() {
        List<TimeZoneBean> list = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            if (!id.contains("/")) continue;
            int offsetMin = TimeZone.getTimeZone(id).getRawOffset() / 60000;
            // Uses the raw offset, so daylight time is ignored: 330 minutes gives GMT+05:30 and
            // -210 gives GMT-03:30.
            String gmt = String.format(Locale.ENGLISH, "GMT%s%02d:%02d", offsetMin < 0 ? "-" : "+", Math.abs(offsetMin) / 60, Math.abs(offsetMin) % 60);
            list.add(new TimeZoneBean(id, gmt));
        }
        return list;
    }

    /**
     * 是否支持 4K (3840x2160) H.264 硬解码
     */
    public static boolean support4KHardDecode() {
        try {
            MediaCodecList codecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            for (MediaCodecInfo info : codecs.getCodecInfos()) {
                // Only decoders are checked, and only for the AVC (H.264) type; the first one that
                // accepts 3840x2160 returns true.
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (!MediaFormat.MIMETYPE_VIDEO_AVC.equalsIgnoreCase(type)) continue;
                    MediaCodecInfo.VideoCapabilities caps = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (caps != null && caps.isSizeSupported(3840, 2160)) {
                        return true;
                    }
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure while querying codecs is treated as no support.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 二进制字符串转整数, 如 "101" 为 5
     */
    public static int binaryToInt(String binary) {
        if (TextUtils.isEmpty(binary)) {
            return 0;
        }
        // Characters other than 0 and 1 make parseLong throw NumberFormatException, which is not
        // caught here; the int cast keeps only the low 32 bits.
        return (int) Long.parseLong(binary, 2);
    }
}
