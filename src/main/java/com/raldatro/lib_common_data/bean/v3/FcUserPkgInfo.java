/*
 * Describes one package record tied to a device and an order: product name and id, package id,
 * order number, creation time, days left and a flag string. Every value, numeric ones included, is
 * held as a String, so callers must parse it and handle null or non-numeric text themselves.
 */
package com.raldatro.lib_common_data.bean.v3;

import java.io.Serializable;

public class FcUserPkgInfo implements Serializable {
    private String product_name;
    /**
     * Days left kept as text; nothing here guarantees it is a number, so parsing must allow for
     * failure.
     */
    private String pkg_left_day;
    private String create_time;
    private String pkg_id;
    /**
     * Flag kept as a string rather than a boolean; its accepted values are not checked here.
     */
    private String is_mifi_pkg;
    private String order_no;
    private String product_id;
    private String device_id;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPkg_left_day() {
        return pkg_left_day;
    }

    public void setPkg_left_day(String pkg_left_day) {
        this.pkg_left_day = pkg_left_day;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPkg_id() {
        return pkg_id;
    }

    public void setPkg_id(String pkg_id) {
        this.pkg_id = pkg_id;
    }

    public String getIs_mifi_pkg() {
        return is_mifi_pkg;
    }

    public void setIs_mifi_pkg(String is_mifi_pkg) {
        this.is_mifi_pkg = is_mifi_pkg;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

}
