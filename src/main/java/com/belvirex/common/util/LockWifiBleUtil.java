package com.belvirex.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Whether each lock (by its BLE name) is connected over BLE and over Wi-Fi, shared by the lock
 * screens.
 */
public class LockWifiBleUtil {

    public static final Map<String, Boolean> bleMap = new ConcurrentHashMap<>();

    public static final Map<String, Boolean> wifiMap = new ConcurrentHashMap<>();
}
