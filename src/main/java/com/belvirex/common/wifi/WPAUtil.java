package com.belvirex.common.wifi;

import java.util.HashMap;

/**
 * Wi-Fi security types as scan results name them (the first bracketed token of capabilities),
 * keyed by a code whose first digit is the cipher class the camera understands: 1 open, 2 WEP,
 * 3 WPA, 4 WPA2, 5 WPA3.
 */
public class WPAUtil {

    public static HashMap<String, String> getEncryptTypes() {
        HashMap<String, String> types = new HashMap<>();
        types.put("10", "ESS");
        types.put("20", "WEP");
        types.put("30", "WPA-PSK-TKIP");
        types.put("31", "WPA-PSK-CCMP");
        types.put("32", "WPA-PSK-CCMP+TKIP");
        types.put("40", "WPA2-PSK-TKIP");
        types.put("41", "WPA2-PSK-CCMP");
        types.put("42", "WPA2-PSK-CCMP+TKIP");
        types.put("50", "RSN-SAE-CCMP");
        return types;
    }
}
