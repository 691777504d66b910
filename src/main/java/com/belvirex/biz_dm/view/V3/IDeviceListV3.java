package com.belvirex.biz_dm.view.V3;

import com.belvirex.biz_dm.view.LoadDataView;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;

import java.util.List;

/**
 * Results of the V3/V5 device-list requests (pages of the list, the list by group, the groups, the Aliyun
 * list, call info). A screen overrides the results it shows; the others are ignored.
 */
public interface IDeviceListV3 extends LoadDataView {

    /**
     * One page of the device list of a group (0 = all devices).
     */
    default void getV5DeviceListSuccess(GetDeviceListResponse deviceList, int groupId) {
    }

    /**
     * The first page of each group's device list, in the order of the groups asked for.
     */
    default void getV5DeviceListByGroupSuccess(List<GetDeviceListResponse> list) {
    }

    default void queryGroupingListSuccess(List<GroupingBean> groupingList) {
    }

    default void ali_GetDeviceListError(String errCode) {
    }

    default void ali_GetDeviceListFail() {
    }

    default void queryCallInfoSuccess() {
    }
}
