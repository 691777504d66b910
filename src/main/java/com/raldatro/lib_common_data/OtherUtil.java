package com.raldatro.lib_common_data;

import com.raldatro.lib_common_data.bean.TimeZoneClass;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers for files, random device names and time zones.
 */
public class OtherUtil {

    private static final String LETTERS_AND_DIGITS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Letter runs a random device name must not contain (compared ignoring case).
     */
    private static final List<String> SENSITIVE_WORDS = Arrays.asList("sb", "sm", "fk", "tmd", "nmb", "cnm", "fuck", "shit", "sex");

    /**
     * Creates the file and its folders if missing; the file is returned also when it could not be
     * created.
     */
    public static File createNewFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Replaces the file at newPath with the one at oldPath.
     */
    public static boolean renameFile(String oldPath, String newPath) {
        File from = new File(oldPath);
        if (!from.exists()) {
            return false;
        }
        File to = new File(newPath);
        if (to.exists()) {
            to.delete();
        }
        return from.renameTo(to);
    }

    /**
     * length random letters and digits.
     */
    public static String getStringRandom(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(LETTERS_AND_DIGITS.charAt(RANDOM.nextInt(LETTERS_AND_DIGITS.length())));
        }
        return sb.toString();
    }

    private static boolean hasSensitiveWord(String s) {
        String lower = s.toLowerCase(Locale.ROOT);
        for (String word : SENSITIVE_WORDS) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like getStringRandom, drawn again while it holds a sensitive word.
     */
    public static String getStringRandomWithoutSensitiveWord(int length) {
        String s = getStringRandom(length);
        while (hasSensitiveWord(s)) {
            s = getStringRandom(length);
        }
        return s;
    }

    /**
     * A device name whose sensitive word reaches into the random tail gets a new tail of the same
     * length; other names are returned as they are.
     */
    public static String reRandomStringSensitiveWord(String name) {
        if (name == null || !hasSensitiveWord(name)) {
            return name;
        }
        int tail = Math.min(4, name.length());
        String head = name.substring(0, name.length() - tail);
        if (!hasSensitiveWordFrom(name, head.length())) {
            return name;
        }
        String result;
        do {
            result = head + getStringRandomWithoutSensitiveWord(tail);
        } while (hasSensitiveWordFrom(result, head.length()));
        return result;
    }

    /**
     * Whether a sensitive word in s reaches into s from index start on.
     */
    private static boolean hasSensitiveWordFrom(String s, int start) {
        for (String word : SENSITIVE_WORDS) {
            if (s.substring(Math.max(0, start - word.length() + 1)).toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two digits: 5 gives "05", 12 gives "12".
     */
    public static String intToString(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * The region time zones ("Asia/Shanghai") with their current offset ("GMT+08:00").
     */
    public static List<TimeZoneClass> getDateEn() {
        List<TimeZoneClass> zones = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            if (!id.contains("/") || id.startsWith("Etc/") || id.startsWith("SystemV/")) {
                continue;
            }
            TimeZoneClass zone = new TimeZoneClass();
            zone.setName(id);
            zone.setTime(getGMTByTimeZoneName(id));
            zones.add(zone);
        }
        return zones;
    }

    /**
     * "GMT+08:00" for "Asia/Shanghai"; an unknown name gives "GMT+00:00".
     */
    public static String getGMTByTimeZoneName(String name) {
        int offset = TimeZone.getTimeZone(name).getOffset(System.currentTimeMillis());
        int minutes = Math.abs(offset) / 60000;
        return String.format(Locale.ROOT, "GMT%s%02d:%02d", offset < 0 ? "-" : "+", minutes / 60, minutes % 60);
    }
}
