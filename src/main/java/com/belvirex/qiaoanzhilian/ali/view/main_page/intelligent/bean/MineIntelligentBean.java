package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean;

import java.io.Serializable;

/**
 * 我拥有的智能: one subscribed algorithm package and the device it is installed on (buz_sn is the
 * package's business serial the device commands carry). status 8 is refunded and 10 expired;
 * expire_flag "Y" marks it expired; expire_time is in milliseconds.
 */
public class MineIntelligentBean implements Serializable {
    private int vas_pkg_id;
    private int product_id;
    private String vas_pkg_name;
    private String vas_pkg_icon;
    private int algorithm_id;
    private String buz_sn;
    private String device_id;
    private String device_name;
    private int status;
    private String expire_flag;
    private long expire_time;

    public int getVas_pkg_id() {
        return vas_pkg_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getVas_pkg_name() {
        return vas_pkg_name;
    }

    public String getVas_pkg_icon() {
        return vas_pkg_icon;
    }

    public int getAlgorithm_id() {
        return algorithm_id;
    }

    public String getBuz_sn() {
        return buz_sn;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public int getStatus() {
        return status;
    }

    public String getExpire_flag() {
        return expire_flag;
    }

    public long getExpire_time() {
        return expire_time;
    }
}
