package com.belvirex.qiaoanzhilian.ali.view.setting.message;

import java.util.List;

/**
 * Alarm messages of an Aliyun-platform camera (the vision event service): paged by time, deleted by
 * event id, and the cloud clip of an event.
 */
public interface AliAlarmPushMessgePresenter {

    void deleteAlarmMessage(String devId, String eventId, AliAlarmPushMessgePresenterImpl.DeleteMessageCallBack callBack);

    void deleteAlarmMessage(String devId, List<String> eventIds, AliAlarmPushMessgePresenterImpl.DeleteMessageCallBack callBack);

    /**
     * The newest page of alarms between beginTime and endTime (ms).
     */
    void firstGetDeviceAlarmMessage(String userId, long beginTime, long endTime, String iotId);

    void getCloudVideoUrlByEventId(String userId, String eventId, AliAlarmPushMessgePresenterImpl.GetCloudVideoUrlCallBack callBack);

    void refreshGetDeviceAlarmMessage(String iotId);

    /**
     * The page older than the last alarm found so far.
     */
    void loadMoreDeviceAlarmMessage(String iotId);
}
