/*
 * Builds the doorbell ringtone request, sending the tone type and the volume along with cmd and
 * cmd_type.
 */
package com.raldatro.lib_mqtt.bean.doorbell_attr;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class DoorBellRingToneReq {
    private int cmd;
    private String cmd_type;
    /**
     * Both ints go out as 0 if never set, since a primitive can't be null and so is never left
     * out.
     */
    private int ringtone_type;
    private int ringtone_volume;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setRingtone_type(int ringtone_type) {
        this.ringtone_type = ringtone_type;
    }

    public void setRingtone_volume(int ringtone_volume) {
        this.ringtone_volume = ringtone_volume;
    }
}
