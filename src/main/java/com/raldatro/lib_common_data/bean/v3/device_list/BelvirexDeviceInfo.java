/*
 * Holds the Belvirex part of a device record as plain fields with getters and setters, carried in
 * DeviceInfo.belvirex_info; the list row form, RowsBean.BelvirexDeviceInfoBean, uses camel-case
 * names and has no properties field.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import java.io.Serializable;

/**
 * The Belvirex block of a device record.
 */
public class BelvirexDeviceInfo implements Serializable {
    /**
     * 1 owner, 2 shared
     */
    private int relation_type;
    /**
     * 1 online
     */
    private int is_online;
    private String device_model;
    private String nick_name;
    private BelvirexDeviceProperties properties;

    /**
     * An unset field reads as 0, which is neither owner (1) nor shared (2), so a check such as !=
     * 1 would count an unset record as shared.
     */
    public int getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public BelvirexDeviceProperties getProperties() {
        return properties;
    }

    public void setProperties(BelvirexDeviceProperties properties) {
        this.properties = properties;
    }

}
