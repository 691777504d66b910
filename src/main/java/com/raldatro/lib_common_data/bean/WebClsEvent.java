/*
 * Serializable holder of four strings, eventId, scenc, spmB and param, each with a plain getter
 * and setter. It checks and converts nothing, and every field is null until set.
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

public class WebClsEvent implements Serializable {
    private String eventId;
    private String scenc;
    private String spmB;
    private String param;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getScenc() {
        return scenc;
    }

    public void setScenc(String scenc) {
        this.scenc = scenc;
    }

    public String getSpmB() {
        return spmB;
    }

    public void setSpmB(String spmB) {
        this.spmB = spmB;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

}
