package com.raldatro.lib_mqtt.bean.flash_alarm;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class FlashAlarmSwitchCommand {
    private int cmd;
    private String cmd_type;
    private int alarm_light_switch;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setAlarm_light_switch(int alarm_light_switch) {
        this.alarm_light_switch = alarm_light_switch;
    }
}
