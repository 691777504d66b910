/*
 * Declares what a main-page presenter offers the device-list screen: loading devices for a group
 * with a pull-to-refresh mode, notices, grouping lists, unbinding and share removal, Ali device
 * status, properties, subdevices, firmware and nickname changes, phone MQTT parameters, user
 * habits, call info, sorting, banners and device detail. Every method returns void, so results can
 * only come back as side effects or through the callback and listener arguments some methods take.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import com.belvirex.biz.main_page.DeviceListSortCallback;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;

import java.util.List;

public interface IMainPagePresenter {

    void getDeviceListV5(String groupId, int pullToRefreshEnum);

    void queryNotice();

    //=============================分组接口===========================

    void getGroupDeviceList(List<GroupingBean> groupings);

    /**
     * 获取分组列表
     */
    void queryGroupingList();

    void deleteShareDevice(String id, boolean isOwner);

    void unBindDevice(String deviceId);

    //阿里部分
    void ali_unbindDevice(String deviceId);

    void getAliDeviceStatus(NewDeviceInfo newDeviceInfo);

    void getPhoneMqttParams();

    void modifyAliDeviceNickName(String deviceId, String deviceNickName);

    void getSubdeviceList(NewDeviceInfo bean);

    void getAliDeviceProperties(NewDeviceInfo bean, boolean isOnLine);

    void addManualUnbindDevice(String deviceId);

    void getFirmware(NewDeviceInfo newDeviceInfo);

    /**
     * Unlike most methods here, this and queryDeviceDetail take callback types nested in
     * NewMainPagePresenter, so their results go to the given callback rather than to a screen.
     */
    void forceRefresh(NewMainPagePresenter.ForceRefreshCallback deviceDetailCallback);

    void queryUserHabits(List<String> habitTagKeys);

    void updateUserHabitsList(List<UserHabitInfoBean> userHabitInfoBeans);

    void setUserHabits(UserHabitInfoBean userHabitInfoBean);

    void queryCallInfo(String deviceId);

    void addToCameraList(NewDeviceInfo newDeviceInfo, int groupId);

    void deviceListSort(DeviceListSortCallback deviceListSortCallback);

    void queryDeviceDetail(String deviceId, NewMainPagePresenter.DeviceDetailCallback deviceDetailCallback);

    /**
     * Both banner methods report through the given GetBannerViewListener.
     */
    void getBannerDetails(GetBannerViewListener getBannerViewListener);
    void getBannerSwitch(GetBannerViewListener getBannerViewListener);
}
