/*
 * Formats the little-endian IPv4 int from WifiInfo.getIpAddress() as dotted decimal, lowest byte
 * first.
 */
package com.belvirex.MYDeviceLinkCore.wifi.util;

/**
 * IP地址转换
 */
public class IPUtil {

    /**
     * WifiInfo.getIpAddress() 的整数（小端）转成点分十进制，例如 0x0101A8C0 -> 192.168.1.1
     */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
    }
}
