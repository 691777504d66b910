package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.raldatro.lib_common_data.bean.MessageData;

import java.util.List;

/**
 * The alarm list hears whether its delete went through.
 */
public interface DeleteMessageView {

    void deleteMessageFail(String retCode);

    /**
     * The alarms the cloud deleted.
     */
    void deleteMessageSuccess(List<MessageData> data);
}
