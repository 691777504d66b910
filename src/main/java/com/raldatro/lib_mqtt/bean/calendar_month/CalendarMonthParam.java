package com.raldatro.lib_mqtt.bean.calendar_month;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class CalendarMonthParam {
    private int cmd;
    private String cmd_type;
    private String month;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
