/*
 * Holds one local-network search hit as public mutable fields and is Serializable. Its toString
 * shows only UID and IP, leaving the other fields out of logs.
 */
package com.belvirex.p2p.bean;

import java.io.Serializable;

/**
 * 局域网搜索到的设备: uid 和 ip
 */
public class LanSearchInfo implements Serializable {
    public String UID;
    public String IP;
    public int port;
    /** 局域网扫描的设备平台: "QAIOT" 或 "ALIIOT" */
    public String system_model;
    public String product_name;
    public String product_id;
    public String szMacAddr;

    @Override
    public String toString() {
        return "LanSearchInfo{UID='" + UID + "', IP='" + IP + "'}";
    }
}
