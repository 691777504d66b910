/*
 * Carries a light schedule request whose period is a nested LightScheduleBean, which the light
 * response events reuse for their light_schedule field.
 */
package com.raldatro.lib_mqtt.bean.light;

/**
 * 灯光模式时间段请求
 */
public class LightTime {
    private int cmd;
    private String cmd_type;
    private LightScheduleBean light_schedule;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setLight_schedule(LightScheduleBean light_schedule) {
        this.light_schedule = light_schedule;
    }

    /**
     * 灯光开启时间段：开始、结束时间（HH:mm）
     */
    public static class LightScheduleBean {
        /**
         * The nested bean declares no setters, so the code shown here cannot fill start_time or
         * end_time.
         */
        private String start_time;
        private String end_time;
    }
}
