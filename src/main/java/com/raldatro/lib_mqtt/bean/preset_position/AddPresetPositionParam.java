package com.raldatro.lib_mqtt.bean.preset_position;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class AddPresetPositionParam {
    private int cmd;
    private String cmd_type;
    private String name;
    private int mot_index;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMot_index(int mot_index) {
        this.mot_index = mot_index;
    }
}
