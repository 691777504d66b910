package com.belvirex.p2p.bean;

import java.io.Serializable;

/**
 * 局域网搜索到的设备: uid 和 ip
 */
public class LanSearchInfo implements Serializable {
    public String UID;
    public String IP;
    public int port;

    @Override
    public String toString() {
        return "LanSearchInfo{UID='" + UID + "', IP='" + IP + "'}";
    }
}
