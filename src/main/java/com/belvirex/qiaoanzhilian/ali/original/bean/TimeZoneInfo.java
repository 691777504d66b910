package com.belvirex.qiaoanzhilian.ali.original.bean;

import java.io.Serializable;

/**
 * 设备时区属性 (TimeZoneInfo): the phone's time zone, the start and end of daylight saving time this
 * year (empty without it) and the zone id, as the camera takes them.
 */
public class TimeZoneInfo implements Serializable {

    private String TimeZone;
    private String DstStartTime;
    private String DstEndTime;
    private String TimeZoneId;

    public TimeZoneInfo(String timeZone, String dstStartTime, String dstEndTime, String timeZoneId) {
        this.TimeZone = timeZone;
        this.DstStartTime = dstStartTime;
        this.DstEndTime = dstEndTime;
        this.TimeZoneId = timeZoneId;
    }
}
