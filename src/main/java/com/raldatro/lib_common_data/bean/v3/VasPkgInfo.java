/*
 * Describes one package record tied to a device and a subscription: its name, expiry, days left,
 * type, transfer and free flags, and length as duration with duration_unit. Unlike the response
 * classes it extends nothing and has no header, and OneUnusedPkgInfo in
 * MarketingOperationPopUpInfoResp holds one as vasPkgInfo.
 */
package com.raldatro.lib_common_data.bean.v3;

import java.io.Serializable;

public class VasPkgInfo implements Serializable {
    private String vas_pkg_name;
    private String expire_time;
    /**
     * left_days and expire_time are text, so "5" must be parsed before any comparison.
     */
    private String left_days;
    private String vas_type;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean canTransfer;
    private String device_id;
    private String subscribe_id;

    public String getVas_pkg_name() {
        return vas_pkg_name;
    }

    public void setVas_pkg_name(String vas_pkg_name) {
        this.vas_pkg_name = vas_pkg_name;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getLeft_days() {
        return left_days;
    }

    public void setLeft_days(String left_days) {
        this.left_days = left_days;
    }

    public String getVas_type() {
        return vas_type;
    }

    public void setVas_type(String vas_type) {
        this.vas_type = vas_type;
    }

    public boolean isCanTransfer() {
        return canTransfer;
    }

    public void setCanTransfer(boolean canTransfer) {
        this.canTransfer = canTransfer;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getSubscribe_id() {
        return subscribe_id;
    }

    public void setSubscribe_id(String subscribe_id) {
        this.subscribe_id = subscribe_id;
    }


    /**
     * 1 when the package was given free
     */
    private int is_free;
    /**
     * length of the package, in duration_unit ("0" day, "1" month, other year)
     */
    private String duration;
    /**
     * Read with duration: duration "3" with unit "1" is three months, with "0" three days, and
     * with any other unit, such as "2", three years.
     */
    private String duration_unit;

    /**
     * is_free is a primitive int, so an unset value reads 0, not the 1 of a free package.
     */
    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration_unit() {
        return duration_unit;
    }

    public void setDuration_unit(String duration_unit) {
        this.duration_unit = duration_unit;
    }
}
