/*
 * Holds a list of devices in DeviceInfo form together with nextStartRowKey, a count, a group id
 * and showAlgo, each set on its own with no check linking them.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

/**
 * The device list in the app's form (DeviceInfoPresenterImpl builds it from the V5 rows).
 */
public class GetDeviceListResponse extends NewBaseHeader implements Serializable {
    private List<DeviceInfo> device_info_list;
    private String nextStartRowKey;
    /**
     * count is a separate int, not derived from device_info_list, so it can differ from the list's
     * size.
     */
    private int count;
    /**
     * GetDeviceListResponseV5.DataBean has no groupId, so a response built from it keeps 0 here
     * unless the builder sets it.
     */
    private int groupId;
    private String showAlgo;

    public List<DeviceInfo> getDevice_info_list() {
        return device_info_list;
    }

    public void setDevice_info_list(List<DeviceInfo> device_info_list) {
        this.device_info_list = device_info_list;
    }

    public String getNextStartRowKey() {
        return nextStartRowKey;
    }

    public void setNextStartRowKey(String nextStartRowKey) {
        this.nextStartRowKey = nextStartRowKey;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getShowAlgo() {
        return showAlgo;
    }

    public void setShowAlgo(String showAlgo) {
        this.showAlgo = showAlgo;
    }

}
