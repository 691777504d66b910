package com.belvirex.common.util;

import android.text.TextUtils;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.bean.FirmwareUpdateResponse;

import java.util.List;

/**
 * Version numbers of the app and of device firmware. Firmware versions travel either as dotted
 * text ("1.2.3.4") or packed in an int, one byte per part, highest first (0x01020304).
 */
public class VersionCompareUtil {

    private static final String KEY_POP_TIME = "app_update_pop_time_";
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Whether newVersion is later than currentVersion, part by part as numbers ("5.3.18.76" is
     * later than "5.3.9.100"); a missing part counts as 0 and anything but digits in a part is
     * ignored. False when either version is empty.
     */
    public static boolean compare(String currentVersion, String newVersion) {
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newVersion)) {
            return false;
        }
        String[] current = currentVersion.trim().split("\\.");
        String[] next = newVersion.trim().split("\\.");
        int parts = Math.max(current.length, next.length);
        for (int i = 0; i < parts; i++) {
            long c = i < current.length ? partValue(current[i]) : 0;
            long n = i < next.length ? partValue(next[i]) : 0;
            if (n != c) {
                return n > c;
            }
        }
        return false;
    }

    private static long partValue(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * The dotted form of a packed version: 0x01020304 gives "1.2.3.4".
     */
    public static String versionFormat(int version) {
        return ((version >> 24) & 0xFF) + "." + ((version >> 16) & 0xFF) + "."
                + ((version >> 8) & 0xFF) + "." + (version & 0xFF);
    }

    /**
     * The dotted form of a version given as text: a packed number in decimal ("16909060") is
     * unpacked, dotted text is kept, null gives "".
     */
    public static String versionFormat(String version) {
        if (version == null) {
            return "";
        }
        String text = version.trim();
        if (text.matches("\\d+")) {
            try {
                return versionFormat((int) Long.parseLong(text));
            } catch (NumberFormatException e) {
                return text;
            }
        }
        return text;
    }

    /**
     * The packed form of a dotted version (the inverse of versionFormat); a number in decimal is
     * taken as already packed. 0 when the text cannot be read.
     */
    public static int versionFormatInt(String version) {
        if (TextUtils.isEmpty(version)) {
            return 0;
        }
        String text = version.trim();
        try {
            if (text.matches("\\d+")) {
                return (int) Long.parseLong(text);
            }
            String[] parts = text.split("\\.");
            if (parts.length > 4) {
                return 0;
            }
            int packed = 0;
            for (int i = 0; i < 4; i++) {
                int value = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
                if (value < 0 || value > 0xFF) {
                    return 0;
                }
                packed = (packed << 8) | value;
            }
            return packed;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether any component of a multi-part device (lock, camera ...) has an update ("Y").
     */
    public static boolean subVersionsNeedUpdate(List<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean> subVersions) {
        if (subVersions == null) {
            return false;
        }
        for (FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean subVersion : subVersions) {
            if (subVersion != null && "Y".equals(subVersion.getNeed_update())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNeedPopUpWindow(String newVersion, int remindStrength, int intervalType) {
        return isNeedPopUpWindow(newVersion, String.valueOf(remindStrength), String.valueOf(intervalType));
    }

    /**
     * Whether the app-update dialog is due for this version. Strength "2" (forced) always asks;
     * strength "1" (normal) asks by the interval type: "1" once a day, "2" once a week, "3" once
     * for this version, any other value every time; any other strength never asks. A shown
     * dialog is remembered per version.
     */
    public static boolean isNeedPopUpWindow(String newVersion, String remindStrength, String intervalType) {
        if ("2".equals(remindStrength)) {
            return true;
        }
        if (!"1".equals(remindStrength)) {
            return false;
        }
        String key = KEY_POP_TIME + newVersion;
        long last = SharedPrefsManager.getLong(key, 0);
        long now = System.currentTimeMillis();
        boolean due;
        if ("1".equals(intervalType)) {
            due = last == 0 || now - last >= DAY;
        } else if ("2".equals(intervalType)) {
            due = last == 0 || now - last >= 7 * DAY;
        } else if ("3".equals(intervalType)) {
            due = last == 0;
        } else {
            due = true;
        }
        if (due) {
            SharedPrefsManager.putLong(key, now);
        }
        return due;
    }
}
