package com.belvirex.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers of the player and provisioning screens: units, C strings from device packets,
 * dates in the local zone and the kind of connection.
 */
public class MainUtil {

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The text of a NUL-terminated byte buffer (a C string in a device packet), as UTF-8.
     */
    public static String getString(byte[] data) {
        if (data == null) {
            return "";
        }
        int length = 0;
        while (length < data.length && data[length] != 0) {
            length++;
        }
        return new String(data, 0, length, StandardCharsets.UTF_8);
    }

    /**
     * The SSID in a Wi-Fi list entry of the camera (NUL-padded bytes).
     */
    public static String byteToSsid(byte[] ssid) {
        return getString(ssid);
    }

    /**
     * The day of the time, "yyyy-MM-dd", in the phone's zone.
     */
    public static String getLocalDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /**
     * The phone's zone as a GMT offset, e.g. "GMT+08:00".
     */
    public static String getTimeZone() {
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /**
     * The start (00:00:00.000) of the day that holds time, in the given zone.
     */
    public static long getTodayZero(long time, String timeZone) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * @param wifi true: whether the phone uses Wi-Fi now; false: whether it uses mobile data
     */
    public static boolean isWifiOrMobileConnected(Context context, boolean wifi) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return false;
        }
        return capabilities.hasTransport(wifi ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
