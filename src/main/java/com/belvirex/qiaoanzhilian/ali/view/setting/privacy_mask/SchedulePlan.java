package com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * A privacy mask plan sent to the device and waiting for its confirmation: the mode and its
 * weekly schedule.
 */
public class SchedulePlan {

    private final int mode;
    private final ScheduleBean bean;

    public SchedulePlan(int mode, ScheduleBean bean) {
        this.mode = mode;
        this.bean = bean;
    }

    public int getMode() {
        return mode;
    }

    public ScheduleBean getBean() {
        return bean;
    }
}
