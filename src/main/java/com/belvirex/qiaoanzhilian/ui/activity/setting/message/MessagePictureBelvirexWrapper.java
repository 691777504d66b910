package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.raldatro.lib_common_data.bean.MessageData;

import java.util.List;

/**
 * The alarm list the message detail pages step through: the list screen puts its own list here
 * before opening the detail, so changes made there show in the list.
 */
public class MessagePictureBelvirexWrapper {
    public static List<MessageData> mMsgList;
}
