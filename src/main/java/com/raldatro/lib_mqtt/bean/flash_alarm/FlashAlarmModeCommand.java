package com.raldatro.lib_mqtt.bean.flash_alarm;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class FlashAlarmModeCommand {
    private int cmd;
    private String cmd_type;
    private int alarm_light_mode;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setAlarm_light_mode(int alarm_light_mode) {
        this.alarm_light_mode = alarm_light_mode;
    }
}
