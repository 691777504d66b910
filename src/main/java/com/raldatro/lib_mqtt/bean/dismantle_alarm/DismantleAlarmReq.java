package com.raldatro.lib_mqtt.bean.dismantle_alarm;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class DismantleAlarmReq {
    private int cmd;
    private String cmd_type;
    private int tamper_alarm_switch;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setTamper_alarm_switch(int tamper_alarm_switch) {
        this.tamper_alarm_switch = tamper_alarm_switch;
    }
}
