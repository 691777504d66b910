/*
 * Request payload on top of PublicMqttBean that pairs a record type with a record duration, both
 * plain ints. The values are stored as given, with no range checks. The matching
 * LockDoorRecordModeResp carries the same two fields, so a reply can be compared with what was
 * sent.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁录像模式
 */
public class LockDoorRecordModeReq extends PublicMqttBean {

    /**
     * 录像模式
     */
    private int dl_record_type;

    /**
     * 录像时长
     */
    private int dl_record_duration;

    /**
     * The no-argument constructor leaves both the type and the duration at 0.
     */
    public LockDoorRecordModeReq() {
    }

    public LockDoorRecordModeReq(int dl_record_type, int dl_record_duration) {
        this.dl_record_type = dl_record_type;
        this.dl_record_duration = dl_record_duration;
    }

    public int getDl_record_type() {
        return dl_record_type;
    }

    public void setDl_record_type(int dl_record_type) {
        this.dl_record_type = dl_record_type;
    }

    public int getDl_record_duration() {
        return dl_record_duration;
    }

    public void setDl_record_duration(int dl_record_duration) {
        this.dl_record_duration = dl_record_duration;
    }
}
