/*
 * Static helpers that turn device warning records into MessageData list items and sort event types
 * by whether their item opens playback. setMoveListData copies each record's fields across one to
 * one. It then chooses a localized action text by event type, and some lock events put the event
 * value in front of or inside that text. isNotNeedJumpType marks the lock-open events, low battery
 * and event 1015.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import android.content.Context;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.DeviceWarnMsg;
import com.raldatro.lib_common_data.bean.MessageData;

import java.util.ArrayList;
import java.util.List;

public class LockMessageUtil {
    /**
     * 是否不需要进行跳转查看回放
     */
    public static boolean isNotNeedJumpType(MessageData item){
        // Codes 5, 1002–1008 and 1015 give true. The lock failure codes 1010–1014 and the alarms
        // 1016–1018 give false, as does any code not listed, for example 1009.
        return item.getEventType() == 1002 || item.getEventType() == 1003|| item.getEventType() == 1004
                || item.getEventType() == 1005 || item.getEventType() == 1006
                || item.getEventType() == 1007 || item.getEventType() == 5
                || item.getEventType() == 1008 || item.getEventType() == 1015;
    }

    public static List<MessageData> setMoveListData(Context context,List<DeviceWarnMsg> deviceWarnMsgList) {
        // Output order follows input order, and an empty input list gives an empty result. Both
        // the context and the list must be non-null.
        List<MessageData> list = new ArrayList<>();

        for (int i = 0; i < deviceWarnMsgList.size(); i++) {
            DeviceWarnMsg deviceWarnMsg = deviceWarnMsgList.get(i);
            MessageData item = new MessageData();
            item.setEid(deviceWarnMsgList.get(i).getEid());
            item.setCameraName(deviceWarnMsgList.get(i).getEvent_time());
            item.setImageUrl(deviceWarnMsgList.get(i).getEvent_file_url());
            item.setEvent_id(deviceWarnMsgList.get(i).getEvent_id());
            item.setEvent_date(deviceWarnMsgList.get(i).getEvent_date());
            item.setEvent_time(deviceWarnMsgList.get(i).getEvent_time());
            // The message index is filled from the record's page_from value.
            item.setMsg_index(deviceWarnMsgList.get(i).getPage_from());
            item.setBucket_name(deviceWarnMsgList.get(i).getBucket_name());
            item.setEnd_point(deviceWarnMsgList.get(i).getEnd_point());
            item.setFlag(deviceWarnMsgList.get(i).getFlag());
            // Starts every item at "0". Only event types 300, 301 and 302 overwrite it, with "1",
            // "2" and "3".
            item.setIsVideoCallStatus("0");

            //报警事件类型
            item.setEventType(deviceWarnMsgList.get(i).getEvent_type());
            // The event value is stored as the call duration for every type. For lock events the
            // same value is also written into the action text below.
            item.setCall_duration(deviceWarnMsgList.get(i).getEvent_value());
            item.setWarn_record_type(deviceWarnMsgList.get(i).getWarn_record_type());
            //AI消息
            item.setAiStatus(deviceWarnMsgList.get(i).getAiStatus());
            item.setShowMessage(deviceWarnMsgList.get(i).getShowMessage());
            // Each known event type selects a string resource, and any code not listed falls
            // through to warm_type_none.
            switch (deviceWarnMsgList.get(i).getEvent_type()) {
                case 0:
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_1));//xx时间检测到异常动作
                    break;
                case 3:
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_3));//xx时间检测到指定人出现,查看抓取的人脸照片！
                    break;
                case 7:
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_sound));//xx时间检测到异常声音
                    break;
                case 102:
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_102));//xx时间检测到>10们的人
                    break;
                case 200:
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_200));
                    break;
                case 201:
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_201));
                    break;
                case 202:
                    // Type 202 uses a lock-specific ringing text rather than a warm_type resource.
                    item.setMessageAction(context.getResources().getString(R.string.lock_someone_is_ringing_tip));
                    break;
                case 203:
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_203));
                    break;
                case 105: //宠物
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_pet));
                    break;
                case 106: //哭声
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_cry));
                    break;
                case 107: //车辆
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_vehicle));
                    break;
                case 300:
                    // Types 300–302 share one action text and differ only in the video call status
                    // flag.
                    item.setIsVideoCallStatus("1");
                    item.setMessageAction(context.getResources().getString(R.string.device_call_app));
                    break;

                case 301:
                    item.setIsVideoCallStatus("2");
                    item.setMessageAction(context.getResources().getString(R.string.device_call_app));
                    break;

                case 302:
                    item.setIsVideoCallStatus("3");
                    item.setMessageAction(context.getResources().getString(R.string.device_call_app));
                    break;

                case 1002: //密码开门
                    // For 1002–1006 the event value is joined directly in front of the text with
                    // no separator. For example, a value of "01" yields "01" followed by the
                    // password-open string.
                    item.setMessageAction(deviceWarnMsg.getEvent_value() + context.getResources().getString(R.string.lock_open_door_by_pwd));
                    break;
                case 1003: //指纹开门
                    item.setMessageAction(deviceWarnMsg.getEvent_value() + context.getResources().getString(R.string.lock_open_door_by_finger));
                    break;
                case 1004: //人脸开门
                    item.setMessageAction(deviceWarnMsg.getEvent_value() + context.getResources().getString(R.string.lock_open_door_by_face));
                    break;
                case 1005: //卡开门
                    item.setMessageAction(deviceWarnMsg.getEvent_value() + context.getResources().getString(R.string.lock_open_door_by_card));
                    break;
                case 1006: //手掌开门
                    item.setMessageAction(deviceWarnMsg.getEvent_value() + context.getResources().getString(R.string.lock_open_door_by_palm));
                    break;

                case 1007: //临时密码开门
                    // 1007 and 1008 use fixed text and ignore the event value.
                    item.setMessageAction(context.getResources().getString(R.string.lock_someone_open_door_by_temp_pwd));
                    break;
                case 1008:
                    item.setMessageAction(context.getResources().getString(R.string.lock_someone_open_door_by_indoor));
                    break;
                case 1010: //指纹开锁失败
                    // Failure types 1010–1013 show fixed text with no event value.
                    item.setMessageAction(context.getResources().getString(R.string.lock_open_door_failed_by_finger));
                    break;
                case 1011: //人脸开锁失败
                    item.setMessageAction(context.getResources().getString(R.string.lock_open_door_failed_by_face));
                    break;
                case 1012: //卡开锁失败
                    item.setMessageAction(context.getResources().getString(R.string.lock_open_door_failed_by_card));
                    break;
                case 1013: //掌静脉开锁失败
                    item.setMessageAction(context.getResources().getString(R.string.lock_open_door_failed_by_palm));
                    break;
                case 1014:
                    item.setMessageAction(context.getResources().getString(R.string.lock_system_frozen));
                    break;
                case 1015:
                    // 1015 places the event value between two resource strings: the first tip,
                    // then the value, then the second tip.
                    item.setMessageAction(context.getResources().getString(R.string.lock_force_finger_warn_tip) + deviceWarnMsg.getEvent_value() + context.getResources().getString(R.string.lock_force_finger_warn_tip_1));
                    break;
                case 1016:
                    // 1016–1018 are fixed-text alarms, and isNotNeedJumpType returns false for
                    // them.
                    item.setMessageAction(context.getResources().getString(R.string.lock_forced_entry_alarm));
                    break;
                case 1017:
                    item.setMessageAction(context.getResources().getString(R.string.lock_front_door_package));
                    break;
                case 1018:
                    item.setMessageAction(context.getResources().getString(R.string.lock_child_outdoor));
                    break;
                case 5: //门锁低电量
                    // Type 5 is the only code below 1000 that isNotNeedJumpType also lists.
                    item.setMessageAction(context.getResources().getString(R.string.lock_battery_low_tip));
                    break;
                default:
                    // Covers every code not listed above, for example 1, 1009 or 1019.
                    item.setMessageAction(context.getResources().getString(R.string.warm_type_none));//未知动作
                    break;
            }
            // Each input record produces exactly one item, so the result is always the same size
            // as the input.
            list.add(item);
        }
        return list;
    }
}
