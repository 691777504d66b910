package com.belvirex.qiaoanzhilian.ui.activity.announcement;

import java.io.Serializable;

/**
 * 公告: the announcement file as published next to the pay pages (index.json). state "open" turns it on;
 * it shows between start_time and end_time ("yyyy-MM-dd HH:mm:ss", Beijing time); show_url is the H5 page
 * the dialog loads.
 */
public class AnnouncementResponse implements Serializable {

    private String state;
    private String start_time;
    private String end_time;
    private String show_url;

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }
}
