/*
 * Shared constants for the lock screens. They cover string keys for passing values between pages,
 * tags that name which time choice a dialog reports, integer codes for events and actions, finger
 * numbers, and string-resource arrays for repeat modes, weekdays and days of the month. Everything
 * is static. userInfoList is the only mutable member: a public list that any class can replace or
 * read, so it holds whatever was last assigned to it.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.constant;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;

import java.util.List;

/**
 * 门锁页面共用的常量: 页面间传值的 key、EventBus 动作、指纹手指编号、临时密码的时间类型和周期名称。
 */
public class LockConstant {

    // ---- 页面传值 ----
    public static final String INTENT_TITLE = "INTENT_TITLE";
    /**
     * Each key's value equals its constant name, so two keys clash only if two names do. Sender
     * and receiver must use the same constant to find the value.
     */
    public static final String INTENT_CONTENT = "INTENT_CONTENT";
    public static final String INTENT_PWD_TYPE = "INTENT_PWD_TYPE";
    public static final String INTENT_PWD_INFO = "INTENT_PWD_INFO";
    public static final String INTENT_LOCK_PWD_TYPE = "INTENT_LOCK_PWD_TYPE";
    public static final String INTENT_LOCK_PWD_ID = "INTENT_LOCK_PWD_ID";
    public static final String INTENT_WHICH_FINGER = "INTENT_WHICH_FINGER";
    public static final String INTENT_WHICH_HAND = "INTENT_WHICH_HAND";
    public static final String INTENT_FORCE_FINGER = "INTENT_FORCE_FINGER";
    public static final String INTENT_HAS_ADMIN_PWD = "INTENT_HAS_ADMIN_PWD";
    public static final String INTENT_ELECTRIC = "INTENT_ELECTRIC";
    public static final String INTENT_FROM_MBQ_FIRST_BIND = "INTENT_FROM_MBQ_FIRST_BIND";
    public static final String INTENT_FROM_MBQ_FIRST_BIND_ADD_FP = "INTENT_FROM_MBQ_FIRST_BIND_ADD_FP";
    public static final String INTENT_ADD_USER_SUCCESS_TYPE = "INTENT_ADD_USER_SUCCESS_TYPE";
    public static final String CHANGE_NICKNAME = "CHANGE_NICKNAME";
    // 录入成功页的类型: 新增用户后继续录入
    public static final String ADD_NEW_USER = "ADD_NEW_USER";

    // ---- 临时密码的时间选择 ----
    public static final String EFFECTIVE_TIME = "EFFECTIVE_TIME";
    /**
     * EFFECTIVE_TIME, INVALID_TIME and EFFECTIVE_PERIOD tag which picker a LockSureListener
     * callback came from. ChooseEffectivePeriodDialog passes EFFECTIVE_PERIOD to both cancelClick
     * and sureDurationClick, so a listener shared by several pickers can tell them apart.
     */
    public static final String INVALID_TIME = "INVALID_TIME";
    public static final String EFFECTIVE_PERIOD = "EFFECTIVE_PERIOD";

    // ---- 事件类型 ----
    // LockBleStatusBean: 蓝牙连接状态
    public static final int BLE_STATUS = 1;
    // LockWakeUpRepeatBean: 定时唤醒门锁
    public static final int WAKE_UP_TYPE = 2;

    // ---- ActionBean 动作 ----
    public static final int ACTION_RECONNECT_BLE = 101;
    /**
     * The action codes 101 to 109 do not overlap the event types 1 and 2, and each action has its
     * own value, so a receiver can switch on the code alone.
     */
    public static final int ACTION_SYNC_DEV_DATA_FINISH = 102;
    public static final int ACTION_DECRYPT_PWD_CONTENT = 103;
    public static final int ACTION_CONTINUE_OTA = 104;
    public static final int ACTION_CONTINUE_OTA_DUANDIAN = 105;
    public static final int ACTION_BLE_SEND_START_CARD_PWD_TIMEOUT = 106;
    public static final int ACTION_BLE_SEND_START_FP_PWD_TIMEOUT = 107;
    public static final int ACTION_REMOVE_NEED_CHANGE_POWER = 108;
    public static final int ACTION_VOLUME_CHANGE = 109;

    // ---- 指纹手指编号: 左手拇指到小指 1~5，右手 6~10 ----
    public static final int LOCK_LEFT_1 = 1;
    /**
     * Finger numbers are consecutive, and right-hand finger n is 5 + n, so LOCK_RIGHT_3 is 5 + 3 =
     * 8. The whole range is 1 to 10, and a value outside it matches none of these constants.
     */
    public static final int LOCK_LEFT_2 = 2;
    public static final int LOCK_LEFT_3 = 3;
    public static final int LOCK_LEFT_4 = 4;
    public static final int LOCK_LEFT_5 = 5;
    public static final int LOCK_RIGHT_1 = 6;
    public static final int LOCK_RIGHT_2 = 7;
    public static final int LOCK_RIGHT_3 = 8;
    public static final int LOCK_RIGHT_4 = 9;
    public static final int LOCK_RIGHT_5 = 10;

    // 循环方式: 每周 / 每月
    public static final int[] weekOrMonthArr = {R.string.lock_every_week, R.string.lock_every_month};
    // 周一到周日（MA2 门锁）
    public static final int[] weekArr = {R.string.lock_monday, R.string.lock_tuesday, R.string.lock_wednesday,
            R.string.lock_thursday, R.string.lock_friday, R.string.lock_saturday, R.string.lock_sunday};
    // 周日到周六（MBQ 门锁）
    public static final int[] weekArr2 = {R.string.lock_sunday, R.string.lock_monday, R.string.lock_tuesday,
            R.string.lock_wednesday, R.string.lock_thursday, R.string.lock_friday, R.string.lock_saturday};
    // 每月 1~31 日
    public static final int[] monthArr = {R.string.lock_day_1, R.string.lock_day_2, R.string.lock_day_3,
            R.string.lock_day_4, R.string.lock_day_5, R.string.lock_day_6, R.string.lock_day_7, R.string.lock_day_8,
            R.string.lock_day_9, R.string.lock_day_10, R.string.lock_day_11, R.string.lock_day_12, R.string.lock_day_13,
            R.string.lock_day_14, R.string.lock_day_15, R.string.lock_day_16, R.string.lock_day_17, R.string.lock_day_18,
            R.string.lock_day_19, R.string.lock_day_20, R.string.lock_day_21, R.string.lock_day_22, R.string.lock_day_23,
            R.string.lock_day_24, R.string.lock_day_25, R.string.lock_day_26, R.string.lock_day_27, R.string.lock_day_28,
            R.string.lock_day_29, R.string.lock_day_30, R.string.lock_day_31};

    // 用户管理页最近一次取到的用户列表，起名时查重用
    public static List<LockUserListResponse.LockUserInfo> userInfoList;
}
