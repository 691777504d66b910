package com.belvirex.biz_dm.constant;

/**
 * 添加设备的时限
 */
public class AddDeviceConstant {
    /** 配网最长时间，秒 */
    public static final int MAX_CONFIG_NETWORK_TIME = 120;
    /** 连上设备热点后等待设备上线的最长时间，秒 */
    public static int mApConnectMaxOnlineCheckTime = 90;
}
