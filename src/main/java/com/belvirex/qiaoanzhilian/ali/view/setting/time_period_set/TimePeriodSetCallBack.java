package com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * The device's answer to a weekly time plan of each kind; a success carries the plan that was
 * sent. Answers may arrive off the main thread.
 */
public interface TimePeriodSetCallBack {

    void setAlarmPushTimePeriodSuccess(ScheduleBean scheduleBean);

    void setAlarmPushTimePeriodFail();

    void setFlashAlarmTimePeriodSuccess(ScheduleBean scheduleBean);

    void setFlashAlarmTimePeriodFail();

    void setVideoTimePeriodSuccess(ScheduleBean scheduleBean);

    void setVideoTimePeriodFail();

    void setAlarmSoundTimePeriodSuccess(ScheduleBean scheduleBean);

    void setAlarmSoundTimePeriodFail();

    void setNewLightTimePeriodSuccess(ScheduleBean scheduleBean);

    void setNewLightTimePeriodFail();

    void setTimePeriodShutdowSuccess(ScheduleBean scheduleBean);

    void setTimePeriodShutdowFail();
}
