/*
 * Holder for the three parts taken from a device QR code: solution tag, product key and device
 * name. The constructor stores them as given, null included, and there are no setters, so an
 * instance does not change after it is built.
 */
package com.belvirex.biz_dm.bean.ali;

import java.io.Serializable;

/**
 * 阿里固件设备二维码("ALILV&productKey&deviceName")解析出的数据
 */
public class AliQrCode implements Serializable {
    private String solution;
    private String product_key;
    private String device_name;

    public AliQrCode(String solution, String product_key, String device_name) {
        this.solution = solution;
        this.product_key = product_key;
        this.device_name = device_name;
    }

    public String getSolution() {
        return solution;
    }

    public String getProduct_key() {
        return product_key;
    }

    public String getDevice_name() {
        return device_name;
    }
}
