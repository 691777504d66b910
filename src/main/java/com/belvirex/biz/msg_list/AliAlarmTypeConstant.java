/*
 * Turns an alarm event's type into display text: motion, sound and human detection use fixed
 * strings, and any other type shows the event's own description, or a generic text when that is
 * empty.
 */
package com.belvirex.biz.msg_list;

import android.content.Context;
import android.text.TextUtils;

import com.belvirex.biz.R;
import com.belvirex.biz_dm.constant.EventConstant;

/**
 * The text of an Aliyun alarm event's type.
 */
public class AliAlarmTypeConstant {

    public static String getAlarmEventMsg(AliAlarmMessageInfo info, Context context) {
        if (info == null) {
            // A null event gives an empty string without touching the context.
            return "";
        }
        String type = info.getEventType();
        if (EventConstant.MOTION_DETECTION.equals(type)) {
            return context.getString(R.string.ali_alarm_motion_detection);
        } else if (EventConstant.SOUND_DETECTION.equals(type)) {
            return context.getString(R.string.ali_alarm_sound_detection);
        } else if (EventConstant.HUMAN_DETECTION.equals(type)) {
            return context.getString(R.string.ali_alarm_human_detection);
        }
        return TextUtils.isEmpty(info.getEventDesc()) ? context.getString(R.string.ali_alarm_other) : info.getEventDesc();
    }
}
