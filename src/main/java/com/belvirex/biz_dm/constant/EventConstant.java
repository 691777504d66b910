package com.belvirex.biz_dm.constant;

/**
 * Alarm event types of the Aliyun vision event service, as its event list reports them.
 */
public class EventConstant {
    /** 移动侦测 */
    public static final String MOTION_DETECTION = "1";
    /** 声音侦测 */
    public static final String SOUND_DETECTION = "2";
    /** 人形侦测 */
    public static final String HUMAN_DETECTION = "3";
}
