package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import java.io.Serializable;

/**
 * One alarm to delete: its event id (eid) and the day it happened (yyyyMMdd).
 */
public class EventDelInfo implements Serializable {
    private String eid;
    private String event_date;

    public EventDelInfo(String eid, String event_date) {
        this.eid = eid;
        this.event_date = event_date;
    }

    public String getEid() {
        return eid;
    }

    public String getEvent_date() {
        return event_date;
    }
}
