/*
 * Message push setting request: an enable flag and a CommonScheduleBean with a session id;
 * NewPushTimePeriodSetParam carries the same flag with a ScheduleBean instead.
 */
package com.raldatro.lib_mqtt.bean.warm_msg_push;

import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class MsgPushs {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    /**
     * Int with no range check; whatever setMsgpush_enable receives is carried, and 0 if it is
     * never called.
     */
    private int msgpush_enable;
    private CommonScheduleBean msgpush_schedule;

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

    public void setMsgpush_schedule(CommonScheduleBean msgpush_schedule) {
        this.msgpush_schedule = msgpush_schedule;
    }
}
