// Stand-in for the M3U8 downloader library (com.hdl.m3u8, not served by any registry): byte counts
// as text.
package com.hdl.m3u8.utils;

import java.util.Locale;

public final class NetSpeedUtils {
    private static final NetSpeedUtils INSTANCE = new NetSpeedUtils();

    private NetSpeedUtils() {
    }

    public static NetSpeedUtils getInstance() {
        return INSTANCE;
    }

    /** 512 -> "512B", 2048 -> "2.00KB", 3145728 -> "3.00MB". */
    public String displayFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024f * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024f * 1024 * 1024));
    }
}
