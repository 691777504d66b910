package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.raldatro.lib_common_data.bean.MessageData;

import java.util.List;

/**
 * Deletes a device's alarms from the cloud.
 */
public interface MessageDeletePresenter {

    void deleteMessageList(String deviceUid, List<MessageData> list);
}
