package com.belvirex.common.util;

import java.util.HashMap;

/**
 * Per lock (by its BLE name): whether it is connected over BLE, and the Wi-Fi signal (RSSI) it
 * reports, shared by the lock screens and the device list.
 */
public class LockWifiBleUtil {

    public static final HashMap<String, Boolean> bleMap = new HashMap<>();

    public static final HashMap<String, Integer> wifiMap = new HashMap<>();
}
