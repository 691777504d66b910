/*
 * Caches camera settings and time state in a private SharedPreferences file, reached through the
 * application context so that no page Context is needed. Setters write with apply: the value is
 * visible in memory at once and reaches disk in the background. The time-zone and daylight-saving
 * getters fall back to the phone's current state when nothing was stored, and the sync time falls
 * back to 0.
 */
package com.belvirex.qiaoanzhilian.ali.original.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvirex.basic.app.BasicApplication;

import java.util.TimeZone;

/**
 * 阿里摄像机的本地缓存: the last values the camera reported (stream quality, detection switches,
 * record mode), the phone's time zone for the playback day boundaries, and when the lock's clock
 * was last synced with the server.
 */
public class SharePreferenceManager {

    private static final String FILE_NAME = "ali_ipc_settings";

    private static final String KEY_STREAM_VIDEO_QUALITY = "stream_video_quality";
    private static final String KEY_MOTION_DETECT_SWITCH = "motion_detect_switch";
    private static final String KEY_PERSON_DETECT_SWITCH = "person_detect_switch";
    private static final String KEY_MOTION_DETECT_SENSITIVITY = "motion_detect_sensitivity";
    private static final String KEY_STORAGE_RECORD_MODE = "storage_record_mode";
    private static final String KEY_TIME_ZONE = "time_zone";
    private static final String KEY_IS_DLS = "is_dls";
    private static final String KEY_TIME_SYNC_SERVER = "time_sync_server";

    /**
     * volatile for the double-checked lazy creation in getInstance.
     */
    private static volatile SharePreferenceManager instance;

    private SharePreferenceManager() {
    }

    public static SharePreferenceManager getInstance() {
        if (instance == null) {
            synchronized (SharePreferenceManager.class) {
                if (instance == null) {
                    instance = new SharePreferenceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up on every call. Android caches the SharedPreferences object per file name, so each
     * call shares the same in-memory data.
     */
    private SharedPreferences prefs() {
        return BasicApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setStreamVideoQuality(int quality) {
        prefs().edit().putInt(KEY_STREAM_VIDEO_QUALITY, quality).apply();
    }

    public void setMotionDetectSwitch(int value) {
        prefs().edit().putInt(KEY_MOTION_DETECT_SWITCH, value).apply();
    }

    public void setPersonDetectSwitch(int value) {
        prefs().edit().putInt(KEY_PERSON_DETECT_SWITCH, value).apply();
    }

    public void setMotionDetectSensitivity(int value) {
        prefs().edit().putInt(KEY_MOTION_DETECT_SENSITIVITY, value).apply();
    }

    public void setStorageRecordMode(int mode) {
        prefs().edit().putInt(KEY_STORAGE_RECORD_MODE, mode).apply();
    }

    /** 时区 ID, 没有保存过时为手机当前时区 */
    public String getTimeZone() {
        // With nothing saved, a phone set to Asia/Shanghai returns "Asia/Shanghai". The fallback
        // is read again on each call, so it follows changes to the phone's zone.
        return prefs().getString(KEY_TIME_ZONE, TimeZone.getDefault().getID());
    }

    /** 夏令时 1 开启, 没有保存过时看手机当前是否处于夏令时 */
    public int getIsDls() {
        TimeZone tz = TimeZone.getDefault();
        // Worked out at call time. In a zone with summer time the default is 1 during summer and 0
        // otherwise, until a value is saved.
        int phoneDls = tz.inDaylightTime(new java.util.Date()) ? 1 : 0;
        return prefs().getInt(KEY_IS_DLS, phoneDls);
    }

    public long getTimeSyncServer() {
        // 0 when no sync time has been saved.
        return prefs().getLong(KEY_TIME_SYNC_SERVER, 0L);
    }

    public void setTimeSyncServer(long time) {
        prefs().edit().putLong(KEY_TIME_SYNC_SERVER, time).apply();
    }
}
