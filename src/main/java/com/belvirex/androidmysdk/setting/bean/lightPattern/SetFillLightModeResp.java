/*
 * Reply to the fill-light setting, holding the mode code and the ScheduleBean the device reports,
 * beside the inherited PublicMqttRespBean fields. Its fields match those of SetFillLightModeReq,
 * so a reply's values can be passed straight to the two-argument request constructor.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置补光模式的返回
 */
public class SetFillLightModeResp extends PublicMqttRespBean {

    /**
     * 补光模式 0:关闭 1:彩光优先 2: 红外优先
     */
    private int filllight_mode;

    /**
     * 补光时间计划表
     */
    private ScheduleBean filllight_time;

    public int getFilllight_mode() {
        return filllight_mode;
    }

    public void setFilllight_mode(int filllight_mode) {
        this.filllight_mode = filllight_mode;
    }

    public ScheduleBean getFilllight_time() {
        return filllight_time;
    }

    public void setFilllight_time(ScheduleBean filllight_time) {
        this.filllight_time = filllight_time;
    }
}
