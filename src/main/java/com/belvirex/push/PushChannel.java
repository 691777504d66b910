/*
 * String codes for each push vendor channel, sent to the server as push_channel values.
 */
package com.belvirex.push;

/**
 * 推送通道，随 token 一起上报给服务器
 */
public class PushChannel {
    public static final String A_LI = "ALI";
    public static final String XIAO_MI = "XIAOMI";
    public static final String HUA_WEI = "HUAWEI";
    public static final String OPPO = "OPPO";
    public static final String VIVO = "VIVO";
    public static final String HONOR = "HONOR";
    public static final String MEIZU = "MEIZU";
}
