/*
 * Serializable holder of a claimed value-added package: its subscribe id, name, expiry date and
 * number of valid days. Only the subscribe id has a setter; the other fields are read through
 * getters.
 */
package com.belvirex.biz_vas.cloud_storage.v2.bean;

import java.io.Serializable;

/**
 * 领取到的增值服务套餐
 */
public class NewVasPkg implements Serializable {
    /**
     * 套餐的订阅id, 开通设备时使用
     */
    private String subscribe_id;
    /**
     * 套餐名称
     */
    private String vas_pkg_name;
    /**
     * 有效期至 yyyy-MM-dd
     */
    private String expire_time;
    /**
     * 有效天数
     */
    private int expire_day;

    public String getSubscribe_id() {
        return subscribe_id;
    }

    public void setSubscribe_id(String subscribe_id) {
        this.subscribe_id = subscribe_id;
    }

    public String getVas_pkg_name() {
        return vas_pkg_name;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public int getExpire_day() {
        return expire_day;
    }
}
