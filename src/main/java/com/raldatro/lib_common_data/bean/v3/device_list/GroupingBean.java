/*
 * Holds a group's int id, name, device count and a select flag; the id has the same int type as
 * DeviceInfo.groupingId, so the two can be compared with ==.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import java.io.Serializable;

/**
 * A group of devices.
 */
public class GroupingBean implements Serializable {
    private int groupingId;
    private String groupingName;
    private int deviceCount;
    /**
     * Each bean keeps its own flag, and nothing here stops several groups from being selected at
     * once.
     */
    private boolean select;

    public int getGroupingId() {
        return groupingId;
    }

    public void setGroupingId(int groupingId) {
        this.groupingId = groupingId;
    }

    public String getGroupingName() {
        return groupingName;
    }

    public void setGroupingName(String groupingName) {
        this.groupingName = groupingName;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
