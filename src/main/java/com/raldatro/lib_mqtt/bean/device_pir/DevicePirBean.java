/*
 * Builds the PIR request carrying a session id, the on value and the strength, each set through
 * its own setter before serialisation.
 */
package com.raldatro.lib_mqtt.bean.device_pir;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class DevicePirBean {
    private int cmd;
    private String cmd_type;
    /**
     * All three ints default to 0 and, not being null, are written even when never set, so set
     * each value the device should see.
     */
    private int sessionid;
    private int pir_on;
    private int pir_strength;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setPir_on(int pir_on) {
        this.pir_on = pir_on;
    }

    public void setPir_strength(int pir_strength) {
        this.pir_strength = pir_strength;
    }
}
