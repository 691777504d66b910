package com.belvirex.common.util;

/**
 * IPv4 addresses as Android's Wi-Fi API gives them (an int, lowest byte first).
 */
public class IPUtil {

    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
