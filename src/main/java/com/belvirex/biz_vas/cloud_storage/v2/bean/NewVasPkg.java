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

    public String getSubscribe_id() {
        return subscribe_id;
    }

    public void setSubscribe_id(String subscribe_id) {
        this.subscribe_id = subscribe_id;
    }
}
