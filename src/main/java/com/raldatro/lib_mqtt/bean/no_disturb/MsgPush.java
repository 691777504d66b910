/*
 * Builds a do-not-disturb request from a session id, an enable flag, and a start and end period
 * held in a nested schedule bean.
 */
package com.raldatro.lib_mqtt.bean.no_disturb;

/**
 * 免打扰设置请求
 */
public class MsgPush {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    private int disturb_enable;
    /**
     * The reply event reuses this nested DisturbScheduleBean type for its own disturb_schedule
     * field.
     */
    private DisturbScheduleBean disturb_schedule;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setDisturb_enable(int disturb_enable) {
        this.disturb_enable = disturb_enable;
    }

    /**
     * The schedule is stored by reference, and one that is never set stays null.
     */
    public void setDisturb_schedule(DisturbScheduleBean disturb_schedule) {
        this.disturb_schedule = disturb_schedule;
    }

    /**
     * 免打扰时间段：开始、结束时间（HH:mm）
     */
    public static class DisturbScheduleBean {
        private String start_time;
        private String end_time;

        /**
         * The times are plain strings, and no format check is done here.
         */
        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
