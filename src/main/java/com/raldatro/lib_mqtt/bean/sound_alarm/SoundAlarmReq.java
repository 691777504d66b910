package com.raldatro.lib_mqtt.bean.sound_alarm;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class SoundAlarmReq {
    private int cmd;
    private String cmd_type;
    private int sound_alarm_type;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSound_alarm_type(int sound_alarm_type) {
        this.sound_alarm_type = sound_alarm_type;
    }
}
