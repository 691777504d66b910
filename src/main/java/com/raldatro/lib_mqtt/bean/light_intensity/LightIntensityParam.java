/*
 * Holds a lighting request made of a mode, a level and an index, all ints set through setters
 * before the command serialises the object.
 */
package com.raldatro.lib_mqtt.bean.light_intensity;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class LightIntensityParam {
    private int cmd;
    private String cmd_type;
    /**
     * Because these fields are ints they are never null, so one left unset goes out as 0. The
     * reply event carries the same three fields.
     */
    private int lighting_mode;
    private int lighting_level;
    private int lighting_index;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setLighting_mode(int lighting_mode) {
        this.lighting_mode = lighting_mode;
    }

    public void setLighting_level(int lighting_level) {
        this.lighting_level = lighting_level;
    }

    public void setLighting_index(int lighting_index) {
        this.lighting_index = lighting_index;
    }
}
