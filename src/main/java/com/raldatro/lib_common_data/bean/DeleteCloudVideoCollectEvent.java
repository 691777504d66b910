/*
 * Serializable pair of a uid and a list of event ids. getEventIds returns the stored list itself,
 * so changes a caller makes to that list show up in this object.
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;
import java.util.List;

public class DeleteCloudVideoCollectEvent implements Serializable {
    private String uid;
    private List<String> eventIds;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getEventIds() {
        return eventIds;
    }

    public void setEventIds(List<String> eventIds) {
        this.eventIds = eventIds;
    }

}
