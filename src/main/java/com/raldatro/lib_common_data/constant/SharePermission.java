package com.raldatro.lib_common_data.constant;

/**
 * What the owner lets a user a device is shared with do (NewDeviceInfo.getSharePermission()).
 */
public class SharePermission {
    /** 回放录像 */
    public static final int PERMISSION_201_PLAYBACK_VIDEO = 201;
    /** 语音对讲 */
    public static final int PERMISSION_202_VOICE_INTERCOM = 202;
    /** 云台控制 */
    public static final int PERMISSION_203_CLOUD_CONTROL = 203;
    /** 查看云存储 */
    public static final int PERMISSION_204_WATCH_CLOUD_STORAGE = 204;
    /** 报警消息 */
    public static final int PERMISSION_205_ALARM_MSG = 205;
}
