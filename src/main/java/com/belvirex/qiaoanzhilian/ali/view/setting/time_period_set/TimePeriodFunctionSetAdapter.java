/*
 * Turns one weekly ScheduleBean into the device request for the plan kind fixed at construction,
 * sent through a SettingHelp built from the device. onCreate must run before setTimePeriod,
 * because it creates that helper. Every request counts as a success only when a response arrives
 * with status 0. Anything else, including a null response, goes to the fail method of that kind.
 * An mType outside 1..6 sends nothing and calls nothing back.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Sends a weekly time plan to the device as the kind of plan the screen edits: 1 alarm sound,
 * 2 recording, 3 alarm push, 4 flash alarm, 5 light always on, 6 camera asleep. The device's
 * answer goes to the callback of that kind.
 */
public class TimePeriodFunctionSetAdapter {

    public static final int TYPE_ALARM_SOUND = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_ALARM_PUSH = 3;
    public static final int TYPE_FLASH_ALARM = 4;
    public static final int TYPE_LIGHT = 5;
    public static final int TYPE_SHUTDOWN = 6;
    /** Record type of a timed recording plan. */
    private static final int RECORD_TYPE_TIME_PLAN = 3;

    private final NewDeviceInfo mDevice;
    private final int mType;
    /**
     * Not final because onDestroy clears it; each answer handler reads it when the answer arrives,
     * not when the request is sent.
     */
    private TimePeriodSetCallBack mCallBack;
    /**
     * Null until onCreate, so calling setTimePeriod earlier throws a NullPointerException.
     */
    private SettingHelp mSettingHelp;

    public TimePeriodFunctionSetAdapter(NewDeviceInfo device, int type, TimePeriodSetCallBack callBack) {
        this.mDevice = device;
        this.mType = type;
        this.mCallBack = callBack;
    }

    public void onCreate() {
        mSettingHelp = new SettingHelp(mDevice);
    }

    /** Answers after this are dropped: the screen is gone. */
    public void onDestroy() {
        mCallBack = null;
    }

    /**
     * The caller gets back the same plan object it passed in on success, not anything parsed from
     * the device's reply.
     */
    public void setTimePeriod(ScheduleBean scheduleBean) {
        switch (mType) {
            case TYPE_ALARM_SOUND:
                mSettingHelp.setAlarmSoundPeriod(scheduleBean, resp -> {
                    if (mCallBack == null) return;
                    // The null check on resp makes a missing response a failure instead of a
                    // crash; every branch below keeps the same rule.
                    if (resp != null && resp.status == 0) mCallBack.setAlarmSoundTimePeriodSuccess(scheduleBean);
                    else mCallBack.setAlarmSoundTimePeriodFail();
                });
                break;
            case TYPE_VIDEO:
                // The recording plan is always sent with record type 3, the timed-plan type.
                mSettingHelp.setVideoPlanTimePeriod(RECORD_TYPE_TIME_PLAN, scheduleBean, resp -> {
                    if (mCallBack == null) return;
                    if (resp != null && resp.status == 0) mCallBack.setVideoTimePeriodSuccess(scheduleBean);
                    else mCallBack.setVideoTimePeriodFail();
                });
                break;
            case TYPE_ALARM_PUSH:
                // The push plan also carries the push enable value read from the device info held
                // here, alongside the new times.
                mSettingHelp.setPushPlanTimePeriod(mDevice.getMsgPushEnableValue(), scheduleBean, resp -> {
                    if (mCallBack == null) return;
                    if (resp != null && resp.status == 0) mCallBack.setAlarmPushTimePeriodSuccess(scheduleBean);
                    else mCallBack.setAlarmPushTimePeriodFail();
                });
                break;
            case TYPE_FLASH_ALARM:
                mSettingHelp.setFlashPlanTimePeriod(scheduleBean, resp -> {
                    if (mCallBack == null) return;
                    if (resp != null && resp.status == 0) mCallBack.setFlashAlarmTimePeriodSuccess(scheduleBean);
                    else mCallBack.setFlashAlarmTimePeriodFail();
                });
                break;
            case TYPE_LIGHT:
                mSettingHelp.setLightTimePeriod(scheduleBean, resp -> {
                    if (mCallBack == null) return;
                    if (resp != null && resp.status == 0) mCallBack.setNewLightTimePeriodSuccess(scheduleBean);
                    else mCallBack.setNewLightTimePeriodFail();
                });
                break;
            case TYPE_SHUTDOWN:
                // A plan with days in it switches sleeping by plan on; an empty one switches it off.
                int sleepMode = scheduleBean.getWeek() != null && !scheduleBean.getWeek().isEmpty() ? 1 : 0;
                // A week list of ["1", "3"] sends mode 1. A null week list is treated like an
                // empty one and sends mode 0 rather than throwing.
                mSettingHelp.setShuttingDownTimePeriod(sleepMode, scheduleBean, resp -> {
                    if (mCallBack == null) return;
                    if (resp != null && resp.status == 0) mCallBack.setTimePeriodShutdowSuccess(scheduleBean);
                    else mCallBack.setTimePeriodShutdowFail();
                });
                break;
            // Unknown types get no request and no callback, so the screen never hears back.
            default:
                break;
        }
    }
}
