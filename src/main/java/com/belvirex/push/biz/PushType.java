/*
 * Push type codes, kept as the strings that arrive in the push_type field. Receivers and PushUtils
 * compare an incoming value against these with equals or equalsIgnoreCase, so each value must stay
 * distinct and exactly as sent.
 */
package com.belvirex.push.biz;

public class PushType {

    public static final String ONE_TOUCH_CALL = "-3";               // 一键呼叫
    /**
     * When a notification is opened, EXPIRED is checked before the alarm group and leads to cloud
     * storage renewal.
     */
    public static final String EXPIRED ="-1";                       // 过期
    public static final String RECHARGE_REMINDER = "-2";            //续费提醒
    public static final String MOVE = "0";                          // 移动侦测
    public static final String PERSON = "1";                        // 人体侦测
    public static final String LOW_POWER = "2";                     // 低电量
    public static final String SOUND = "3";                         // 声音侦测
    /**
     * The only non-numeric code; for it, handlers read a nested "data" JSON to get a path.
     */
    public static final String SYSTEM_PUSH_MSG = "system";          // 系统消息
    public static final String LT_EXPIRED_SOON = "4";               // 流量套餐即将到期
    public static final String LT_ALREADY_EXPIRED = "5";            // 流量套餐已到期
    public static final String LT_EXHAUSTED_SOON = "6";             // 流量即将耗尽
    public static final String LT_EXHAUSTED = "7";                  // 流量已经耗尽
    public static final String FACE_DETECTION_EVENT = "100";        // 人脸侦测
    public static final String HUMANOID_DETECTION_EVENT = "102";    // 人形侦测
    public static final String ONE_TOUCH_VIDEO_CALL = "-4";     //   视频一键呼叫
    public static final String PET_DETECTION_ALARM_CODE ="105";     // 宠物侦测
    public static final String CRY_DETECTION_ALARM_CODE ="106";     // 哭声侦测
    public static final String WEHICLE_DETECTION_ALARM_CODE ="107"; //车辆侦测
    public static final String FIRE_DETECTION_ALARM_CODE = "110";   // 火情侦测
    public static final String SUPER_POWER_LOW_BATTERY_MODE_ALARM_EVENT = "116"; // 电池超低功耗模式下的报警推送
    public static final String TAMPER_ALARM_EVENT ="203";           //拆机推送

    // L2 设备推送消息
    public static final String L2_PEOPLE_SHOW = "200";    // 人体侦测
    public static final String L2_PEOPLE_STAY = "201";    // 人体驻留
    public static final String L2_PEOPLE_DOORBELL = "202"; // 门铃


    /**
     * Sits numerically between FACE_DETECTION_EVENT and HUMANOID_DETECTION_EVENT but belongs to no
     * PushUtils group.
     */
    public static final String ELEVATOR_EMERGENCY_CALL = "101";

}
