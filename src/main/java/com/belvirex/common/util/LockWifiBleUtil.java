package com.belvirex.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per lock (by its BLE name): whether it is connected over BLE, and the Wi-Fi signal (RSSI) it
 * reports, shared by the lock screens and the device list.
 */
public class LockWifiBleUtil {

    public static final Map<String, Boolean> bleMap = new ConcurrentHashMap<>();

    public static final HashMap<String, Integer> wifiMap = new HashMap<>();
}
