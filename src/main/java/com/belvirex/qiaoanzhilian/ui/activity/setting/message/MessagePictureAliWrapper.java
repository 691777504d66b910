package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.belvirex.biz.msg_list.AliAlarmMessageInfo;

import java.util.List;

/**
 * The Aliyun-platform alarm list the message detail page steps through (null when the detail was
 * opened from a non-Aliyun list).
 */
public class MessagePictureAliWrapper {
    public static List<AliAlarmMessageInfo> mAliMsgList;
}
