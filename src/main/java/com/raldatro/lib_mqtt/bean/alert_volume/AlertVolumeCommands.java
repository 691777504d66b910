package com.raldatro.lib_mqtt.bean.alert_volume;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class AlertVolumeCommands {
    private int cmd;
    private String cmd_type;
    private int alarm_volume;
    private int listening_test;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setAlarm_volume(int alarm_volume) {
        this.alarm_volume = alarm_volume;
    }

    public void setListening_test(int listening_test) {
        this.listening_test = listening_test;
    }
}
