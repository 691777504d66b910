/*
 * Holds a location reply (latitude, longitude and a description, all as strings) on top of the
 * fields of PublicMqttRespBean. Its getters never return null, so callers can display or parse the
 * values without checks.
 */
package com.belvirex.androidmysdk.setting.bean.mapposition;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

public class PositionResult extends PublicMqttRespBean{

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 描述
     */
    private String desc;

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    /**
     * A missing latitude reads as "0.0" rather than empty, so numeric parsing still succeeds;
     * getLongitude does the same.
     */
    public String getLatitude() {
        return latitude == null ? "0.0" : latitude;
    }

    public String getLongitude() {
        return longitude == null ? "0.0" : longitude;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
