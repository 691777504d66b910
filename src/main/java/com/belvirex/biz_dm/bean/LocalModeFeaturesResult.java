/*
 * Answer read from the device hotspot: a result string, the device id and the local-mode
 * properties. There are only getters, so the values are set when the answer is parsed.
 */
package com.belvirex.biz_dm.bean;

import com.raldatro.lib_common_data.bean.ali.LocalModeDeviceProperties;

import java.io.Serializable;

/**
 * 设备热点上查询到的本地模式功能与属性 (connectFeatures)
 */
public class LocalModeFeaturesResult implements Serializable {
    private String result;
    private String device_id;
    private LocalModeDeviceProperties properties;

    public String getResult() {
        return result;
    }

    public String getDevice_id() {
        return device_id;
    }

    public LocalModeDeviceProperties getProperties() {
        return properties;
    }
}
