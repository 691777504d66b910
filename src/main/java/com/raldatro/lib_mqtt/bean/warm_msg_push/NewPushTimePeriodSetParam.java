/*
 * Push time-period request: a session id, the enable flag and a ScheduleBean under the key
 * newmsg_push_schedule, set only through setters.
 */
package com.raldatro.lib_mqtt.bean.warm_msg_push;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class NewPushTimePeriodSetParam {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    private int msgpush_enable;
    /**
     * Left null, and so out of the payload, if setNewmsg_push_schedule is skipped, whereas
     * msgpush_enable then holds 0.
     */
    private ScheduleBean newmsg_push_schedule;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setMsgpush_enable(int msgpush_enable) {
        this.msgpush_enable = msgpush_enable;
    }

    public void setNewmsg_push_schedule(ScheduleBean newmsg_push_schedule) {
        this.newmsg_push_schedule = newmsg_push_schedule;
    }
}
